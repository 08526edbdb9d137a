// Sustituye a Minecraft: Entity.
package net.minecraft;

public class class_1297 {
}
