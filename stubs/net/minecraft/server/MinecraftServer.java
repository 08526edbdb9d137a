// Sustituye a Minecraft: MinecraftServer; sus tareas corren en un solo hilo.
package net.minecraft.server;

import java.util.concurrent.*;

import net.minecraft.*;

/**
 * Runs tasks on one daemon thread; Minecraft's server thread also runs the tick loop.
 */
public class MinecraftServer {
    private final class_3324 playerManager;
    private volatile Thread thread;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        thread = new Thread(task, "Server thread");
        thread.setDaemon(true);
        return thread;
    });

    public MinecraftServer(String... ops) {
        playerManager = new class_3324(new class_3218(), ops);
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public void execute(Runnable task) {
        if (Thread.currentThread() == thread) {
            task.run();
        } else {
            executor.execute(task);
        }
    }

    public void submitAndJoin(Runnable task) throws Exception {
        executor.submit(task).get();
    }
}
