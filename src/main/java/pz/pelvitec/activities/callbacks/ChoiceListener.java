/*
 * Callback that reports a chosen item by tag, with first and leaf flags.
 */
package pz.pelvitec.activities.callbacks;

public interface ChoiceListener {

    public void onItemChosen(String tag, boolean first, boolean leaf);

}
