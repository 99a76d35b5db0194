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
	 * Only one listener is kept; a later call replaces it.
	 */
	public void setOnScrollStoppedListener(OnScrollStoppedListener listener) {
		stopListener = listener;
	}

}
