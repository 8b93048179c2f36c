// Stands in for Fabric Loader; main plays the game: loads the mods in args, starts the mod, joins a server.
package net.fabricmc.loader.api;

import java.util.ArrayList;
import java.util.List;

import md.moonland.guard.client.MoonLandGuardClient;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

public final class FabricLoader {
    private static final List<ModContainer> MODS = new ArrayList<>();

    public static FabricLoader getInstance() {
        return new FabricLoader();
    }

    public List<ModContainer> getAllMods() {
        return MODS;
    }

    public static void main(String[] args) {
        for (int i = 0; i < args.length; i += 2) {
            MODS.add(new ModContainer(new ModContainer.Metadata(args[i], new ModContainer.Version(args[i + 1]))));
        }
        new MoonLandGuardClient().onInitializeClient();
        // Null handler and sender; the executor runs tasks inline.
        ClientPlayConnectionEvents.JOIN.forEach(listener -> listener.onPlayReady(null, null, Runnable::run));
    }
}
