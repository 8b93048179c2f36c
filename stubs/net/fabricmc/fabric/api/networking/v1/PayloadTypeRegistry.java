// Stands in for Fabric API's payload type registry.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;

public final class PayloadTypeRegistry extends HashMap<Object, Object> {
    private static final PayloadTypeRegistry PLAY_C2S = new PayloadTypeRegistry();

    public static PayloadTypeRegistry playC2S() {
        return PLAY_C2S;
    }

    /**
     * Duplicate ids silently overwrite here; Fabric throws instead.
     */
    public void register(Object id, Object codec) {
        put(id, codec);
    }
}
