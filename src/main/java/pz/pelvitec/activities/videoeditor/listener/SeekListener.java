/*
 * Callback for the segment index that playback reaches and for the end of playback.
 */
package pz.pelvitec.activities.videoeditor.listener;

public interface SeekListener {

    void onSeek(int index);

    void onPlaybackEnded();

}
