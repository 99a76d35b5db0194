/*
 * Exports one or more stored editing sequences to MP4 files with FFmpeg, one sequence at a time in
 * the order of videoIds. onCreate collects the ids. prepareNextVideo loads the sequence at
 * currentIndex, adds its clip seconds to totalSeconds and loads the FFmpeg binary. When loading
 * succeeds, buildExportCommand builds the input list and filter graph, and executeCommand runs
 * them. The execute callbacks delete the sequence's database rows and working folders, advance
 * currentIndex, and either start the next sequence or show the completion options. totalSeconds
 * and totalDurationMs are shared by all of these steps and must be reset to zero before each new
 * sequence.
 */
package pz.pelvitec.activities.videoeditor.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpegLoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Pattern;

import pz.autrado1.R;
import app.utilities.IOUtilities;
import pz.pelvitec.activities.mainpage.MainPageActivity;
import pz.pelvitec.activities.videoeditor.helper.VideoDatabaseHelper;
import pz.pelvitec.activities.videoeditor.model.MediaConfig;
import pz.pelvitec.activities.videoeditor.model.OverlayInfo;
import pz.pelvitec.activities.videoeditor.model.Segment;
import pz.pelvitec.activities.videoeditor.model.TextOverlay;
import pz.pelvitec.activities.videoeditor.model.Track;
import pz.pelvitec.configuration.ApplicationConfiguration;

public class ActivitySaveVideo extends AppCompatActivity implements View.OnClickListener {
    MediaConfig audioSource;
    FFmpeg ffmpeg;
    VideoDatabaseHelper editorHelper;
    TextOverlay textSettings;
    private String outputPath;
    String recordName;
    List<Segment> voiceClips;
    Track videoSequence;
    CircleProgressView progressView;
    ApplicationConfiguration config;
    LinearLayout playVideoLayout;
    LinearLayout backToMenuLayout;
    LinearLayout optionsLayout;
    LinearLayout errorLayout;
    Button errorButton;
    TextView statusText;
    File videoDir;
    private final String logTag = "ActivitySaveVidoe";
    /**
     * Sum of the per-clip second values from the clip titles. It is the progress denominator, the
     * -t output length and the end time of the overlays. addSequenceDuration only adds to it, so
     * it is zeroed before each sequence is prepared.
     */
    int totalSeconds = 0;
    /**
     * Measured length of the current sequence: image clips count their title seconds times 1000,
     * and video clips count their metadata duration. Used for the music fade and the outro timing.
     */
    long totalDurationMs = 0;
    /**
     * Set after any successful export; onBackPressed then restarts the main page instead of
     * returning a result.
     */
    boolean exportDone = false;
    String outroPath = "";
    String introPath = "";
    /**
     * Sequence ids exported in list order; currentIndex points at the one being processed.
     */
    List<Integer> videoIds = new ArrayList<>();
    int currentIndex = 0;
    /**
     * Database id of the sequence being exported; every cleanup and query in the callbacks uses
     * it.
     */
    int currentSequenceId = 0;

    /**
     * Runs one FFmpeg argument list asynchronously. Success or failure of the run decides whether
     * the next queued sequence starts.
     */
    private void executeCommand(String[] commandPw) {
        // One-element array so the anonymous handler can overwrite the last FFmpeg output line,
        // which onFailure shows as the error text.
        final String[] err = {""};
        try {
            ffmpeg.execute(commandPw, new FFmpegExecuteResponseHandler() {
                @Override
                public void onSuccess(String s) {
                    // After a successful encode, the queue, video, bookmark, overlay music and
                    // text rows of this sequence are removed.
                    editorHelper.deleteQueueItem(currentSequenceId);
                    editorHelper.deleteVideo(currentSequenceId);
                    editorHelper.deleteBookmarks(currentSequenceId);
                    editorHelper.deleteOverlayMusic(currentSequenceId);
                    editorHelper.deleteText(currentSequenceId);
                    File fdelete = Environment
                            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/records/" + recordName + "/videoclips");
                    File voicesGarbage = Environment
                            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/records/" + recordName + "/voices");
                    // Failures while deleting the working folders are ignored; the exported MP4 in
                    // the video folder is not touched.
                    exportDone = true;
                    try {
                        org.apache.commons.io.FileUtils.deleteDirectory(voicesGarbage);
                    } catch (Exception e) {
                    }
                    try {
                        org.apache.commons.io.FileUtils.deleteDirectory(fdelete);
                    } catch (Exception e) {
                    }
                    // textHandle holds the rendered text, subtitle and hint PNGs that were used as
                    // overlay inputs.
                    File textClear = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/textHandle/");
                    try {
                        org.apache.commons.io.FileUtils.deleteDirectory(textClear);
                    } catch (Exception e) {
                    }
                    // Counters are zeroed before the next sequence because addSequenceDuration and
                    // the clip loop accumulate into them.
                    currentIndex++;
                    if (currentIndex < videoIds.size()) {
                        totalDurationMs = 0;
                        totalSeconds = 0;
                        prepareNextVideo();
                    } else {
                        // Options appear only after the last id has been processed.
                        statusText.setVisibility(View.GONE);
                        optionsLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onProgress(String s) {
                    err[0] = s;
                    // The lookbehind captures the timestamp after "time=". For "time=00:01:05.50"
                    // the parts give 0*3600 + 1*60 + 5.5 = 65.5 s. With totalSeconds 130 that is
                    // 0.504, shown as 50.4 %.
                    Pattern gp = Pattern.compile("(?<=time=)[\\d:.]*");
                    Scanner sc = new Scanner(s);
                    String m = sc.findWithinHorizon(gp, 0);
                    if (m != null) {
                        String[] p = m.split(":");
                        // Skipped while totalSeconds is zero, which avoids dividing by zero.
                        if (totalSeconds != 0) {
                            float sum = Integer.parseInt(p[0]) * 3600 + Integer.parseInt(p[1]) * 60 + Float.parseFloat(p[2]);
                            float _percent = sum / (float) totalSeconds;
                            float percent = _percent * 100;
                            // From 99 % on, the view switches to an indeterminate spin until
                            // onFinish sets 100.
                            if (_percent * 100 >= 99) {
                                progressView.spin();
                            } else {
                                progressView.setValueAnimated(_percent * 100);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(String s) {
                    // On failure, only the queue, video and bookmark rows are removed; overlay
                    // music, text rows and folders stay.
                    editorHelper.deleteQueueItem(currentSequenceId);
                    editorHelper.deleteVideo(currentSequenceId);
                    editorHelper.deleteBookmarks(currentSequenceId);
                    // err[0] holds the last progress line FFmpeg printed before failing.
                    statusText.setText("Error : " + err[0]);
                    statusText.setTextColor(getColor(R.color.red));
                    statusText.setTextSize(15);
                    // Later sequences still run after a failure. If this was the last one, the
                    // error text stays and the options are not shown.
                    currentIndex++;
                    if (currentIndex < videoIds.size()) {
                        totalDurationMs = 0;
                        totalSeconds = 0;
                        prepareNextVideo();
                    }
                }

                @Override
                public void onFinish() {
                    // Called after both success and failure, so the ring always ends at 100.
                    progressView.setValueAnimated(100);
                }
            });

        } catch (FFmpegCommandAlreadyRunningException e) {
        }
    }

    /**
     * Loads the FFmpeg binary asynchronously. Command building starts only from the success
     * callback, so buildExportCommand never runs before the binary is available.
     */
    private void loadFfmpeg() {
        try {
            ffmpeg.loadBinary(new FFmpegLoadBinaryResponseHandler() {
                @Override
                public void onStart() {
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onFailure() {
                }

                @Override
                public void onSuccess() {
                    buildExportCommand("");
                }
            });

        } catch (FFmpegNotSupportedException e) {
            // The device cannot run the FFmpeg binary: the message is shown and the spinner stops.
            statusText.setText("Error : " + e.getMessage());
            statusText.setTextColor(getColor(R.color.red));
            progressView.stopSpinning();
        }
    }

    /**
     * Assembles one FFmpeg invocation for the current sequence. ffmpegInputs collects "-i"
     * arguments in input-index order. streamsCommand holds one chain per clip,
     * ffmpegRandomMergeVidAudio holds the concat pair labels, and ffmpegMergeVideosCommand holds
     * concat, audio mixing and overlays. streamCount tracks the index of the newest input so that
     * filter references match the input order.
     */
    private void buildExportCommand(String wm) {
        // Volume for the clips' own audio: muted unless the music source is enabled, then 0.8.
        String vmVolume = "0";
        if (audioSource.isEnabled()) {
            vmVolume = "0.8";
        }
        /* Export Video Intro / outro / Logo */
        outroPath = config.getSharePreference(R.string.pref_video_outro);
        introPath = config.getSharePreference(R.string.pref_video_intro);
        // Destination folder of the exported MP4, also opened by the play button.
        videoDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/records/" + recordName + "/video");
        String watermark = config.getSharePreference(R.string.pref_video_logo);
        /* Export audio sources */
        String audioFilePath = "";
        // A missing music file leaves audioFilePath empty, so no music input or [music] label is
        // added.
        String exportAudioPath = audioSource.getSourcePath();
        if (!fileExists(exportAudioPath)) {
            exportAudioPath = "";
        } else {
            // The music is copied under a timestamped name into the voices folder, which is
            // deleted after a successful export.
            File out = new File(exportAudioPath);
            File voicesDir = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/records/" + recordName + "/voices");
            // mkdir creates only the last folder level; the record folder must already exist.
            if (!voicesDir.exists()) {
                voicesDir.mkdir();
            }
            String voiceOutputFileName = createTimestamp() + ".mp3";
            File finl = new File(voicesDir, voiceOutputFileName);
            try {
                copyFile(out, finl);
                audioFilePath = finl.getAbsolutePath();
            } catch (IOException e) {
                // Copy failure aborts this sequence. totalSeconds is zeroed because the retry
                // button calls prepareNextVideo, which adds the clip seconds again.
                totalSeconds = 0;
                statusText.setText("Error : " + e.getMessage());
                statusText.setTextColor(getColor(R.color.red));
                progressView.stopSpinning();
                errorLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
        /* Export Video dir*/
        String videoFileName = recordName + "_" + createTimestamp() + ".mp4";
        if (!videoDir.exists()) {
            videoDir.mkdir();
        }
        File finl = new File(videoDir, videoFileName);
        // Removes an earlier file with the same name; names only differ by the second of the
        // timestamp.
        if (finl.exists()) {
            finl.delete();
        }
        // Appended as the last FFmpeg argument.
        outputPath = finl.getAbsolutePath();
        /* Audio Clips related to the playing time */
        voiceClips = editorHelper.getBookmarks(12);
        String subtitlePath = "";
        try {
            // Renders the subtitle PNG; on an exception the path stays empty.
            subtitlePath = renderSubtitleFile();
        } catch (Exception e) {
            System.err.println("Exception e " + e.getMessage());
        }
        // Parallel arrays: clip paths, and their durations in whole seconds stored as titles. Each
        // title must parse as an int.
        String[] clips = videoSequence.getClipPaths();
        String[] randomTacks = videoSequence.getClipTitles();
        String ffmpegRandomMergeVidAudio = "";
        List<String> ffmpegInputs = new ArrayList<String>();
        String ffmpegMergeVideosCommand = "";
        // The space after -filter_complex is where the later split separates the option from the
        // graph.
        String streamsCommand = "-filter_complex ";
        int i = 0;
        int streamCount = 0;
        // Image clips add two inputs, the looped image and a silent anullsrc track; video clips
        // add one. Example: an image first clip uses inputs 0 and 1, yields [v0][aa1] and leaves
        // streamCount at 2, while a video first clip yields [v0][aa0] and leaves it at 1.
        while (i < clips.length) {
            String clipSeconds = randomTacks[i]; /* seconds */
            int clipFrames = Integer.parseInt(clipSeconds);
            // A 5 s clip gives 150 frames at 30 fps.
            clipFrames = (clipFrames * 30); /* 30 fps */
            /* Zoom in zoom out */
            float zoomPixels = 0.3f; /* 30% */
            // For 150 frames the step is 0.3/150 = 0.002. Zoompan starts at 1.3, subtracts 0.002
            // per frame (never below 1.001) and crops around the centre to 1280x720.
            float zoomFrame = (zoomPixels / clipFrames);
            String zoomInOut = "scale=2560x1440,zoompan=z='if(lte(zoom,1.0),1.3,max(1.001,zoom-" + zoomFrame + "))':d=" + clipFrames + ":"
                    + "x='iw/2-(iw/zoom/2)':y='ih/2-(ih/zoom/2)':s=1280x720,trim=duration=" + randomTacks[i] + ",";
            // With zoom disabled, or for the intro or outro clip, the image is only scaled to fit
            // within 1280x720.
            if (!config.getSharePreferenceBoolean(R.string.pref_zoom_out_images) || outroPath.equals(clips[i]) || introPath.equals(clips[i])) {
                zoomInOut = "scale=1280:720:force_original_aspect_ratio=decrease,"; /* No Zoom! */
            }
            /* If the file is an image then convert to videos */
            if (IOUtilities.isImage(clips[i])) {
                totalDurationMs += ((Long.parseLong(randomTacks[i])) * 1000);
            } else {
                // Returns 0 if the file is missing, so that clip adds nothing to the measured
                // length.
                totalDurationMs += getMediaDurationMs(clips[i]);
            }
            /* Prepare For ffmpeg input and maps from two videos */
            if (IOUtilities.isImage(clips[i])) {
                /* Convert images to video */
                ffmpegInputs.addAll(Arrays.asList("-loop", "1", "-t", randomTacks[i], "-i", clips[i]));
                /* Add null audio stream to images */
                ffmpegInputs.addAll(Arrays.asList("-f", "lavfi", "-t", randomTacks[i], "-i", "anullsrc"));
            } else {
                // A video's pair label uses streamCount before the increment, which is the video's
                // own input index.
                ffmpegInputs.addAll(Arrays.asList("-i", clips[i]));
                /* Prepare filters with respect to its input */
                ffmpegRandomMergeVidAudio += "[v" + i + "][aa" + streamCount + "]";
            }
            /* All Related to the playing time of the video and audio */
            if (i == clips.length - 1) {
                // The last clip gets only a fade-in; the others also fade out.
                if (IOUtilities.isImage(clips[i])) {
                    streamsCommand += "[" + streamCount + ":v]" + zoomInOut + "fade=type=in:duration=2," + "setpts=PTS-STARTPTS,"
                            + "pad=1280:720:(ow-iw)/2:(oh-ih)/2,setsar=1[v" + i + "];";
                } else {
                    // Every clip is padded to 1280x720 with SAR 1 so concat receives identical
                    // frame geometry.
                    streamsCommand += "[" + streamCount + ":v]fifo,fade=type=in:duration=2,setpts=PTS-STARTPTS,"
                            + "scale=1280:720:force_original_aspect_ratio=decrease,"
                            + "pad=1280:720:(ow-iw)/2:(oh-ih)/2,setsar=1[v" + i + "];";
                }
                // Only video clips have their own audio chain here. The outro keeps volume 0.8
                // even when clip audio is muted.
                if (IOUtilities.isVideo(clips[i])) {
                    if (outroPath.equals(clips[i])) {
                        streamsCommand += "[" + streamCount + ":a]volume=0.8[aa" + streamCount + "];";
                    } else {
                        streamsCommand += "[" + streamCount + ":a]volume=" + vmVolume + "[aa" + streamCount + "];";
                    }
                }
                // Moves past this clip's video input.
                streamCount++;
            } else {
                /* All Related to the playing time of the video */
                if (IOUtilities.isImage(clips[i])) {
                    // The fade-out start equals the clip's second value.
                    streamsCommand += "[" + streamCount + ":v]" + zoomInOut + "fade=type=in:duration=2," + "fade=type=out:duration=2:start_time="
                            + randomTacks[i] + "," + "setpts=PTS-STARTPTS,pad=1280:720:(ow-iw)/2:(oh-ih)/2,setsar=1[v" + i + "];";
                } else {
                    streamsCommand += "[" + streamCount + ":v]fifo,fade=type=in:duration=2,"
                            + "fade=type=out:duration=2:start_time=" + randomTacks[i] + "," + "setpts=PTS-STARTPTS,"
                            + "scale=1280:720:force_original_aspect_ratio=decrease," + "pad=1280:720:(ow-iw)/2:(oh-ih)/2,setsar=1[v" + i + "];";
                }
                // Non-last videos get the same volume chain with afifo buffering.
                if (IOUtilities.isVideo(clips[i])) {
                    streamsCommand += "[" + streamCount + ":a]afifo,volume=" + vmVolume + "[aa" + streamCount + "];";
                }
                streamCount++;
            }
            // For images, streamCount now points at the anullsrc input. Its silent audio becomes
            // the clip's audio label, then the counter moves past it.
            if (IOUtilities.isImage(clips[i])) {
                ffmpegRandomMergeVidAudio += "[v" + i + "][aa" + streamCount + "]";
                streamsCommand += "[" + streamCount + ":a]afifo,volume=" + vmVolume + "[aa" + streamCount + "];";
                streamCount++;
            }
            // After the last clip, streamCount is pulled back to the index of the last clip input.
            // Each later input increments it first. Example: two video clips use inputs 0 and 1,
            // the counter goes 2 to 1, and the music input becomes 2.
            if (i == clips.length - 1) {
                streamCount--;
            }
            i++;
        }
        /* Add Audio Noise To the exported video if any background music is in...*/
        List<Segment> audioClips = editorHelper.getBookmarks(currentSequenceId);
        String bgAudioF = "";
        String bgNoise = "";
        String bgNoise2 = "";
        // Each bookmark lowers the music to 0.35 during its window. A start of 10 and a length of
        // 5 give between(t,10,15).
        for (int b = 0; b < audioClips.size(); b++) {
            Segment audioClip = audioClips.get(b);
            int time = audioClip.getStart();
            bgAudioF += ";";
            float showVidVol = 0.35f;
            int displayTimeSecond = audioClip.getLength();
            int minTime = (int) (time + displayTimeSecond);
            bgNoise += "volume=" + "enable='between(t," + time + "," + minTime + ")':" + "volume=" + showVidVol + ",";
            bgNoise2 += "volume=" + "enable='between(t," + time + "," + minTime + ")':" + "volume=" + showVidVol + ",";
        }
        if (!(audioClips.size() > 0)) {
            bgNoise2 = "";
        }
        String audioCommand = "";
        audioCommand += "volume=" + vmVolume;
        // Measured length in seconds, e.g. 42500 ms gives 42.5.
        float realVidTime = totalDurationMs / 1000.0f;
        /* Fade in fade out */
        float fadeStartSeconds = (float) ((float) realVidTime - (float) 3);
        String finlOnlyOut = "";
        String afade = "";
        /* Fade selected outro video's fading */
        if (outroPath.equals(clips[clips.length - 1])) {
            if (IOUtilities.isImage(outroPath)) {
                afade = "afade=out:st=" + fadeStartSeconds + ":d=3,";
            } else { /* Fade  should be apllied to end ,Outro  */
                int outroLenSeconds = Integer.parseInt(randomTacks[randomTacks.length - 1]);
                fadeStartSeconds = (float) ((float) realVidTime - (float) 3 - (float) outroLenSeconds);
                afade = "afade=out:st=" + fadeStartSeconds + ":d=3,";
                float videoStartTime = (float) ((float) realVidTime - (float) outroLenSeconds);
                float secondTimeMax = videoStartTime + (float) 0.5;
                finlOnlyOut += "volume=" + "enable='between(t,0," + secondTimeMax + ")':" + "volume=" + vmVolume;
                finlOnlyOut += ",volume=" + "enable='between(t," + secondTimeMax + "," + realVidTime + ")':" + "volume=0.8";
            }
        }
        /* Merge audio and video by labels of clips */
        ffmpegMergeVideosCommand += "concat=n=" + i + ":v=1:a=1[vv],afifo,aformat=sample_fmts=fltp:sample_rates=44100:channel_layouts=stereo[videoMusic]";
        // concat n=i uses i, which equals clips.length after the loop. It joins all [v][aa] pairs
        // into [vv] and normalizes their audio to 44.1 kHz stereo float as [videoMusic].
        String finlAudLbl = "";
        // The music is the next input after the clips. It receives the outro fade, the bookmark
        // ducking and a 0.8 gain.
        if (!audioFilePath.equals("")) {
            ffmpegMergeVideosCommand += ";";
            ffmpegInputs.addAll(Arrays.asList("-i", audioFilePath));
            streamCount++;
            float volumeGain = 0.8f;
            ffmpegMergeVideosCommand += "[" + streamCount + ":a]afifo,aformat=sample_fmts=fltp:sample_rates=44100:channel_layouts=stereo,"
                    + "" + afade + "" + bgNoise2 + "volume=" + volumeGain + "[music];";
            finlAudLbl += "[music]";
        }
        String audioMixerD = "";
        String musicLabel = "";
        int lb = 0;
        /* Convert Audio with respect to seconds and delays */
        while (lb < audioClips.size()) {
            Segment curr = audioClips.get(lb);
            String fPath = curr.getClipId();
            long seconds = getMediaDurationMs(fPath);
            int sttm = curr.getStart();
            sttm = sttm * 1000;
            int secondTime = curr.getStart();
            float secondTimeMax = (float) (secondTime + (float) ((float) seconds / 1000));
            // A start of 0 becomes a 100 ms delay.
            if (sttm == 0) {
                sttm = 100; /* set delay to 100ms */
            }
            ffmpegInputs.addAll(Arrays.asList("-i", fPath));
            streamCount++;
            float volumeGain = 0.9f;
            musicLabel += "[aud" + lb + "]";
            audioMixerD += "[" + streamCount + "]aformat=" + "sample_fmts=fltp:sample_rates=44100:channel_layouts=stereo,afifo,"
                    + "adelay=" + sttm + "|" + sttm + "," + "volume=" + volumeGain + "[aud" + lb + "];";
            lb++;
        }
        String sumLbl = "finalStream";
        // amix scales each input down by the input count, so the output volume is multiplied back
        // by the same count. Example: music plus two bookmarks gives 4 inputs and volume=4.
        if (!audioFilePath.equals("")) {
            int auadioVolume = 2 + audioClips.size();
            ffmpegMergeVideosCommand += audioMixerD + "[videoMusic]" + musicLabel + "" + finlAudLbl
                    + "amix=inputs=" + auadioVolume + ":dropout_transition=1000,volume=" + auadioVolume + "[" + sumLbl + "]";
        } else if (audioClips.size() > 0) {
            // Without music, the mixer part needs its own leading ";" because the concat chain
            // does not end with one.
            int auadioVolume = 1 + audioClips.size();
            ffmpegMergeVideosCommand += ";" + audioMixerD + "[videoMusic]" + musicLabel
                    + "amix=inputs=" + auadioVolume + ":dropout_transition=1000,volume=" + auadioVolume + "[" + sumLbl + "]";
        } else {
            // Without a copied music file or bookmark clips, the joined clip audio is mapped directly.
            sumLbl = "videoMusic";
        }
        /* Add Video Logo/overlay Intro outro Labels */
        String vidLbl = "vv";
        // The logo is shown top-right from the end of the intro (first clip seconds) or 0, until
        // the outro start or totalSeconds. Example: a 4 s intro and a 6 s outro in 40 s give
        // between(t,4,34.0).
        if (!watermark.equals("")) {
            String watermarkStart = String.valueOf(totalSeconds);
            String watermarkEnd = String.valueOf(totalSeconds);
            if (introPath.equals(clips[0])) {
                watermarkStart = String.valueOf(Integer.parseInt(randomTacks[0]));
            } else {
                watermarkStart = String.valueOf(0);
            }
            if (outroPath.equals(clips[clips.length - 1])) {
                int outroLenSeconds = Integer.parseInt(randomTacks[randomTacks.length - 1]);
                watermarkEnd = String.valueOf(realVidTime - outroLenSeconds);
            } else {
                watermarkEnd = String.valueOf(totalSeconds);
            }
            String logoWidth = config.getSharePreference(R.string.pref_exported_video_logo_width);
            String logoHeight = config.getSharePreference(R.string.pref_exported_video_logo_height);
            // "null" is FFmpeg's pass-through filter, used when no logo size is configured.
            String scaleSize = "null";
            if (!logoWidth.equals("") && !logoHeight.equals("")) {
                scaleSize = "scale=" + logoWidth + ":" + logoHeight;
            }
            ffmpegMergeVideosCommand += ";";
            ffmpegInputs.addAll(Arrays.asList("-i", watermark));
            streamCount++;
            ffmpegMergeVideosCommand += "[" + streamCount + ":v]" + scaleSize + "[vvover];";
            ffmpegMergeVideosCommand +=
                    "[" + vidLbl + "][vvover]overlay=W-w-0:0:enable='between(t," + watermarkStart + "," + watermarkEnd + ")'[" + vidLbl + "v]";
            vidLbl += "v";
        }
        // For each overlay, the name is the input file, X is the start second and X plus Y is the
        // end. The first two xKeys give the position and the first two alphaKeys give the scale.
        List<OverlayInfo> overlays = editorHelper.getOverlays(currentSequenceId);
        for (int i5 = 0; i5 < overlays.size(); i5++) {
            OverlayInfo cvr = overlays.get(i5);
            String ovrcvr = cvr.getName();
            ffmpegMergeVideosCommand += ";";
            ffmpegInputs.addAll(Arrays.asList("-i", ovrcvr));
            streamCount++;
            int ovrovrStartTime = cvr.getX();
            int ovrovrEndTime = ovrovrStartTime + cvr.getY();
            String ovrovrpostion = cvr.getXKeys()[0] + ":" + cvr.getXKeys()[1];
            String ovrscale = "scale=" + cvr.getAlphaKeys()[0] + ":" + cvr.getAlphaKeys()[1];
            ffmpegMergeVideosCommand += "[" + streamCount + ":v]" + ovrscale + "" + "[" + i5 + "ov];" + "[" + vidLbl + "][" + i5 + "ov]" + "overlay=" + ovrovrpostion
                    + ":enable='between(t," + ovrovrStartTime + "," + ovrovrEndTime + ")'" + "[" + vidLbl + "v]";
            vidLbl += "v";
        }
        // A non-empty font name enables the subtitle image, placed bottom-left with a 6 dp margin
        // until totalSeconds, or until the outro starts.
        if (!textSettings.getFontName().equals("")) {
            ffmpegMergeVideosCommand += ";";
            ffmpegInputs.addAll(Arrays.asList("-i", subtitlePath));
            streamCount++;
            float edgeMargin = IOUtilities.dpToPx(6, this);
            int endTime = totalSeconds;
            if (outroPath.equals(clips[clips.length - 1])) {
                int outroLenSeconds = Integer.parseInt(randomTacks[randomTacks.length - 1]);
                endTime = (totalSeconds - outroLenSeconds);
            }
            ffmpegMergeVideosCommand += "[" + vidLbl + "][" + streamCount + ":v]" + "overlay=x=" + edgeMargin + ":y=" + "(main_h-overlay_h)-" + edgeMargin + ":"
                    + "enable='between(t,0," + endTime + ")'[" + vidLbl + "v]";
            vidLbl += "v";
        }
        // The hint PNG is rendered every time but only overlaid, bottom-right, when the sequence
        // is enabled.
        String renderHint = config.getSharePreference(R.string.pref_hint_if_sample_image);
        Boolean showHint = videoSequence.isEnabled();
        String hintFile = renderHintImage(renderHint);
        if (showHint) {
            ffmpegMergeVideosCommand += ";";
            ffmpegInputs.addAll(Arrays.asList("-i", hintFile));
            streamCount++;
            float edgeMargin = IOUtilities.dpToPx(6, this);
            int endTime = totalSeconds;
            if (outroPath.equals(clips[clips.length - 1])) {
                int outroLenSeconds = Integer.parseInt(randomTacks[randomTacks.length - 1]);
                endTime = (totalSeconds - outroLenSeconds);
            }
            String overlayDirection = "x=(main_w-overlay_w)-" + edgeMargin + ":y=" + "(main_h-overlay_h)-" + edgeMargin;
            ffmpegMergeVideosCommand += "[" + vidLbl + "][" + streamCount + ":v]overlay=" + overlayDirection
                    + ":" + "enable='between(t,0," + endTime + ")'" + "[" + vidLbl + "v]";
            vidLbl += "v";
        }
        String textImg = "";
        try {
            // An exception leaves textImg empty and skips this overlay.
            textImg = renderTextImage(" ");
        } catch (Exception e) {
        }
        if (!textImg.equals("")) {
            ffmpegMergeVideosCommand += ";";
            ffmpegInputs.addAll(Arrays.asList("-i", textImg));
            float edgeMargin = IOUtilities.dpToPx(6, this);
            // References streamCount + 1 without incrementing; this input is the last one added.
            ffmpegMergeVideosCommand += "[" + vidLbl + "][" + (streamCount + 1) + ":v]overlay=x=" + edgeMargin + ":y=" + "(main_h-overlay_h)-" + edgeMargin + "["
                    + vidLbl + "v]";
            vidLbl += "v";
        }
        // Encodes H.264 at 30 fps and maps the final video and audio labels. -t totalSeconds caps
        // the output at the summed clip seconds.
        String avmap = " -c:v libx264 " + "-map [" + vidLbl + "] " + "-map [" + sumLbl + "] " + "-r 30 -b:v 2500k -b:a 128k " + "-preset superfast " + "-t "
                + totalSeconds;
        // Order matters: per-clip chains, then the concat pair labels that feed concat directly,
        // then the mixing and overlay chains.
        String command = streamsCommand + ffmpegRandomMergeVidAudio + ffmpegMergeVideosCommand + avmap;
        // Only the filters and options are split on single spaces, so no filter fragment may
        // contain a space. The input and output paths stay whole arguments.
        List<String> arguments = new ArrayList<String>(ffmpegInputs);
        arguments.addAll(Arrays.asList(command.split(" ")));
        arguments.add(outputPath);
        String[] commandPw = arguments.toArray(new String[0]);
        // Each argument is printed to stderr.
        for (int i2 = 0; i2 < commandPw.length; i2++) {
            System.err.println((commandPw[i2]));
        }
        executeCommand(commandPw);
    }

    /**
     * Wraps the text to the given width with StaticLayout and draws it on a bitmap of that width
     * and the layout's height. The bitmap is first filled with tbg (0 is fully transparent).
     * "left" aligns left; any other value aligns right. An empty fontPath keeps the default
     * typeface.
     */
    public Bitmap renderTextBitmap(String text, int width, int tbg, int fontSize, int fontColor, String fontPath, String direct) {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(fontColor);
        textPaint.setTextSize(fontSize);
        if (!fontPath.equals("")) {
            textPaint.setTypeface(Typeface.createFromAsset(getAssets(), fontPath));
        }
        StaticLayout staticLayout;
        if (direct.equals("left")) {
            staticLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_LEFT, 0, 0, false);
        } else {
            staticLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_RIGHT, 0, 0, false);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, staticLayout.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        Paint int1 = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        int1.setStyle(Paint.Style.FILL);
        int1.setColor(tbg);
        canvas.drawPaint(int1);
        canvas.save();
        float textX = 0;
        float textY = 0;
        canvas.translate(textX, textY);
        staticLayout.draw(canvas);
        canvas.restore();
        return bitmap;
    }

    public String renderTextImage(String text) throws IOException {
        int color = Color.WHITE;
        if (!textSettings.getFontPath().equals("")) {
            // The font path setting is parsed as an int color value, e.g. -1 is opaque white.
            color = Integer.parseInt(textSettings.getFontPath());
        }
        float fontSize = IOUtilities.dpToPx(Float.parseFloat("13"), this);
        if (!textSettings.getFontSize().equals("")) {
            fontSize = IOUtilities.dpToPx(Float.parseFloat(textSettings.getFontSize()), this);
        }
        Rect bounds = new Rect();
        int paintColor = color;
        float paintSize = fontSize;
        // The instance initializer of an anonymous subclass configures the paint. paintColor and
        // paintSize are captured copies of the locals.
        TextPaint textPaint = new TextPaint() {
            {
                setColor(paintColor);
                setTextAlign(Paint.Align.LEFT);
                setTextSize(paintSize);
                setAntiAlias(true);
            }
        };
        // The text setting is used as the asset font path; Verdana is the default.
        String fontsrc = "fonts/Verdana.ttf";
        if (!textSettings.getText().equals("")) {
            fontsrc = textSettings.getText();
        }
        textPaint.setTypeface(Typeface.createFromAsset(getAssets(), fontsrc));
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        int width = 1280;
        StaticLayout staticLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 0, 0, false);
        float textSize = IOUtilities.dpToPx(fontSize, this);
        // Height comes from the measured bounds of the text, and width matches the 1280-pixel
        // video.
        Bitmap result = Bitmap.createBitmap(width, bounds.height(), Bitmap.Config.ARGB_8888);
        result.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(result);
        staticLayout.draw(canvas);
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/textHandle/").getAbsolutePath();
        File myDir = new File(root);
        myDir.mkdir();
        String fileName = "/text.png";
        // Written to text.png in textHandle, which the success handler deletes.
        FileOutputStream out = new FileOutputStream(root + fileName);
        result.compress(Bitmap.CompressFormat.PNG, 85, out);
        result.recycle();
        out.close();
        return root + fileName;
    }

    /**
     * Starts work on videoIds[currentIndex]. The clip seconds are summed before the asynchronous
     * binary load leads to buildExportCommand, which reads totalSeconds. Any exception, such as an
     * out-of-range index, a missing row or a non-numeric title, shows the error layout. Its button
     * calls this method again for the same index.
     */
    public void prepareNextVideo() {
        try {
            errorLayout.setVisibility(View.GONE);
            statusText.setTextSize(20);
            videoSequence = editorHelper.getVideoById(videoIds.get(currentIndex));
            currentSequenceId = videoSequence.getId();
            addSequenceDuration(videoSequence);
            recordName = videoSequence.getName();
            audioSource = editorHelper.getOverlayMusic(videoIds.get(currentIndex));
            textSettings = editorHelper.getText(videoIds.get(currentIndex));
            // Shows a 1-based position and the total, e.g. 2 and 3 for the second of three ids.
            String exportingVideoMessage = String.format(getResources().getString(R.string.export_video_status), (currentIndex + 1), videoIds.size());
            statusText.setText(exportingVideoMessage);
            statusText.setTextColor(getColor(R.color.white));
            progressView.setUnit("%");
            progressView.setUnitVisible(true);
            progressView.spin();
            ffmpeg = FFmpeg.getInstance(this);
            loadFfmpeg();
        } catch (Exception e) {
            totalSeconds = 0;
            statusText.setText("Error : " + e.getMessage());
            statusText.setTextColor(getColor(R.color.red));
            progressView.stopSpinning();
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies in 1 KB chunks until read returns -1. The nested finally blocks close the input even
     * if opening the output fails.
     */
    public void copyFile(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            try {
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * Adds every clip title as whole seconds to totalSeconds without resetting it; callers zero it
     * first.
     */
    public void addSequenceDuration(Track s) {
        String[] clips = s.getClipTitles();
        for (int i = 0; i < clips.length; i++) {
            totalSeconds += Integer.parseInt(clips[i]);
        }
    }

    /**
     * Draws the subtitle text, left aligned on a transparent 1280-pixel-wide bitmap, and writes it
     * as test.png.
     */
    public String renderSubtitleFile() {
        String textSubt = textSettings.getFontName();
        if (textSubt.equals("")) {
            textSubt = " ";
        }
        int color = Color.WHITE;
        if (!textSettings.getFontPath().equals("")) {
            color = Integer.parseInt(textSettings.getFontPath());
        }
        // The size in dp is converted to pixels, then scaled by 1280 / screen width so the text
        // keeps its on-screen share of the width. On a 1080-pixel screen, 42 px becomes about 49.8
        // and is truncated to 49.
        float defFontizeInDp = config.getSharePreferenceInteger(R.string.pref_default_font_size_for_subtitle);
        float fontSizeX = IOUtilities.dpToPx(defFontizeInDp, this);
        if (!textSettings.getFontSize().equals("")) {
            fontSizeX = IOUtilities.dpToPx(Float.parseFloat(textSettings.getFontSize()), this);
        }
        float videoWidth = 1280;
        float deviceWdth = IOUtilities.getScreenWidth();
        float scalePercent = videoWidth / deviceWdth;
        fontSizeX = (fontSizeX * scalePercent);
        String fontsrc = "fonts/Verdana.ttf";
        if (!textSettings.getText().equals("")) {
            fontsrc = textSettings.getText();
        }
        Bitmap trs = renderTextBitmap(textSubt, (int) videoWidth, 0, (int) fontSizeX, color, fontsrc, "left");
        String testImageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/textHandle/").getAbsolutePath();
        File tstf = new File(testImageDir);
        tstf.mkdir();
        FileOutputStream tstfVideoPos;
        try {
            // Write errors are ignored; the path is returned either way.
            tstfVideoPos = new FileOutputStream(testImageDir + "/test.png");
            trs.compress(Bitmap.CompressFormat.PNG, 85, tstfVideoPos);
            trs.recycle();
            tstfVideoPos.close();
        } catch (Exception e) {
        }
        return testImageDir + "/test.png";
    }

    /**
     * Draws the hint text in white, right aligned, in the default typeface on a transparent
     * 1280-pixel bitmap, and writes hint.png. The font size is scaled as for subtitles.
     */
    public String renderHintImage(String textSubt) {
        if (textSubt.equals("")) {
            textSubt = " ";
        }
        int video_width = 1280;
        int tbg = 0;
        float defFontizeInDp = config.getSharePreferenceInteger(R.string.pref_default_font_size_for_hint);
        float fontSizeX = IOUtilities.dpToPx(defFontizeInDp, this);
        float c = video_width;
        float w = IOUtilities.getScreenWidth();
        float scale = c / w;
        fontSizeX = (fontSizeX * scale);
        int fontColor = Color.WHITE;
        String direction = "right";
        String fontPath1 = "";
        Bitmap trs = renderTextBitmap(textSubt, video_width, tbg, (int) fontSizeX, fontColor, fontPath1, direction);

        String testImageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/textHandle/").getAbsolutePath();
        File tstf = new File(testImageDir);
        tstf.mkdir();
        FileOutputStream tstfVideoPos;
        try {
            tstfVideoPos = new FileOutputStream(testImageDir + "/hint.png");
            trs.compress(Bitmap.CompressFormat.PNG, 85, tstfVideoPos);
            trs.recycle();
            tstfVideoPos.close();
        } catch (Exception e) {
        }
        return testImageDir + "/hint.png";
    }

    /**
     * Reads the duration in ms from the media metadata, or 0 if the file is missing. A missing
     * duration makes parseLong throw, but the retriever is still released.
     */
    public long getMediaDurationMs(String clip) {
        long durationMs = 0;
        if (fileExists(clip)) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(clip);
                String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                durationMs = Long.parseLong(time);
            } finally {
                try {
                    retriever.release();
                } catch (Exception e) {
                }
            }
        }
        return durationMs;
    }

    public String createTimestamp() {
        // Second resolution, so two calls within the same second give the same name.
        String outputFileName = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date());
        return outputFileName;
    }

    public boolean fileExists(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }

    /**
     * Stops a running FFmpeg process. After a finished export it restarts the main page with a
     * cleared task; otherwise it returns RESULT_OK to the caller.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (ffmpeg != null) {
            ffmpeg.killRunningProcesses();
        }
        if (exportDone) {
            Intent intent = new Intent(this, MainPageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // prepareNextVideo runs again for the current index before the main page is started.
        if (view == backToMenuLayout) {
            ffmpeg.killRunningProcesses();
            Intent intent = new Intent(this, MainPageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            prepareNextVideo();
            startActivity(intent);
        }
        if (view == playVideoLayout) {
            // Opens the configured file manager screen, passing the output folder path as
            // EXTRA_TEXT.
            Intent intent = new Intent(this, ApplicationConfiguration.FileManagerPaths.activity);
            intent.putExtra(Intent.EXTRA_TEXT, videoDir.getAbsoluteFile().toString());
            startActivityForResult(intent, ApplicationConfiguration.FileManagerPaths.requestCode);
        }
        // Retries the current index after an error.
        if (view == errorButton) {
            System.err.println("btn_error_handler ");
            prepareNextVideo();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_video);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        editorHelper = new VideoDatabaseHelper(this);
        config = new ApplicationConfiguration(this);
        Intent mainIntent = getIntent();
        if (mainIntent != null) {
            if (mainIntent.hasExtra("video_id")) {
                videoIds.add(mainIntent.getIntExtra("video_id", 0));
            }
            if (mainIntent.hasExtra("VIDEO_IDs")) {
                videoIds = mainIntent.getIntegerArrayListExtra("VIDEO_IDs");
            }
        }
        playVideoLayout = findViewById(R.id.play_video);
        backToMenuLayout = findViewById(R.id.back_to_menu);
        errorLayout = findViewById(R.id.error_handler);
        errorButton = findViewById(R.id.btn_error_handler);
        errorLayout.setVisibility(View.GONE);
        optionsLayout = findViewById(R.id.options_on_progress_complete);
        optionsLayout.setVisibility(View.GONE);
        playVideoLayout.setOnClickListener(this);
        backToMenuLayout.setOnClickListener(this);
        errorButton.setOnClickListener(this);
        statusText = findViewById(R.id.text_exporting);
        progressView = findViewById(R.id.circleView);
        progressView.setOnProgressChangedListener(new CircleProgressView.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(float value) {
                Log.d(logTag, "Progress Changed: " + value);
            }
        });
        prepareNextVideo();
    }
}
