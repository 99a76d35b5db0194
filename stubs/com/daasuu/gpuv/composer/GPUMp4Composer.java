// Stand-in for GPUVideo-android (com.daasuu.gpuv), GPUMp4Composer: the real one re-encodes the
// video through OpenGL and MediaCodec; this one runs the host's ffmpeg program with the filter's
// ffmpeg equivalent (GlFilter.toFfmpegFilter) and keeps the sound as it is. The listener is called
// on the main thread.
package com.daasuu.gpuv.composer;

import android.os.Handler;
import android.os.Looper;

import com.daasuu.gpuv.egl.filter.GlFilter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GPUMp4Composer {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):([\\d.]+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):([\\d.]+)");

    public interface Listener {
        void onProgress(double progress);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }

    private final String srcPath;
    private final String destPath;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private GlFilter filter = new GlFilter();
    private Listener listener;
    private volatile Process process;
    private volatile boolean canceled;

    public GPUMp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public GPUMp4Composer filter(GlFilter filter) {
        this.filter = filter;
        return this;
    }

    public GPUMp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public GPUMp4Composer start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                compose();
            }
        }, "GPUMp4Composer").start();
        return this;
    }

    public void cancel() {
        canceled = true;
        Process p = process;
        if (p != null) {
            p.destroy();
        }
    }

    private void compose() {
        double total = 0;
        Exception failure = null;
        try {
            process = new ProcessBuilder("ffmpeg", "-nostdin", "-hide_banner", "-y", "-i", srcPath,
                    "-vf", filter.toFfmpegFilter() + ",format=yuv420p", "-c:v", "libx264", "-c:a", "copy", destPath)
                    .redirectErrorStream(true).start();
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                Matcher d = DURATION.matcher(line);
                if (total == 0 && d.find()) {
                    total = seconds(d);
                }
                Matcher t = TIME.matcher(line);
                // Progress is the time= position over the Duration line, e.g. 30 s of 60 s gives
                // 0.5; with no Duration line, no progress is reported, which the library's
                // composer does report.
                if (total > 0 && t.find()) {
                    final double progress = Math.min(1.0, seconds(t) / total);
                    deliver(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(progress);
                        }
                    });
                }
            }
            int exit = process.waitFor();
            if (exit != 0 && !canceled) {
                failure = new RuntimeException("ffmpeg exited with " + exit);
            }
        } catch (Exception e) {
            failure = e;
        }
        final Exception error = failure;
        deliver(new Runnable() {
            @Override
            public void run() {
                if (canceled) {
                    listener.onCanceled();
                } else if (error != null) {
                    listener.onFailed(error);
                } else {
                    listener.onCompleted();
                }
            }
        });
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }

    private void deliver(Runnable r) {
        if (listener != null) {
            mainHandler.post(r);
        }
    }
}
