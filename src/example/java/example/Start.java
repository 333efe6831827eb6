// Example that plays Fabric Loader and the game.
package example;

import com.google.gson.*;
import java.io.InputStreamReader;
import net.cymera.cus.mixin.BlockMixin;
import net.fabricmc.api.*;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Runs the mod's entry points, then its first client mixin against three blocks, printing whether
 * each handler cancels.
 */
public class Start {
    public static void main(String[] args) throws Exception {
        // Exactly one argument is needed: the name the installed server reports.
        if (args.length != 1) {
            System.err.println("usage: Start SERVER_NAME");
            System.exit(1);
        }
        JsonObject mod = read("fabric.mod.json"), entrypoints = mod.getAsJsonObject("entrypoints");
        // Every main entry point is built and initialized before any client one.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name.getAsString())).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name.getAsString())).onInitializeClient();
        // Only the first mixin config and its first client mixin are used; the class name is the
        // package, a dot, then that entry.
        JsonObject mixins = read(mod.getAsJsonArray("mixins").get(0).getAsString());
        BlockMixin mixin = (BlockMixin) create(mixins.get("package").getAsString() + "." + mixins.getAsJsonArray("client").get(0).getAsString());
        // Per the test, cancelling needs this server to be set, its flag to be true and its name
        // to be listed in the config.
        class_310.server = new class_1132(true, args[0]);
        class_1937 world = new class_1937(true);
        for (String name : new String[] {"field_10179", "field_10589", "field_10124"}) {
            // get(null) works because the block fields are static.
            class_2680 state = ((class_2248) class_2246.class.getField(name).get(null)).method_9564();
            // The true argument makes the callback cancellable.
            CallbackInfoReturnable<class_2680> update = new CallbackInfoReturnable<>("method_9559", true);
            mixin.neighborUpdateInject(state, world, null, null, null, null, null, null, update);
            print(name, update, state);
            CallbackInfoReturnable<class_1269> use = new CallbackInfoReturnable<>("method_55766", true);
            mixin.onUseInject(state, world, null, null, null, use);
            print(name, use, state);
        }
    }

    static JsonObject read(String resource) throws Exception {
        // The leading slash resolves the name from the classpath root, not this class's package.
        try (InputStreamReader reader = new InputStreamReader(Start.class.getResourceAsStream("/" + resource))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    static Object create(String className) throws Exception {
        return Class.forName(className).getConstructor().newInstance();
    }

    static void print(String block, CallbackInfoReturnable<?> cir, class_2680 state) {
        // Identity comparison: when a handler returns the given state, this prints "state kept";
        // otherwise it prints the value itself, such as field_5814.
        Object value = cir.getReturnValue() == state ? "state kept" : cir.getReturnValue();
        System.out.println(block + " " + cir.getId() + ": " + (cir.isCancelled() ? "cancelled, " + value : "runs"));
    }
}
