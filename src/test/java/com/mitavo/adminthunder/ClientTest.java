/*
 * Boots the mod in client mode, where server packets reach the client directly, and checks the gui
 * command from the console and from a joined player.
 */
package com.mitavo.adminthunder;

import net.fabricmc.api.EnvType;

import org.junit.jupiter.api.*;

class ClientTest extends HostTest {
    @BeforeAll
    static void loadRunsMainAndClientEntrypoints() throws Exception {
        start(EnvType.CLIENT);
        see("[AdminThunder] Mod initialized");
        // Steve joins once here and stays online for both tests, which share this host.
        host.line("join Steve");
    }

    @Test
    void guiOpensTheScreenForAPlayerOnly() throws Exception {
        see("[console] [red]Este comando solo puede ser ejecutado por un jugador.", "adminthunder gui");
    }

    @Test
    void screenDrawsTitleAndButtonAndCerrarClosesIt() throws Exception {
        see("[draw] text \"AdminThunder GUI\" at (165, 80) colour #FFFFFF\n[draw] button \"Cerrar\" at (163, 120) 100x20", "Steve: adminthunder gui");
        see("[screen] closed", "click Cerrar");
    }
}
