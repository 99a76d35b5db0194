/*
 * A ListView that measures tall enough to show every row instead of scrolling, so it can sit
 * inside another scrolling container.
 */
package app.utilities.UI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ExpandedListView extends ListView
{

    public ExpandedListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public ExpandedListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ExpandedListView(Context context)
    {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The size is shifted right by 2 so that it fits in the size bits of a MeasureSpec, and
        // AT_MOST lets the list report its full content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec,expandSpec);
    }
}
