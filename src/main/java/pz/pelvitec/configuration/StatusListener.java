/*
 * Callback that receives an integer state together with a message text.
 */
package pz.pelvitec.configuration;

public interface StatusListener {
    void onStatusChanged(int state, String message);
}
