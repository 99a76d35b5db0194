/*
 * Callback with one argument-free method, called when an update occurs.
 */
package pz.pelvitec.activities.callbacks;

public interface UpdateListener {

    //------------------------------------------------------------------------------------

    public void onUpdate();

    //------------------------------------------------------------------------------------

}
