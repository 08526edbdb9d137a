// Sustituye a Minecraft: OperatorList.
package net.minecraft;

import java.util.*;

public class class_3305 {
    public final Set<String> names = new LinkedHashSet<>();

    public String[] method_14636() {
        return names.toArray(new String[0]);
    }
}
