/*
 * Declares the load, play, pause and stop operations that a clip player offers.
 */
package pz.pelvitec.activities.videoeditor.listener;

public interface PlayerControl {

    void loadClip(String clipPath);

    void play();

    void pause();

    void stop();

}
