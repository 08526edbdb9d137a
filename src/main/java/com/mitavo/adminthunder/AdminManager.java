/*
 * Holds admin names in an in-memory set; add and remove print a console line whether or not the
 * set actually changed.
 */
package com.mitavo.adminthunder;

import java.util.HashSet;
import java.util.Set;

public class AdminManager {
    private final Set<String> admins = new HashSet<>();
    
    public boolean isAdmin(String playerName) {
        return admins.contains(playerName);
    }
    
    public void addAdmin(String playerName) {
        admins.add(playerName);
        System.out.println("[AdminThunder] Admin added: " + playerName);
    }
    
    public void removeAdmin(String playerName) {
        admins.remove(playerName);
        System.out.println("[AdminThunder] Admin removed: " + playerName);
    }
    
    public Set<String> getAdmins() {
        // Hands out a copy, so callers can iterate while entries are added or removed.
        return new HashSet<>(admins);
    }
}
