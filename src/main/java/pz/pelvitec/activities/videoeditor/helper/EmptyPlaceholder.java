/*
 * An empty class with only a no-argument constructor and no state.
 */
package pz.pelvitec.activities.videoeditor.helper;

public class EmptyPlaceholder{

	public EmptyPlaceholder() {
	}

}
