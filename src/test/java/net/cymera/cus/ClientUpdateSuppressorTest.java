/*
 * Checks the example run, BlockMixin's two handlers and the config's load and save against the
 * file at the config's save path. Tests share that file and the static serverList. reset writes
 * JSON to the file and clears the private loaded flag, so the next load reads the file again.
 */
package net.cymera.cus;

import static net.cymera.cus.ClientUpdateSuppressorConfig.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.List;
import net.cymera.cus.mixin.BlockMixin;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class ClientUpdateSuppressorTest {
    /**
     * Fixed once, when the class loads, from the config's save path.
     */
    static final Path FILE = getSaveFile().toPath();

    static void reset(String json) throws Exception {
        // Files.writeString does not create parent folders.
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, json);
        var loaded = ClientUpdateSuppressorConfig.class.getDeclaredField("loaded");
        loaded.setAccessible(true);
        loaded.set(null, false);
    }

    @Test
    void startCancelsBothHandlersForListedBlocksOnly() throws Exception {
        reset("{\"serverList\": [\"alpha\", \"beta\"]}");
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captures what Start prints; "beta" is the second listed name.
        System.setOut(new PrintStream(printed));
        example.Start.main(new String[] {"beta"});
        System.setOut(out);
        // The first two blocks are cancelled by both handlers and the third runs: the update
        // handler hands back the given state, while the use handler gives field_5814.
        assertEquals("""
            field_10179 method_9559: cancelled, state kept
            field_10179 method_55766: cancelled, field_5814
            field_10589 method_9559: cancelled, state kept
            field_10589 method_55766: cancelled, field_5814
            field_10124 method_9559: runs
            field_10124 method_55766: runs
            """, printed.toString());
    }

    /**
     * True if either handler cancels for field_10179's default state under the given world flag
     * and server.
     */
    static boolean cancelled(boolean clientWorld, class_1132 server) {
        class_310.server = server;
        class_2680 state = class_2246.field_10179.method_9564();
        class_1937 world = new class_1937(clientWorld);
        CallbackInfoReturnable<class_2680> update = new CallbackInfoReturnable<>("method_9559", true);
        CallbackInfoReturnable<class_1269> use = new CallbackInfoReturnable<>("method_55766", true);
        new BlockMixin().neighborUpdateInject(state, world, null, null, null, null, null, null, update);
        new BlockMixin().onUseInject(state, world, null, null, null, use);
        return update.isCancelled() || use.isCancelled();
    }

    @Test
    void listedBlockIsLeftAloneUnlessEveryConditionHolds() throws Exception {
        reset("{\"serverList\": [\"alpha\"]}");
        // Cancelling needs a client world, a set server whose flag is true, and a listed name;
        // each assertFalse breaks exactly one of these.
        assertTrue(cancelled(true, new class_1132(true, "alpha")));
        assertFalse(cancelled(false, new class_1132(true, "alpha")));
        assertFalse(cancelled(true, null));
        assertFalse(cancelled(true, new class_1132(false, "alpha")));
        assertFalse(cancelled(true, new class_1132(true, "gamma")));
    }

    @Test
    void loadReplacesTheListFromItsKeyOnceAProcess() throws Exception {
        // "zeta" must be gone at the end, so loading replaces the list rather than adding to it.
        serverList.add("zeta");
        reset("{\"serverList\": [\"alpha\", \"beta\"]}");
        load();
        // A file without the key, then a missing file, both leave alpha and beta in place.
        reset("{}");
        load();
        reset("{}");
        Files.delete(FILE);
        load();
        // No reset before this, so loaded stays true and the empty list is never read.
        Files.writeString(FILE, "{\"serverList\": []}");
        load();
        assertEquals(List.of("alpha", "beta"), serverList);
    }

    @Test
    void saveCreatesTheFolderAndLoadGivesTheListBack() throws Exception {
        reset("{}");
        // Removing the file and its folder makes save create the folder itself.
        Files.delete(FILE);
        Files.delete(FILE.getParent());
        serverList.clear();
        serverList.addAll(List.of("delta", "epsilon"));
        save();
        serverList.clear();
        // loaded is still false from reset, so this load reads the saved file.
        load();
        assertEquals(List.of("delta", "epsilon"), serverList);
    }
}
