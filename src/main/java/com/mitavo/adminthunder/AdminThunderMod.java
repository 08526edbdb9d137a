/*
 * Sets up the mod on startup. It creates the one admin registry that all other code shares and
 * registers the GUI payload only when the environment type is SERVER. It then hooks the command
 * tree into command registration and installs the OP-sync and join handlers.
 */
package com.mitavo.adminthunder;

import com.mitavo.adminthunder.commands.AdminCommands;
import com.mitavo.adminthunder.events.PlayerJoinHandler;
import com.mitavo.adminthunder.events.PlayerOpSyncHandler;
import com.mitavo.adminthunder.network.OpenGuiPayload;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;

public class AdminThunderMod implements ModInitializer {
    /**
     * Static and shared by the commands and both join listeners; it starts empty each run and is
     * filled by the OP sync.
     */
    public static final AdminManager ADMIN_MANAGER = new AdminManager();
    
    @Override
    public void onInitialize() {
        // Solo registra el payload en el servidor
        if (FabricLoader.getInstance().getEnvironmentType().name().equals("SERVER")) {
            OpenGuiPayload.register();
        }
        
        // Registrar comandos
        CommandRegistrationCallback.EVENT.register(
            (dispatcher, registryAccess, environment) -> 
                AdminCommands.register(dispatcher)
        );
        
        // Registrar sistemas de eventos
        PlayerOpSyncHandler.register();
        // Registered after the OP-sync handler, so its join listener runs second and sees any
        // admin the sync listener just added.
        PlayerJoinHandler.register();
        
        System.out.println("[AdminThunder] Mod initialized with OP sync system and join effects!");
    }
}
