// Sustituye a Minecraft: MinecraftClient.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_437 field_1755;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /**
     * Runs the task at once on the caller's thread.
     */
    public void execute(Runnable task) {
        task.run();
    }

    // Abre la pantalla y dibuja un fotograma; null la cierra
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen == null) {
            System.out.println("[screen] closed");
            return;
        }
        screen.method_25426();
        screen.method_25394(new class_332(), 0, 0, 0);
    }
}
