/*
 * Fabric common entry point whose onInitialize does no work.
 */
package net.cymera.cus;

import net.fabricmc.api.ModInitializer;

public class NoteBlockUpdateSuppressor implements ModInitializer {
    @Override
    public void onInitialize() {
    }
}
