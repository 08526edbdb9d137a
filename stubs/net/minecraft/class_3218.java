// Sustituye a Minecraft: ServerWorld.
package net.minecraft;

public class class_3218 {
    /**
     * Minecraft's version returns an int.
     */
    public void method_14199(class_2960 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.println("[particles] " + particle + " x" + count + " at (" + x + ", " + y + ", " + z + ")");
    }
}
