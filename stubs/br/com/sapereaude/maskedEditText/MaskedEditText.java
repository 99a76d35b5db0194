/*
 * Stand-in for MaskedEditText (br.com.sapereaude.maskedEditText, egslava/MaskedEditText), which no
 * registry serves. The app uses it only as an EditText for the tyre size inputs; the mask
 * attributes of the real view are not applied.
 */
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MaskedEditText extends EditText {

    public MaskedEditText(Context context) {
        super(context);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
