/*
 * Cuts short two methods of class_4970 at their start when world.method_8608 is true, the
 * method_1576 object exists with method_3816 true, its method_3819 value is in the configured
 * server list, and the state's block is in the fixed block list. In that case method_9559 returns
 * the unchanged state and method_55766 returns class_1269.field_5814; otherwise both run as usual.
 */
package net.cymera.cus.mixin;

import net.minecraft.class_10225;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.cymera.cus.ClientUpdateSuppressorConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4970.class)
public class BlockMixin {
    /**
     * This runs before the target body, and setting a return value cancels the rest of it.
     */
    @Inject(cancellable = true,method = "method_9559",at = @At("HEAD"))
    public void neighborUpdateInject(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random, CallbackInfoReturnable<class_2680> cir){
        if (world.method_8608()){
            // Calling load here costs little after the first time, since load returns at once once
            // its flag is set.
            ClientUpdateSuppressorConfig.load();
            // method_1576 is called afresh for each check, and the null test must come first or
            // the later calls would throw.
            if (class_310.method_1551().method_1576() != null && class_310.method_1551().method_1576().method_3816() && ClientUpdateSuppressorConfig.serverList.contains(class_310.method_1551().method_1576().method_3819())){
                if (ClientUpdateSuppressorConfig.blockList.contains(state.method_26204())) {
                    // Listed blocks keep their current state instead of the computed state.
                    cir.setReturnValue(state);
                }
            }
        }
    }
    @Inject(cancellable = true,method = "method_55766",at = @At("HEAD"))
    public void onUseInject(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit, CallbackInfoReturnable<class_1269> cir){
        if (world.method_8608()){
            ClientUpdateSuppressorConfig.load();
            if (class_310.method_1551().method_1576() != null && class_310.method_1551().method_1576().method_3816() && ClientUpdateSuppressorConfig.serverList.contains(class_310.method_1551().method_1576().method_3819())){
                if (ClientUpdateSuppressorConfig.blockList.contains(state.method_26204())){
                    cir.setReturnValue(class_1269.field_5814);
                }
            }
        }
    }
}
