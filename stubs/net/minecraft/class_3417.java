// Sustituye a Minecraft: SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_2960 field_14865 = class_2960.method_60655("minecraft", "entity.lightning_bolt.thunder");
}
