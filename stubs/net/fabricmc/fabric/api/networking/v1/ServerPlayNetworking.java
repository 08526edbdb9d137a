// Sustituye a Fabric API: ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.*;

public class ServerPlayNetworking {
    public static void send(class_3222 player, class_8710 payload) {
        if (!PayloadTypeRegistry.playS2C().contains(payload.method_56479().id())) {
            throw new IllegalArgumentException(payload.method_56479().id() + " is not registered");
        }
        player.field_13987.sendPacket(payload);
    }
}
