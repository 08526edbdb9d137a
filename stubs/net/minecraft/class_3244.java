// Sustituye a Minecraft: ServerPlayNetworkHandler.
package net.minecraft;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.loader.api.FabricLoader;

public class class_3244 implements PacketSender {
    public final class_3222 field_14140;

    public class_3244(class_3222 player) {
        field_14140 = player;
    }

    public class_3222 method_32311() {
        return field_14140;
    }

    // Con servidor integrado, el payload llega a este cliente
    @Override
    public void sendPacket(class_8710 payload) {
        // Hands the payload over in-process, where Minecraft sends an encoded packet.
        if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
            ClientPlayNetworking.receive(payload);
        } else {
            System.out.println("[packet → " + field_14140.method_7334().name() + "] " + payload.method_56479().id());
        }
    }
}
