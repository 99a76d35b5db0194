/*
 * Callback with a single argument-free method, run when an action happens.
 */
package pz.pelvitec.activities.callbacks;

public interface ActionListener {

    public void onAction();

}
