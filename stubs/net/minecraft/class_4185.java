// Sustituye a Minecraft: ButtonWidget, que aquí es también su propio builder.
package net.minecraft;

public class class_4185 {
    public final class_2561 message;
    private final class_4241 onPress;
    /**
     * Sizes stay 0 until method_46434, while Minecraft's builder defaults to 150x20.
     */
    private int x, y, width, height;

    private class_4185(class_2561 message, class_4241 onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static class_4185 method_46430(class_2561 message, class_4241 onPress) {
        return new class_4185(message, onPress);
    }

    public class_4185 method_46434(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    public class_4185 method_46431() {
        return this;
    }

    public void method_25306() {
        onPress.onPress(this);
    }

    @Override
    public String toString() {
        return "\"" + message + "\" at (" + x + ", " + y + ") " + width + "x" + height;
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
