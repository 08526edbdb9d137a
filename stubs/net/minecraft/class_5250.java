// Sustituye a Minecraft: MutableText; toString() lo muestra con su formato.
package net.minecraft;

import java.util.*;

public class class_5250 implements class_2561 {
    private final String text;
    private final List<class_124> formats = new ArrayList<>();
    private final List<class_5250> siblings = new ArrayList<>();

    class_5250(String text) {
        this.text = text;
    }

    public class_5250 method_27692(class_124 formatting) {
        return method_27695(formatting);
    }

    public class_5250 method_27695(class_124... formattings) {
        formats.addAll(List.of(formattings));
        return this;
    }

    public class_5250 method_10852(class_2561 sibling) {
        // Only class_5250 siblings work; Minecraft's append takes any Text.
        siblings.add((class_5250) sibling);
        return this;
    }

    @Override
    public String getString() {
        return text + String.join("", siblings.stream().map(class_5250::getString).toList());
    }

    @Override
    public String toString() {
        return styled(List.of());
    }

    // Un trozo sin formato propio lleva el de su padre
    private String styled(List<class_124> inherited) {
        List<class_124> style = formats.isEmpty() ? inherited : formats;
        String out = text.isEmpty() || style.isEmpty() ? text : style + text;
        return out + String.join("", siblings.stream().map(sibling -> sibling.styled(style)).toList());
    }
}
