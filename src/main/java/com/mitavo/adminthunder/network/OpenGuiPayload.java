/*
 * Defines an empty server-to-client payload identified as adminthunder:open_gui, whose ID links
 * its registration to each sent instance.
 */
package com.mitavo.adminthunder.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record OpenGuiPayload() implements class_8710 {
    public static final class_8710.class_9154<OpenGuiPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("adminthunder", "open_gui"));

    /**
     * The codec is built around one fieldless instance, so the packet carries no data beyond its
     * ID.
     */
    public static void register() {
        // Registra o pacote apenas como Server-to-Client (Servidor -> Cliente)
        PayloadTypeRegistry.playS2C().register(ID, class_9139.method_56431(new OpenGuiPayload()));
    }

    /**
     * Returns the shared ID so registration and sent packets match.
     */
    @Override
    public class_8710.class_9154<OpenGuiPayload> method_56479() {
        return ID;
    }
}
