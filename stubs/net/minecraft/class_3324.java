// Sustituye a Minecraft: PlayerManager.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.*;

public class class_3324 {
    private final class_3218 world;
    private final List<class_3222> players = new ArrayList<>();
    private final class_3305 ops = new class_3305();

    public class_3324(class_3218 world, String... opNames) {
        this.world = world;
        ops.names.addAll(List.of(opNames));
    }

    public class_3222 connect(String name) {
        class_3222 player = new class_3222(name, world);
        players.add(player);
        return player;
    }

    public class_3222 method_14566(String name) {
        return players.stream().filter(p -> p.method_7334().name().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public List<class_3222> method_14571() {
        return players;
    }

    public boolean method_14569(GameProfile profile) {
        // Matches by exact name; Minecraft's op list is keyed by the profile's UUID.
        return ops.names.contains(profile.name());
    }

    public class_3305 method_14603() {
        return ops;
    }
}
