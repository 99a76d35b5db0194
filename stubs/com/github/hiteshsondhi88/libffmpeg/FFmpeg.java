// Stand-in for FFmpegAndroid (com.writingminds:FFmpegAndroid), FFmpeg: runs the host's `ffmpeg`
// program (Debian's, /usr/bin/ffmpeg) as a process instead of the bundled Android binaries.
// Callbacks come on the main thread: onStart at once, then onProgress per output line, then
// onSuccess or onFailure (exit code 0 or not), then onFinish. A killed run reports nothing more.
package com.github.hiteshsondhi88.libffmpeg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpeg {
    private static final String PROGRAM = "ffmpeg";
    private static FFmpeg instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Process process;
    private volatile boolean running;

    private FFmpeg() {
    }

    public static synchronized FFmpeg getInstance(Context context) {
        if (instance == null) {
            instance = new FFmpeg();
        }
        return instance;
    }

    /** Checks that the ffmpeg program runs; reports onSuccess or onFailure. */
    public void loadBinary(FFmpegLoadBinaryResponseHandler handler) throws FFmpegNotSupportedException {
        // Runs on the calling thread and blocks until `ffmpeg -version` exits. The library instead
        // loads in a background task and throws FFmpegNotSupportedException on an unsupported CPU,
        // which this stub never throws.
        handler.onStart();
        boolean ok;
        try {
            Process p = new ProcessBuilder(PROGRAM, "-version").redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            ok = p.waitFor() == 0;
        } catch (Exception e) {
            ok = false;
        }
        if (ok) {
            handler.onSuccess();
        } else {
            handler.onFailure();
        }
        handler.onFinish();
    }

    public void execute(String[] cmd, final FFmpegExecuteResponseHandler handler) throws FFmpegCommandAlreadyRunningException {
        if (running) {
            throw new FFmpegCommandAlreadyRunningException("FFmpeg command is already running, you are only allowed to run single command at a time");
        }
        // Unlike the library, this stub puts -nostdin and -hide_banner ahead of the caller's
        // arguments. An empty cmd just runs bare ffmpeg here, where the library rejects it with
        // IllegalArgumentException.
        List<String> args = new ArrayList<>(Arrays.asList(PROGRAM, "-nostdin", "-hide_banner"));
        args.addAll(Arrays.asList(cmd));
        final Process p;
        try {
            p = new ProcessBuilder(args).redirectErrorStream(true).start();
        } catch (Exception e) {
            handler.onStart();
            handler.onFailure(String.valueOf(e.getMessage()));
            handler.onFinish();
            return;
        }
        process = p;
        running = true;
        handler.onStart();
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                final StringBuilder output = new StringBuilder();
                int exit = -1;
                try {
                    BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
                    String line;
                    while ((line = in.readLine()) != null) {
                        final String message = line;
                        output.append(line).append('\n');
                        post(p, new Runnable() {
                            @Override
                            public void run() {
                                handler.onProgress(message);
                            }
                        });
                    }
                    exit = p.waitFor();
                } catch (Exception e) {
                    output.append(e.getMessage());
                }
                final boolean success = exit == 0;
                if (process == p) {
                    running = false;
                }
                post(p, new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            handler.onSuccess(output.toString());
                        } else {
                            handler.onFailure(output.toString());
                        }
                        handler.onFinish();
                    }
                });
            }
        }, "ffmpeg");
        reader.start();
    }

    /** Posts to the main thread unless the run was killed. */
    private void post(final Process p, final Runnable r) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (process == p) {
                    r.run();
                }
            }
        });
    }

    public boolean killRunningProcesses() {
        Process p = process;
        process = null;
        running = false;
        if (p != null) {
            p.destroy();
            return true;
        }
        return false;
    }
}
