/*
 * Records microphone audio for the voice-over panel and writes it as a WAV file of whole seconds.
 * A click on the record view toggles between startRecording and stopRecording. startRecording
 * opens an AudioRecord and a reader thread that fills pcm while recording is true. stopRecording
 * ends the thread, pads or cuts the bytes to whole seconds and writes the file. Done and cancel
 * both end a running recording first; only Done with a written file passes it on, and cancel
 * deletes it.
 */
package pz.pelvitec.activities.audiotrimmer;

import android.app.Activity;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.utilities.IOUtilities;
import pz.autrado1.R;
import pz.pelvitec.activities.videoeditor.listener.SelectionListener;

/**
 * Drives the voice-over panel (audio_recorder) of the timeline: txtAudioRecord starts and stops a
 * microphone recording, txtAudioRecordTime shows its length, txtAudioDone hands the file and its
 * length in whole seconds to the activity's onClipSelected, txtAudioCancel closes the panel through
 * onClipChanged. Recordings are 16-bit mono WAV files in public DCIM/overlayVoices; their names hold
 * no spaces, since the export splits its command on spaces.
 */
public class AudioTrimmer implements View.OnClickListener {

    /**
     * At 16-bit mono, every second is SAMPLE_RATE * 2 = 88200 bytes, the figure behind the read
     * limit, the padding and the WAV byte rate.
     */
    private static final int SAMPLE_RATE = 44100;

    private final Activity activity;
    private final SelectionListener listener;
    private final TextView recordButton;
    private final TextView recordTime;
    /**
     * The Handler is created on the constructing thread's looper, so the constructor must run on
     * the UI thread for timeUpdater to update the views.
     */
    private final Handler handler = new Handler();
    private AudioRecord recorder;
    private Thread readerThread;
    private ByteArrayOutputStream pcm;
    /**
     * The field is volatile because the UI thread clears it while the reader thread polls it to
     * end its loop.
     */
    private volatile boolean recording;
    private File recordedFile;
    private int recordedSeconds;
    private long recordStart;
    private boolean hasAudio;

    private final Runnable timeUpdater = new Runnable() {
        @Override
        public void run() {
            // The runnable reposts itself each second only while recording, so clearing the flag
            // is enough to stop the ticks.
            if (recording) {
                long seconds = (System.currentTimeMillis() - recordStart) / 1000;
                recordTime.setText(IOUtilities.formatDuration(seconds));
                handler.postDelayed(this, 1000);
            }
        }
    };

    public AudioTrimmer(Activity activity) {
        this.activity = activity;
        // The cast throws ClassCastException unless the activity implements SelectionListener. The
        // panel's views must already be inflated for findViewById to find them.
        this.listener = (SelectionListener) activity;
        recordButton = (TextView) activity.findViewById(R.id.txtAudioRecord);
        recordTime = (TextView) activity.findViewById(R.id.txtAudioRecordTime);
        recordButton.setOnClickListener(this);
        activity.findViewById(R.id.txtAudioDone).setOnClickListener(this);
        activity.findViewById(R.id.txtAudioCancel).setOnClickListener(this);
    }

    /** True once the video has a voice-over; a new recording is then added beside it. */
    public void setHasAudio(boolean hasAudio) {
        this.hasAudio = hasAudio;
        recordTime.setText(hasAudio ? "+ 00:00" : "00:00");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txtAudioRecord) {
            if (recording) {
                stopRecording();
            } else {
                startRecording();
            }
        } else if (view.getId() == R.id.txtAudioDone) {
            if (recording) {
                stopRecording();
            }
            // recordedSeconds is at least 1 after any stop, so this check fails mainly when
            // nothing was recorded or the WAV write failed.
            if (recordedFile != null && recordedSeconds > 0) {
                String path = recordedFile.getAbsolutePath();
                // The field is cleared before handing over, so a later cancel does not delete a
                // file already passed to the listener.
                recordedFile = null;
                listener.onClipSelected(path, recordedSeconds);
            } else {
                listener.onClipChanged("cancel");
            }
        } else if (view.getId() == R.id.txtAudioCancel) {
            if (recording) {
                stopRecording();
            }
            if (recordedFile != null) {
                recordedFile.delete();
                recordedFile = null;
            }
            listener.onClipChanged("cancel");
        }
    }

    private void startRecording() {
        // The buffer is at least SAMPLE_RATE / 5 = 8820 bytes, a tenth of a second of audio, even
        // when the device minimum is smaller.
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), SAMPLE_RATE / 5);
        recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        pcm = new ByteArrayOutputStream();
        recorder.startRecording();
        recording = true;
        recordStart = System.currentTimeMillis();
        final byte[] buffer = new byte[bufferSize];
        readerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (recording) {
                    int read = recorder.read(buffer, 0, buffer.length);
                    // Samples beyond the time passed (plus a second) are not kept.
                    long limit = (System.currentTimeMillis() - recordStart + 1000) * SAMPLE_RATE * 2 / 1000;
                    // After 3 s the cap is (3000 + 1000) * 44100 * 2 / 1000 = 352800 bytes. A
                    // chunk that starts below the cap is still written whole.
                    if (read > 0 && pcm.size() < limit) {
                        pcm.write(buffer, 0, read);
                    }
                }
            }
        }, "voice-over");
        readerThread.start();
        recordButton.setText("Stop");
        handler.post(timeUpdater);
    }

    private void stopRecording() {
        recording = false;
        try {
            // Joining before toByteArray ensures the reader has left its loop, so no write into
            // pcm races the copy. The join also waits out any read already in progress, which is
            // why stop and release come after it.
            readerThread.join();
        } catch (InterruptedException ignore) {
        }
        recorder.stop();
        recorder.release();
        recorder = null;
        recordButton.setText("Record");
        byte[] data = pcm.toByteArray();
        // The length is the time recorded in whole seconds, at least one; missing samples are
        // silence.
        long wallMs = System.currentTimeMillis() - recordStart;
        // 2.4 s rounds to 2 seconds, 2.6 s rounds to 3, and 0.3 s is raised to 1.
        recordedSeconds = (int) Math.max(1, Math.round(wallMs / 1000.0));
        int bytesPerSecond = SAMPLE_RATE * 2;
        byte[] samples = new byte[recordedSeconds * bytesPerSecond];
        // For 3 seconds, samples is 264600 bytes: a shorter pcm leaves zero bytes at the end, and
        // a longer one is cut off.
        System.arraycopy(data, 0, samples, 0, Math.min(data.length, samples.length));
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/overlayVoices");
        dir.mkdirs();
        // The millisecond time gives a name without spaces that differs between recordings.
        recordedFile = new File(dir, "voice_" + System.currentTimeMillis() + ".wav");
        try {
            writeWav(recordedFile, samples);
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write leaves no file, so Done falls back to cancel.
            recordedFile = null;
        }
        recordTime.setText(IOUtilities.formatDuration((long) recordedSeconds));
    }

    private static void writeWav(File file, byte[] samples) throws IOException {
        // The 44-byte WAV header is little-endian, as the format requires. The RIFF size is 36
        // plus the data length, since it counts everything after its own first 8 bytes.
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + samples.length).put("WAVE".getBytes());
        // The fmt chunk is 16 bytes: PCM format 1, 1 channel, 44100 Hz, 88200 bytes per second,
        // 2-byte frames and 16 bits per sample.
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        header.put("data".getBytes()).putInt(samples.length);
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(header.array());
            out.write(samples);
        } finally {
            // The stream is closed even when a write throws, and the IOException still reaches
            // stopRecording.
            out.close();
        }
    }
}
