/*
 * Keeps the audio player in step with a timeline of segments as the host's position moves.
 * onPositionChanged finds the first segment whose range holds the position. If the player is not
 * playing, or the host's current clip differs from that segment's clip, it loads the clip with a
 * pending pause and records it on the host. It then either resumes at the overlay volume or
 * pauses, depending on host state, and reports the segment index. A position outside every segment
 * reports the end of playback and resets the player.
 */
package pz.pelvitec.activities.videoeditor.controllers;

import android.content.Context;

import java.util.List;

import pz.pelvitec.activities.videoeditor.listener.SeekListener;
import pz.pelvitec.activities.videoeditor.model.Segment;

public class PlaybackController {

    public List<Segment> segments;
    public AudioPlayer player;
    SeekListener seekListener;
    public ClipPlayer host;
    public int volumeScale = 49,  volumePercent = 90;

    public PlaybackController(Context context, ClipPlayer host, List<Segment> segments) {
        this.host = host;
        player = new AudioPlayer();
        this.segments = segments;
        // The context must implement SeekListener; otherwise this cast throws ClassCastException.
        seekListener = (SeekListener) context;
    }

    public void onPositionChanged(int position) {
        boolean foundSegment = false;
        for (int i = 0; i < segments.size(); i++) {
            Segment segment = segments.get(i);
            int end = (segment.getStart() + segment.getLength());
            // Ranges are half-open, [start, start+length), and the loop breaks at the first match,
            // so where segments overlap the earlier list entry wins.
            if (position >= segment.getStart() && position < end) {

                if (!player.isPlaying() || !host.getCurrentClipName().equals(segment.getClipId())) {
                    player.setPendingPause(true);
                    player.setDataSourceAndPrepare(segment.getClipId());
                    host.setCurrentClipName(segment.getClipId());
                }

                // Playback continues when the host is playing or simply not paused.
                if (host.isPlaying() || !host.isPaused()) {
                    player.setPendingPause(false);
                    player.resumePlayback();
                    // Integer math: 49×90/100 = 44, and setVolumeLevel(44) gives 1 − ln6/ln50 ≈
                    // 0.54.
                    int overlayVolume =  (volumeScale*volumePercent)/100;
                    System.err.println("overlayVolume "+overlayVolume);
                    player.setVolumeLevel(overlayVolume);
                }
                else
                    player.pausePlayback();

                seekListener.onSeek(segment.getIndex());
                foundSegment = true;
                break;
            }
        }
        //Located position not inside any segment. end playback
        if (!foundSegment) {
            seekListener.onPlaybackEnded();
            player.resetPlayer();
        }
    }

    public void setSegments(List<Segment> segments) {
        this.segments = segments;
    }
}
