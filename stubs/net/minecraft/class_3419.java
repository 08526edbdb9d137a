// Sustituye a Minecraft: SoundCategory.
package net.minecraft;

public enum class_3419 {
    field_15252;

    @Override
    public String toString() {
        return "weather";
    }
}
