// Sustituye a Fabric API: PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;

import net.minecraft.*;

public class PayloadTypeRegistry {
    private static final PayloadTypeRegistry PLAY_S2C = new PayloadTypeRegistry();
    private final Set<class_2960> ids = new HashSet<>();

    public static PayloadTypeRegistry playS2C() {
        return PLAY_S2C;
    }

    /**
     * The codec is ignored; only the id is kept.
     */
    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<?, T> codec) {
        if (!ids.add(id.id())) {
            throw new IllegalArgumentException(id.id() + " is already registered");
        }
    }

    public boolean contains(class_2960 id) {
        return ids.contains(id);
    }
}
