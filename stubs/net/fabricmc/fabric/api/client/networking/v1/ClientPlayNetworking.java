// Stands in for Fabric API's client networking; standard output is the server.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
    public static void send(class_8710 payload) {
        var codec = (class_9139<class_2540, class_8710>) PayloadTypeRegistry.playC2S().get(payload.method_56479());
        class_2540 buf = new class_2540();
        codec.encode(buf, payload);
        // Writes only payload bytes, no channel id.
        System.out.writeBytes(buf.toByteArray());
    }
}
