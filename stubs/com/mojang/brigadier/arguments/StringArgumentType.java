// Sustituye a Brigadier: StringArgumentType; la palabra es el valor.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType implements ArgumentType<String> {
    /**
     * Any word without spaces is accepted; Brigadier's word() allows only a limited set of
     * characters.
     */
    public static StringArgumentType word() {
        return new StringArgumentType();
    }

    /**
     * A missing argument gives null in this stub; Brigadier throws IllegalArgumentException.
     */
    public static String getString(CommandContext<?> context, String name) {
        return (String) context.arguments().get(name);
    }
}
