/*
 * Drives a dedicated-server host where Alex starts as operator and checks each admin command, tab
 * completion, the op monitor, join effects and shutdown through printed output. Players and admins
 * carry over between tests, and later tests use Alex's startup sync and Gus from the first test.
 */
package com.mitavo.adminthunder;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.api.EnvType;

import org.junit.jupiter.api.*;

/**
 * Only the first and last tests are pinned; JUnit picks the order of the rest, which run between
 * them.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ServerTest extends HostTest {
    @Test
    @Order(1)
    void loadSyncsOpsAtStartAndRegistersThePayload() throws Exception {
        start(EnvType.SERVER, "Alex");
        see("[AdminThunder] Synced OP to admin: Alex");
        see("[packet → Gus] adminthunder:open_gui\n[chat → Gus] Abriendo GUI de AdminThunder...", "join Gus", "Gus: adminthunder gui");
    }

    @Test
    void addOnlyOnlinePlayersByOps() throws Exception {
        see("[console] [green]✅ [gold]Steve añadido como admin", "join Steve", "adminthunder add Steve");
        see("[console] [red]Jugador no encontrado o desconectado", "adminthunder add Nobody");
        // Gus is not an operator, so the command must fail as unknown rather than run.
        see("[red]Unknown or incomplete command: adminthunder add Gus", "Gus: adminthunder add Gus");
    }

    @Test
    void removeOnlyAdminsByOps() throws Exception {
        see("[console] [red]❌ [gold]Rita eliminado de admins", "join Rita", "adminthunder add Rita", "adminthunder remove Rita");
        see("[console] [red]El jugador no es admin", "adminthunder remove Rita");
        see("[red]Unknown or incomplete command: adminthunder remove Alex", "Gus: adminthunder remove Alex");
    }

    @Test
    void listShowsOnlineGreenOfflineGray() throws Exception {
        see("[console] [gold, bold]\n=== LISTA DE ADMINS ===", "join Lena", "adminthunder add Lena", "adminthunder list");
        see("[console] [green]• Lena");
        // Lena stays admin after leaving, so the list now shows her gray.
        see("[console] [gray]• Lena", "leave Lena", "adminthunder list");
    }

    @Test
    void tabSuggestsOnlinePlayersToAddAndAdminsToRemove() throws Exception {
        host.line("join Tom");
        see("Tom", "tab adminthunder add ");
        // Alex is an admin from the startup sync; Tom is online but never added, so only Alex may
        // be offered.
        assertFalse(see("Alex", "tab adminthunder remove ").contains("Tom"));
    }

    @Test
    void monitorPromotesNewOpsAndDemotesOldOnes() throws Exception {
        see("[chat → Bob] [gold]⚡ Admin [red, bold]Bob[gold] has been promoted!", "join Bob", "op Bob");
        see("[sound → Bob] minecraft:entity.lightning_bolt.thunder weather volume 2.5 pitch 0.8");
        see("[chat → Bob] [gold]⚡ Admin [red, bold]Bob[gold] has been demoted!", "deop Bob");
        assertFalse(AdminThunderMod.ADMIN_MANAGER.isAdmin("Bob"));
    }

    @Test
    void joinGivesAdminsEffectsAndKeepsThoseAddedByCommand() throws Exception {
        see("[chat → Alex] [gold]⚡ Admin [red, bold]Alex[gold] has joined the server!", "join Alex");
        see("[particles] minecraft:end_rod x40 at (0.5, 65.0, 0.5)");
        // Una is admin only by command, not op; rejoining must still greet her.
        see("[chat → Una] [gold]⚡ Admin [red, bold]Una[gold] has joined the server!", "join Una", "adminthunder add Una", "leave Una", "join Una");
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void stopEndsTheHostAndTheMonitor() throws Exception {
        host.line("stop");
        // The pause gives the monitor thread time to end.
        Thread.sleep(300);
        assertTrue(Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("AdminThunder-OpMonitor")));
    }
}
