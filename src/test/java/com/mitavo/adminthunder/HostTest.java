/*
 * Gives both test classes one shared host whose console output is captured: start() redirects
 * standard output into a buffer before building the host, so startup messages land there too, and
 * see() types lines into it and asserts on what was printed.
 */
package com.mitavo.adminthunder;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;

import java.io.*;

import net.fabricmc.api.EnvType;

// see() teclea líneas (tras op o deop espera al monitor) y busca lo esperado
abstract class HostTest {
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    static Host host;

    static void start(EnvType environment, String... ops) throws Exception {
        System.setOut(new PrintStream(out, true, UTF_8));
        host = new Host(environment, ops);
    }

    static String see(String expected, String... lines) throws Exception {
        if (lines.length > 0) {
            // Output is cleared only when lines are typed, so see(expected) alone checks what the
            // previous call already printed.
            out.reset();
            for (String line : lines) {
                host.line(line);
            }
            Thread.sleep(lines[lines.length - 1].contains("op ") ? 1500 : 0);
        }
        String seen = out.toString(UTF_8);
        assertTrue(seen.contains(expected), seen);
        return seen;
    }
}
