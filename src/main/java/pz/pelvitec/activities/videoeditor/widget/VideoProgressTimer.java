/*
 * Reports the milliseconds elapsed since start(), measured on the uptime clock. Each tick is a
 * delayed empty message to this Handler, and handleMessage queues the next one only while running
 * is true.
 */
package pz.pelvitec.activities.videoeditor.widget;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Calls the listener once a second on the thread it was made on, from start() until stop().
 */
public class VideoProgressTimer extends Handler {

    public interface ProgressListener {
        void onProgress(long timeMillis);
    }

    private static final long INTERVAL_MS = 1000;
    private ProgressListener progressListener;
    private long startTime;
    private boolean running;

    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    public void start() {
        startTime = SystemClock.uptimeMillis();
        running = true;
        sendEmptyMessageDelayed(0, INTERVAL_MS);
    }

    public void stop() {
        // Only clears the flag; the message already queued still arrives and returns without
        // posting another.
        running = false;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!running) {
            return;
        }
        // With no listener, the chain keeps ticking and simply reports nothing.
        if (progressListener != null) {
            progressListener.onProgress(SystemClock.uptimeMillis() - startTime);
        }
        // Each tick is scheduled 1 s after the previous one ran, so handling time adds up; the
        // reported value still comes from uptime.
        sendEmptyMessageDelayed(0, INTERVAL_MS);
    }
}
