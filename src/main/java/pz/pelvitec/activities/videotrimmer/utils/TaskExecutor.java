/*
 * Runs ExtractTask work on a shared cached thread pool, optionally after a delay. A delayed task
 * first waits on the main thread's Handler and is handed to the pool only when that delay has
 * passed.
 */
package pz.pelvitec.activities.videotrimmer.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks off the main thread, after their delay.
 */
public class TaskExecutor {

    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler delayHandler = new Handler(Looper.getMainLooper());

    public static void execute(final ExtractTask task) {
        // A delay of zero or less skips the Handler. Either way execute() runs on a pool thread,
        // never on the main thread.
        if (task.delay > 0) {
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    executor.execute(task::execute);
                }
            }, task.delay);
        } else {
            executor.execute(task::execute);
        }
    }

    public static abstract class ExtractTask {
        final String id;
        final long delay;
        final String serial;

        public ExtractTask(String id, long delay, String serial) {
            this.id = id;
            this.delay = delay;
            this.serial = serial;
        }

        public abstract void execute();
    }
}
