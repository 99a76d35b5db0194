/*
 * Forces its own height from the measured width, whatever height the parent offers, then measures
 * the children at that size.
 */
package pz.pelvitec.activities.videoeditor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the player view and keeps a 16:9 shape from its width.
 */
public class MovieWrapperView extends FrameLayout {

    public MovieWrapperView(Context context) {
        super(context);
    }

    public MovieWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MovieWrapperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: width 1080 gives 1080 * 9 / 16 = 607, since integer division drops the .5.
        int height = width * 9 / 16;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
