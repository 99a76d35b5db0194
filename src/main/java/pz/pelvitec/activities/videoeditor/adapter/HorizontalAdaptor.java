/*
 * A horizontal scroll view whose scrolling can be switched off at runtime with setScrolling. While
 * disabled, both touch interception and touch handling return false, so drags neither scroll this
 * view nor are taken from its children. While enabled, it behaves as a plain HorizontalScrollView.
 */
package pz.pelvitec.activities.videoeditor.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class HorizontalAdaptor extends HorizontalScrollView {

    /**
     * Starts true, so the view scrolls normally until setScrolling(false) is called.
     */
    private boolean scrollingEnabled = true;

    private boolean isScrollingEnabled()
    {
        return scrollingEnabled ;
    }

    public HorizontalAdaptor(Context context) {
        super(context);
    }

    public HorizontalAdaptor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalAdaptor(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The four-argument super constructor exists only from API 21.
     */
    @TargetApi(21)
    public HorizontalAdaptor(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isScrollingEnabled() ? super.onInterceptTouchEvent(ev) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScrollingEnabled() ? super.onTouchEvent(ev) : false;
    }


    public void setScrolling(boolean isScrolling) {
        this.scrollingEnabled = isScrolling;
    }
}
