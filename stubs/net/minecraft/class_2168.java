// Sustituye a Minecraft: ServerCommandSource (sin jugador, la consola).
package net.minecraft;

import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;
    private final class_3222 player;

    public class_2168(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.player = player;
    }

    public class_1297 method_9228() {
        return player;
    }

    // Un OP tiene el nivel 4; la consola también
    public boolean method_9259(int level) {
        return level <= 4 && (player == null || server.method_3760().method_14569(player.method_7334()));
    }

    public MinecraftServer method_9211() {
        return server;
    }

    /**
     * broadcastToOps is ignored; Minecraft also relays feedback to other operators when it is
     * true.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        if (player != null) {
            player.method_7353(feedback.get(), false);
        } else {
            System.out.println("[console] " + feedback.get());
        }
    }

    public void method_9213(class_2561 message) {
        method_9226(() -> class_2561.method_43470("").method_10852(message).method_27692(class_124.field_1061), false);
    }
}
