/*
 * Keeps the admin registry in step with the server's OP list. On server start it snapshots the OP
 * names into lastKnownOps and adds each one as admin. A daemon timer then has the server thread
 * diff the current OP names against that snapshot every second, promoting new OPs and removing and
 * announcing dropped ones. A join listener reconciles each joining player on its own.
 * executeAdminEffects, which PlayerJoinHandler also calls, broadcasts the message, plays a sound
 * to everyone and spawns particles at the player.
 */
package com.mitavo.adminthunder.events;

import com.mitavo.adminthunder.AdminThunderMod;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_124;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.server.MinecraftServer;

public class PlayerOpSyncHandler {
    
    /**
     * Created on server start and cancelled on stopping; null until the first start.
     */
    private static Timer opCheckTimer;
    private static MinecraftServer currentServer;
    /**
     * OP names from the last sync or check. It is the baseline for the next diff, and
     * checkAndSyncPlayer uses it to tell revoked OPs from admins added by command.
     */
    private static Set<String> lastKnownOps = new HashSet<>();
    
    public static void register() {
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            currentServer = server;
            // Filled before monitoring starts, so the first tick diffs against the real OP list
            // instead of treating every existing OP as new.
            syncAllOps(server.method_3760());
            startOpMonitoring(server);
        });
        
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> {
            if (opCheckTimer != null) {
                opCheckTimer.cancel();
            }
        });
        
        // Verificar OP cuando un jugador se conecta
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            checkAndSyncPlayer(handler.method_32311(), server.method_3760());
        });
    }
    
    private static void syncAllOps(class_3324 playerManager) {
        Set<String> currentOps = new HashSet<>(Arrays.asList(playerManager.method_14603().method_14636()));
        lastKnownOps.clear();
        lastKnownOps.addAll(currentOps);
        
        for (String opName : currentOps) {
            // Skipping present names only avoids the console line; addAdmin on a stored name would
            // leave the set unchanged but still print.
            if (!AdminThunderMod.ADMIN_MANAGER.isAdmin(opName)) {
                AdminThunderMod.ADMIN_MANAGER.addAdmin(opName);
                System.out.println("[AdminThunder] Synced OP to admin: " + opName);
            }
        }
    }
    
    private static void startOpMonitoring(MinecraftServer server) {
        // true makes this a daemon thread, so it alone does not keep the JVM running.
        opCheckTimer = new Timer("AdminThunder-OpMonitor", true);
        opCheckTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // The timer thread only queues the check; the check itself runs on the server
                // thread, where the player list and lastKnownOps are read and written.
                server.execute(() -> {
                    checkOpChanges(server);
                });
            }
        }, 1000, 1000); // Verificar cada segundo
    }
    
    private static void checkOpChanges(MinecraftServer server) {
        class_3324 playerManager = server.method_3760();
        Set<String> currentOps = new HashSet<>(Arrays.asList(playerManager.method_14603().method_14636()));
        
        // Detectar nuevos OPs
        for (String opName : currentOps) {
            // Example: snapshot {A, B} and current {B, C}. C is added and, if online, gets
            // promotion effects; A is handled by the removal loop; B is untouched.
            if (!lastKnownOps.contains(opName)) {
                AdminThunderMod.ADMIN_MANAGER.addAdmin(opName);
                System.out.println("[AdminThunder] New OP detected: " + opName);
                
                // Ejecutar efectos si el jugador está en línea
                class_3222 player = playerManager.method_14566(opName);
                // Offline new OPs get no effects now; they are admins by their next join, so
                // PlayerJoinHandler plays the join effects then.
                if (player != null) {
                    executeAdminEffects(server, player, opName, true);
                }
            }
        }
        
        // Detectar OPs removidos
        for (String oldOp : lastKnownOps) {
            // The registry does not record where an entry came from, so a dropped OP loses admin
            // even if the command also added them.
            if (!currentOps.contains(oldOp)) {
                AdminThunderMod.ADMIN_MANAGER.removeAdmin(oldOp);
                System.out.println("[AdminThunder] OP removed: " + oldOp);
                
                // Anuncio de demote
                class_2561 deopMsg = class_2561.method_43470("⚡ Admin ")
                    .method_27692(class_124.field_1065)
                    .method_10852(class_2561.method_43470(oldOp)
                        .method_27695(class_124.field_1061, class_124.field_1067))
                    .method_10852(class_2561.method_43470(" has been demoted!")
                        .method_27692(class_124.field_1065));
                
                playerManager.method_14571().forEach(p -> 
                    p.method_7353(deopMsg, false)
                );
            }
        }
        
        // Replaced only after both loops, since the removal loop needs the old snapshot; without
        // it every tick would repeat the same promotions.
        lastKnownOps.clear();
        lastKnownOps.addAll(currentOps);
    }
    
    private static void checkAndSyncPlayer(class_3222 player, class_3324 playerManager) {
        String username = player.method_5477().getString();
        boolean isOp = playerManager.method_14569(player.method_7334());
        boolean isAdmin = AdminThunderMod.ADMIN_MANAGER.isAdmin(username);
        
        // An OP who is not yet admin is added silently here; the effects come from
        // PlayerJoinHandler's listener, which runs afterwards.
        if (isOp && !isAdmin) {
            AdminThunderMod.ADMIN_MANAGER.addAdmin(username);
            System.out.println("[AdminThunder] Player joined and synced as admin: " + username);
        } else if (!isOp && isAdmin && lastKnownOps.contains(username)) {
            AdminThunderMod.ADMIN_MANAGER.removeAdmin(username);
            System.out.println("[AdminThunder] Player joined but OP revoked, removed from admin: " + username);
        }
    }
    
    public static void executeAdminEffects(MinecraftServer server, class_3222 player, String name, boolean isPromotion) {
        // Runs as a queued server task, so the timer and join paths only schedule it.
        server.execute(() -> {
            // Anuncio personalizado
            class_2561 msg;
            if (isPromotion) {
                msg = class_2561.method_43470("⚡ Admin ")
                    .method_27692(class_124.field_1065)
                    .method_10852(class_2561.method_43470(name)
                        .method_27695(class_124.field_1061, class_124.field_1067))
                    .method_10852(class_2561.method_43470(" has been promoted!")
                        .method_27692(class_124.field_1065));
            } else {
                msg = class_2561.method_43470("⚡ Admin ")
                    .method_27692(class_124.field_1065)
                    .method_10852(class_2561.method_43470(name)
                        .method_27695(class_124.field_1061, class_124.field_1067))
                    .method_10852(class_2561.method_43470(" has joined the server!")
                        .method_27692(class_124.field_1065));
            }
            
            server.method_3760().method_14571().forEach(p -> 
                p.method_7353(msg, false)
            );
            
            // Efectos
            class_3218 world = player.method_51469();
            // The sound call is made on every online player, and the particle burst goes into the
            // subject's own world, one unit above their second coordinate.
            server.method_3760().method_14571().forEach(p ->
                p.method_17356(
                    class_3417.field_14865,
                    class_3419.field_15252,
                    2.5f, 0.8f
                )
            );
            
            world.method_14199(
                class_2398.field_11207,
                player.method_23317(), player.method_23318() + 1.0, player.method_23321(),
                40, 0.7, 1.2, 0.7, 0.01
            );
            
            System.out.println("[AdminThunder] Admin effects executed for: " + name);
        });
    }
}
