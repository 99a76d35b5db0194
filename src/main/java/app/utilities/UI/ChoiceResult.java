package app.utilities.UI;

/**
 *
 * Stores the outcome of a {@link BlockingChoiceDialog#showChoiceDialog} dialog.
 * Has the button pressed, the selected item text, and the index of that item.
 */
public final class ChoiceResult {
    /**
     * button is null if the wait ended without a press. index is -1 and text is null when no row
     * was selected.
     */
    private DialogResult button;
    private String text;
    int index;

    public ChoiceResult(DialogResult Button, String Text, int Index){
        button = Button;
        text = Text;
        index = Index;
    }

    public DialogResult getButton() {
        return button;
    }
    public String getText(){
        return text;
    }
    public int getIndex(){
        return index;
    }
}
