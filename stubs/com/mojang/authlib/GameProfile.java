// Sustituye a authlib: GameProfile.
package com.mojang.authlib;

public record GameProfile(String name) {
}
