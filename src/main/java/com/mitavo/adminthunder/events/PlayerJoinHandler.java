package com.mitavo.adminthunder.events;

import com.mitavo.adminthunder.AdminThunderMod;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3222;

public class PlayerJoinHandler {
    
    public static void register() {
        // Three cases: an op not yet listed is added and announced as promoted, a listed admin is
        // announced as joining, anyone else gets nothing.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.field_14140;
            String name = player.method_5477().getString();
            
            System.out.println("[AdminThunder] Player joined: " + name);
            System.out.println("[AdminThunder] Is admin: " + AdminThunderMod.ADMIN_MANAGER.isAdmin(name));
            System.out.println("[AdminThunder] Current admins: " + AdminThunderMod.ADMIN_MANAGER.getAdmins());
            
            // Verificar si es OP real
            boolean isOp = server.method_3760().method_14569(player.method_7334());
            // Op status is read from method_7334, admin status from the exact name, so the two can
            // disagree.
            boolean isAdmin = AdminThunderMod.ADMIN_MANAGER.isAdmin(name);
            
            // Solo ejecutar efectos si es admin O si es OP yá recien unido
            if (isOp && !isAdmin) {
                // Jugador con OP que acaba de unirse
                AdminThunderMod.ADMIN_MANAGER.addAdmin(name);
                System.out.println("[AdminThunder] Player joined and promoted to admin: " + name);
                PlayerOpSyncHandler.executeAdminEffects(server, player, name, true);
            } else if (isAdmin) {
                // Admin ya en lista que vuelve a conectarse
                System.out.println("[AdminThunder] Executing admin join effects for: " + name);
                PlayerOpSyncHandler.executeAdminEffects(server, player, name, false);
            }
        });
    }
}
