/*
 * Runs a task on the main thread after a delay in milliseconds, through one Handler shared by all
 * callers.
 */
package pz.pelvitec.activities.videotrimmer.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread.
 */
public class MainThreadRunner {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(String id, Runnable task, long delay) {
        handler.postDelayed(task, delay);
    }
}
