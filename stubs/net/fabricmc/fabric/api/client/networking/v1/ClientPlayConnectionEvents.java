// Stands in for Fabric API's client connection events.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Listeners sit in a plain list here, not a Fabric Event.
 */
public final class ClientPlayConnectionEvents extends ArrayList<ClientPlayConnectionEvents.Join> {
    public static final ClientPlayConnectionEvents JOIN = new ClientPlayConnectionEvents();

    public void register(Join listener) {
        add(listener);
    }

    public interface Join {
        void onPlayReady(Object handler, Object sender, Executor client);
    }
}
