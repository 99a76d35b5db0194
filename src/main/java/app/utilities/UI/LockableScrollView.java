/*
 * A ScrollView whose scrolling can be switched off. While scrollingEnabled is false, both touch
 * hooks return false, so the view neither takes drags from its children nor handles touches
 * itself. setEnableScrolling flips the flag, which starts as true.
 */
package app.utilities.UI;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class LockableScrollView extends ScrollView
{
    public LockableScrollView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public LockableScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LockableScrollView(Context context)
    {
        super(context);
    }

    // true if we can scroll (not locked)
    // false if we cannot scroll (locked)
    private boolean scrollingEnabled = true;

    public boolean isScrollingEnabled()
    {
        return scrollingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        if (isScrollingEnabled())
        {
            return super.onInterceptTouchEvent(ev);
        }
        else
        {
            // Returning false leaves the gesture with the child views, so they still get taps
            // while the view is locked.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        if (isScrollingEnabled())
        {
            return super.onTouchEvent(ev);
        }
        else
        {
            // Not handling the touch here stops a locked view from scrolling when the touch lands
            // on its own area.
            return false;
        }

    }

    public void setEnableScrolling(boolean value)
    {
        scrollingEnabled = value;
    }
}
