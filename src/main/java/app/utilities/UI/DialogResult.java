package app.utilities.UI;

/**
 * Dialog result options
 */
public enum DialogResult
{
    /**
     * Other is returned for the neutral third button.
     */
    Positive,
    Negative,
    Other
}
