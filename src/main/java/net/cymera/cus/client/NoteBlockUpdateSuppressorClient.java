/*
 * Fabric client entry point whose onInitializeClient does no work.
 */
package net.cymera.cus.client;

import net.fabricmc.api.ClientModInitializer;

public class NoteBlockUpdateSuppressorClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
