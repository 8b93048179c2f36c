/*
 * Builds a report of every loaded mod's id and version and sends it to the server each time the
 * client joins a world. The payload type is registered at client start, and it must be registered
 * before it can be sent. On each join, the send runs through client.execute, and buildReport
 * encodes the sorted mod list into the byte array that GuardPayload carries.
 */
package md.moonland.guard.client;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public final class MoonLandGuardClient implements ClientModInitializer {
    private static final class_2960 ID = class_2960.method_60655("moonland", "guard");

    public record GuardPayload(byte[] data) implements class_8710 {
        public static final class_8710.class_9154<GuardPayload> PAYLOAD_ID = new class_8710.class_9154<>(ID);
        /**
         * Pairs field_48987 with the record's accessor and constructor, so the payload converts
         * both ways through its single data array.
         */
        public static final class_9139<class_2540, GuardPayload> CODEC = class_9139.method_56434(class_9135.field_48987, GuardPayload::data, GuardPayload::new);

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return PAYLOAD_ID;
        }
    }

    @Override
    public void onInitializeClient() {
        PayloadTypeRegistry.playC2S().register(GuardPayload.PAYLOAD_ID, GuardPayload.CODEC);
        // Any Throwable from building or sending is discarded. A failed report leaves the join
        // untouched and is never retried.
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> client.execute(() -> {
            try {
                ClientPlayNetworking.send(new GuardPayload(buildReport()));
            } catch (Throwable ignored) {
            }
        }));
    }

    // Report layout: "MLG1" marker, mod count, then id and version of each mod sorted by id.
    private static byte[] buildReport() throws Exception {
        List<ModContainer> mods = new ArrayList<>(FabricLoader.getInstance().getAllMods());
        // Sorting makes the byte order independent of the loader's listing order.
        mods.sort(Comparator.comparing(mod -> mod.getMetadata().getId()));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            // writeUTF adds a two-byte length before the bytes, so "MLG1" takes 6 bytes. A string
            // over 65535 encoded bytes throws, which abandons the whole report.
            out.writeUTF("MLG1");
            // This count is written as four big-endian bytes.
            out.writeInt(mods.size());
            for (ModContainer mod : mods) {
                out.writeUTF(mod.getMetadata().getId());
                out.writeUTF(mod.getMetadata().getVersion().getFriendlyString());
            }
        }
        return bytes.toByteArray();
    }
}
