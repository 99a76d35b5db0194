/*
 * Stand-in for SearchableSpinner (com.toptoche.searchablespinner:searchablespinnerlibrary), which
 * no registry here serves. The app uses it from a layout and calls only Spinner methods, so it is
 * a plain Spinner.
 */
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class SearchableSpinner extends Spinner {

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
