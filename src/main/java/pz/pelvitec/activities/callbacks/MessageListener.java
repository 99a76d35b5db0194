/*
 * Callback that receives a single message string from whoever reports it.
 */
package pz.pelvitec.activities.callbacks;

public interface MessageListener {
    void onMessage(String string);
}
