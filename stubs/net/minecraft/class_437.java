// Sustituye a Minecraft: Screen, en una ventana de 427x240.
package net.minecraft;

import java.util.*;

public class class_437 {
    protected final class_2561 field_22785;
    public int field_22789 = 427, field_22790 = 240;
    protected class_327 field_22793 = new class_327();
    public final List<class_4185> buttons = new ArrayList<>();

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    protected void method_25426() {
    }

    protected <T extends class_4185> T method_37063(T button) {
        buttons.add(button);
        return button;
    }

    public void method_25419() {
        class_310.method_1551().method_1507(null);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        buttons.forEach(button -> System.out.println("[draw] button " + button));
    }

    /**
     * Empty here; Minecraft's draws the screen background.
     */
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }
}
