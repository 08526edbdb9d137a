// Sustituye a Minecraft: DrawContext.
package net.minecraft;

public class class_332 {
    /**
     * Shadow is ignored; Minecraft draws one when it is true.
     */
    public void method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        System.out.printf("[draw] text \"%s\" at (%d, %d) colour #%06X%n", text, x, y, color);
    }
}
