/*
 * Registers the GUI payload type on the client and listens for it globally. Each packet received
 * schedules, through the client's execute, a swap of the current screen for a new
 * AdminThunderScreen. The payload's contents are never read; its arrival alone opens the screen.
 */
package com.mitavo.adminthunder.client;

import com.mitavo.adminthunder.network.OpenGuiPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;

public class AdminThunderClientMod implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Registra el payload en el cliente también
        OpenGuiPayload.register();
        
        // Recibir señal desde servidor y abrir GUI
        ClientPlayNetworking.registerGlobalReceiver(
            OpenGuiPayload.ID,
            (payload, context) -> 
                class_310.method_1551().execute(() -> 
                    class_310.method_1551().method_1507(new AdminThunderScreen())
                )
        );
    }
}
