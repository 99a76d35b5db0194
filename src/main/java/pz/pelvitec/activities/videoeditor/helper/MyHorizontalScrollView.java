/*
 * Extends ScrollView and passes each scroll-position change, after the base class has handled it,
 * to one optional listener.
 */
package pz.pelvitec.activities.videoeditor.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyHorizontalScrollView extends ScrollView {

	public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public MyHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public interface OnScrollChangedListener {
		public void onScroll(int l, int t, int oldl, int oldt);
	}

	public OnScrollChangedListener scrollListener;

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);

		// With no listener set, scrolling behaves like a plain ScrollView; setting a listener
		// replaces the previous one.
		if (scrollListener != null) {
			scrollListener.onScroll(l, t, oldl, oldt);
		}
	}

	public void setOnScrollChangedListener(OnScrollChangedListener scroll) {
		scrollListener = scroll;
	}

}
