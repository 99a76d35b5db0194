/*
 * Callback that reports a single integer position to the listener.
 */
package pz.pelvitec.activities.callbacks;

public interface PositionListener {

    void onPosition(int position);

}
