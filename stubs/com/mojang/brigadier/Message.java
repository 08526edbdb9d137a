// Sustituye a Brigadier: Message.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
