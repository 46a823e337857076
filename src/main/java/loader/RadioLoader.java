package loader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import splash.SplashTask;

/**
 * Runs station list updates one after another on a background thread.
 */
public class RadioLoader {
    /**
     * A single thread keeps updates from overlapping. As a daemon it does not keep the process
     * alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "radio-update");
        thread.setDaemon(true);
        return thread;
    });

    public void start(SplashTask task) {
        // Queued tasks run one at a time in the order given.
        EXECUTOR.execute(task);
    }
}
