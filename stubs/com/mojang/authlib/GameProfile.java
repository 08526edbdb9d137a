// Sustituye a authlib: GameProfile.
package com.mojang.authlib;

public record GameProfile(String name) {
    public String getName() {
        return name;
    }
}
