// Stand-in for the nirvana tools ExecutorManager (shipped with the one-click sign-in SDK): runs tasks on a
// background thread.
package com.nirvana.tools.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorManager {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "ExecutorManager");
        thread.setDaemon(true);
        return thread;
    });

    public ExecutorManager() {
    }

    public void run(Runnable task) {
        POOL.execute(task);
    }
}
