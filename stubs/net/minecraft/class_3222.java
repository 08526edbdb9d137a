// Sustituye a Minecraft: ServerPlayerEntity; lo que ve y oye se imprime.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_3222 extends class_1297 {
    private final String name;
    private final class_3218 world;
    public final class_3244 field_13987 = new class_3244(this);

    public class_3222(String name, class_3218 world) {
        this.name = name;
        this.world = world;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public GameProfile method_7334() {
        return new GameProfile(name);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println("[chat → " + name + "] " + message);
    }

    public void method_17356(class_2960 sound, class_3419 category, float volume, float pitch) {
        System.out.println("[sound → " + name + "] " + sound + " " + category + " volume " + volume + " pitch " + pitch);
    }

    public class_3218 method_51469() {
        return world;
    }

    /**
     * Every player sits at (0.5, 64, 0.5); a real player's coordinates follow its movement.
     */
    public double method_23317() {
        return 0.5;
    }

    public double method_23318() {
        return 64;
    }

    public double method_23321() {
        return 0.5;
    }
}
