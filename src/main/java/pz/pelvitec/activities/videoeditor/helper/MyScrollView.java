package pz.pelvitec.activities.videoeditor.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {


	/**
	 * Milliseconds between two position checks.
	 */
	private int scrollCheckDelay = 100;

	private OnScrollStoppedListener stopListener;

	public interface OnScrollStoppedListener {
		public void onScrollStopped();
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// Reports a stop once the scroll position is unchanged between two checks
	private Runnable scrollCheckRunnable = new Runnable() {
		@Override
		public void run() {
			int currentScrollY = getScrollY();


			if (lastScrollY - currentScrollY == 0) {
				if (stopListener != null) {
					stopListener.onScrollStopped();
				}
			} else {
				// Remember the new position so the next check, one delay later, can compare
				// against it.
				lastScrollY = getScrollY();
				postDelayed(scrollCheckRunnable, scrollCheckDelay);
			}
		}
	};

	private int lastScrollY;

	/**
	 * Each scroll step starts the check again, so a stop is reported one delay after the last
	 * movement.
	 */
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		lastScrollY = t;
		removeCallbacks(scrollCheckRunnable);
		postDelayed(scrollCheckRunnable, scrollCheckDelay);
	}

	/**
	 * Only one listener is kept; a later call replaces it.
	 */
	public void setOnScrollStoppedListener(OnScrollStoppedListener listener) {
		stopListener = listener;
	}

}
