// Host: hace de Fabric Loader y del juego (servidor dedicado o integrado con este cliente).
package host;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;

import java.io.InputStreamReader;
import java.util.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Host {
    private final MinecraftServer server;
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public Host(EnvType environment, String... ops) throws Exception {
        FabricLoader.getInstance().environment = environment;
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"), UTF_8))
            .getAsJsonObject().getAsJsonObject("entrypoints");
        for (String key : environment == EnvType.CLIENT ? List.of("main", "client") : List.of("main")) {
            for (JsonElement name : entrypoints.getAsJsonArray(key)) {
                Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                if (entrypoint instanceof ModInitializer mod) {
                    mod.onInitialize();
                } else {
                    ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
        server = new MinecraftServer(ops);
        // Registry access is null here, while Fabric API passes a command registry access object.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, environment);
        server.submitAndJoin(() -> ServerLifecycleEvents.SERVER_STARTED.invoker().accept(server));
    }

    public static void main(String[] args) throws Exception {
        Host host = args.length == 0 ? new Host(EnvType.SERVER)
            : new Host(EnvType.valueOf(args[0].toUpperCase()), Arrays.copyOfRange(args, 1, args.length));
        Scanner in = new Scanner(System.in, UTF_8);
        while (host.line(in.hasNextLine() ? in.nextLine() : "stop")) {
        }
    }

    // Una línea tecleada, en el hilo del servidor; false tras "stop"
    public boolean line(String line) throws Exception {
        String[] words = line.split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        class_3324 players = server.method_3760();
        server.submitAndJoin(() -> {
            switch (words[0]) {
                case "join" -> {
                    class_3222 player = players.connect(rest);
                    ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, player.field_13987, server);
                }
                // Leaving fires no disconnect event, unlike Fabric API's DISCONNECT on a real
                // server.
                case "leave" -> players.method_14571().remove(players.method_14566(rest));
                case "op" -> players.method_14603().names.add(rest);
                case "deop" -> players.method_14603().names.remove(rest);
                case "stop" -> ServerLifecycleEvents.SERVER_STOPPING.invoker().accept(server);
                case "click" -> Optional.ofNullable(class_310.method_1551().field_1755).ifPresent(screen -> screen.buttons.stream()
                    .filter(button -> button.message.getString().equals(rest)).forEach(class_4185::method_25306));
                case "tab" -> command(rest, true);
                default -> command(line, false);
            }
        });
        return !words[0].equals("stop");
    }

    // "NAME: comando" lo escribe ese jugador si está conectado; lo demás, la consola
    private void command(String typed, boolean complete) {
        String[] parts = typed.split(": ", 2);
        class_3222 player = parts.length == 2 ? server.method_3760().method_14566(parts[0]) : null;
        class_2168 source = new class_2168(server, player);
        String command = (player == null ? typed : parts[1]).replaceFirst("^/", "");
        try {
            if (complete) {
                System.out.println("[tab] " + String.join(", ", dispatcher.getCompletionSuggestions(command, source)));
            } else {
                dispatcher.execute(command, source);
            }
        } catch (NoSuchElementException e) {
            source.method_9213(class_2561.method_43470("Unknown or incomplete command: " + command));
        }
    }
}
