/*
 * Builds the /adminthunder command tree and its handlers. add and remove each take one word and
 * are gated by a requires predicate on the source; list and gui are not gated. add resolves the
 * word against online players and stores the name the found player reports. remove and list read
 * only the shared registry, and gui sends the open-screen payload to the calling player. Handlers
 * return 1 on success and 0 after reporting an error.
 */
package com.mitavo.adminthunder.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mitavo.adminthunder.AdminThunderMod;
import com.mitavo.adminthunder.network.OpenGuiPayload;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class AdminCommands {
    
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // The two suggestion sources differ: add offers online players, remove offers stored
        // admins, so an admin who is offline can still be tab-completed and removed.
        dispatcher.register(LiteralArgumentBuilder.<class_2168>literal("adminthunder")
            .then(LiteralArgumentBuilder.<class_2168>literal("add")
                .requires(source -> source.method_9259(2))
                .then(RequiredArgumentBuilder.<class_2168, String>argument("player", StringArgumentType.word())
                    .suggests(AdminCommands::suggestOnlinePlayers)
                    .executes(ctx -> addAdmin(ctx, StringArgumentType.getString(ctx, "player")))
                )
            )
            .then(LiteralArgumentBuilder.<class_2168>literal("remove")
                .requires(source -> source.method_9259(2))
                .then(RequiredArgumentBuilder.<class_2168, String>argument("player", StringArgumentType.word())
                    .suggests(AdminCommands::suggestAdmins)
                    .executes(ctx -> removeAdmin(ctx, StringArgumentType.getString(ctx, "player")))
                )
            )
            .then(LiteralArgumentBuilder.<class_2168>literal("list")
                .executes(AdminCommands::listAdmins)
            )
            .then(LiteralArgumentBuilder.<class_2168>literal("gui")
                .executes(ctx -> openGui(ctx)))
        );
    }
    
    private static int openGui(CommandContext<class_2168> ctx) {
        class_2168 source = ctx.getSource();
        
        // instanceof is false when method_9228 returns null or a non-player, so such a source gets
        // the error message and 0.
        if (source.method_9228() instanceof class_3222 player) {
            ServerPlayNetworking.send(player, new OpenGuiPayload());
            source.method_9226(() -> class_2561.method_43470("Abriendo GUI de AdminThunder..."), false);
            return 1;
        }
        
        source.method_9213(class_2561.method_43470("Este comando solo puede ser ejecutado por un jugador."));
        return 0;
    }
    
    private static int addAdmin(CommandContext<class_2168> ctx, String playerName) {
        class_2168 source = ctx.getSource();
        
        // A null lookup aborts before the registry is touched, so add never stores a name that
        // matched no online player.
        class_3222 target = source.method_9211().method_3760().method_14566(playerName);
        if (target == null) {
            source.method_9213(class_2561.method_43470("Jugador no encontrado o desconectado").method_27692(class_124.field_1061));
            return 0;
        }
        
        // Stores the found player's own name, not the typed argument, and remove and list compare
        // against exactly this string. Re-adding an existing admin leaves the set unchanged but
        // still reports success and returns 1.
        AdminThunderMod.ADMIN_MANAGER.addAdmin(target.method_5477().getString());
        source.method_9226(() -> class_2561.method_43470("✅ ").method_27692(class_124.field_1060)
            .method_10852(class_2561.method_43470(target.method_5477().getString() + " añadido como admin").method_27692(class_124.field_1065)), false);
        
        return 1;
    }
    
    private static int removeAdmin(CommandContext<class_2168> ctx, String playerName) {
        class_2168 source = ctx.getSource();
        
        // Checked only against the registry with an exact string match, so offline admins can be
        // removed but the stored spelling is required.
        if (!AdminThunderMod.ADMIN_MANAGER.isAdmin(playerName)) {
            source.method_9213(class_2561.method_43470("El jugador no es admin").method_27692(class_124.field_1061));
            return 0;
        }
        
        // If the player is still OP they stay in lastKnownOps, so the per-second OP check does not
        // re-add them; checkAndSyncPlayer adds them back on their next join.
        AdminThunderMod.ADMIN_MANAGER.removeAdmin(playerName);
        source.method_9226(() -> class_2561.method_43470("❌ ").method_27692(class_124.field_1061)
            .method_10852(class_2561.method_43470(playerName + " eliminado de admins").method_27692(class_124.field_1065)), false);
        
        return 1;
    }
    
    private static int listAdmins(CommandContext<class_2168> ctx) {
        class_2168 source = ctx.getSource();
        
        source.method_9226(() -> class_2561.method_43470("\n=== LISTA DE ADMINS ===")
            .method_27695(class_124.field_1065, class_124.field_1067), false);
        
        // Iterates a copy, so the order follows hashing rather than insertion. Each admin is
        // looked up among online players to choose between two formats. With no admins, only the
        // header is sent and 1 is still returned.
        AdminThunderMod.ADMIN_MANAGER.getAdmins().forEach(admin -> {
            boolean isOnline = source.method_9211().method_3760().method_14566(admin) != null;
            source.method_9226(() -> class_2561.method_43470("• " + admin)
                .method_27692(isOnline ? class_124.field_1060 : class_124.field_1080), false);
        });
        
        return 1;
    }
    
    private static CompletableFuture<Suggestions> suggestOnlinePlayers(
            CommandContext<class_2168> ctx,
            SuggestionsBuilder builder) {
        
        class_2168 source = ctx.getSource();
        // Every online name is offered without checking the text typed so far.
        source.method_9211().method_3760().method_14571()
            .forEach(player -> builder.suggest(player.method_5477().getString()));
        
        return builder.buildFuture();
    }
    
    private static CompletableFuture<Suggestions> suggestAdmins(
            CommandContext<class_2168> ctx,
            SuggestionsBuilder builder) {
        
        // Offers the stored strings, offline admins included, so completion yields exactly the
        // form remove needs.
        AdminThunderMod.ADMIN_MANAGER.getAdmins().forEach(builder::suggest);
        return builder.buildFuture();
    }
}
