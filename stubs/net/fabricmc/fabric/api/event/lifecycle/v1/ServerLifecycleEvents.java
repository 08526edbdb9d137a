// Sustituye a Fabric API: ServerLifecycleEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

public class ServerLifecycleEvents {
    public static final Event<Consumer<MinecraftServer>> SERVER_STARTED = create();
    public static final Event<Consumer<MinecraftServer>> SERVER_STOPPING = create();

    private static Event<Consumer<MinecraftServer>> create() {
        return new Event<>(listeners -> server -> listeners.forEach(listener -> listener.accept(server)));
    }
}
