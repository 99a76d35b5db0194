/*
 * Each handle's percentage maps to a pixel x through pixelRangeMax, which onSizeChanged derives
 * from the width; onSizeChanged then re-places both handles from the stored percentages. A
 * touch-down picks the handle to drag. Each move repositions that handle, stops it from crossing
 * the other and reports both percentages to the listener. onDraw shades the area outside the
 * handles and draws their bitmaps on top.
 */
package pz.pelvitec.activities.videotrimmer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * The trim range over the frame strip: two SelectHandles (0 left, 1 right) dragged along the
 * view's width; the parts outside the range are shaded. Positions are reported as percentages of
 * the width between the handles' extremes.
 */
public class RangeSeekBarView extends View
{
	public interface OnRangeSeekBarListener
	{
		void onRangeChanged (float startPercent, float endPercent);
	}

	private final List<SelectHandle> handles;
	private final int handleWidth;
	private final int handleHeight;
	private final Paint shadow = new Paint();
	private float pixelRangeMax;
	/**
	 * The stored percentages are the source of truth. Pixel positions are rebuilt from them
	 * whenever the size changes.
	 */
	private final float[] percents = {0, 100};
	/**
	 * This is -1 while no drag is in progress, and 0 or 1 while a handle follows the finger.
	 */
	private int currentHandle = -1;
	private OnRangeSeekBarListener listener;

	public RangeSeekBarView (Context context, AttributeSet attrs)
	{
		super(context, attrs);
		handles = SelectHandle.createHandles(context.getResources());
		handleWidth = SelectHandle.firstWidth(handles);
		handleHeight = SelectHandle.firstHeight(handles);
		shadow.setColor(Color.argb(0xB1, 0, 0, 0));
	}

	public void setOnRangeSeekBarListener (OnRangeSeekBarListener listener)
	{
		this.listener = listener;
	}

	@Override
	protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec)
	{
		setMeasuredDimension(resolveSizeAndState(getSuggestedMinimumWidth(), widthMeasureSpec, 1),
				resolveSizeAndState(handleHeight, heightMeasureSpec, 1));
	}

	@Override
	protected void onSizeChanged (int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// This is the travel for a handle's left edge. It is kept at least 1 so the division
		// during a drag never divides by zero. Example: width 500 and handle width 20 give 480, so
		// 50 percent puts the left edge at 240.
		pixelRangeMax = Math.max(1, w - handleWidth);
		setHandleValue(0, percents[0]);
		setHandleValue(1, percents[1]);
	}

	/** Percent of the range at the handle's position. */
	public float getPercent (int index)
	{
		return percents[index];
	}

	/** Places a handle; before the first layout only the percentage is kept. */
	public void setHandleValue (int index, float percent)
	{
		percents[index] = percent;
		handles.get(index).setPosX(pixelRangeMax * percent / 100);
		invalidate();
	}

	@Override
	protected void onDraw (Canvas canvas)
	{
		super.onDraw(canvas);
		float left = handles.get(0).getPosX();
		// The right shade starts at the right handle's right edge, so neither handle is shaded.
		float right = handles.get(1).getPosX() + handleWidth;
		canvas.drawRect(0, 0, left, getHeight(), shadow);
		canvas.drawRect(right, 0, getWidth(), getHeight(), shadow);
		for (SelectHandle handle : handles)
		{
			canvas.drawBitmap(handle.getBitmap(), handle.getPosX(), 0, null);
		}
	}

	@Override
	public boolean onTouchEvent (MotionEvent event)
	{
		float x = event.getX();
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				// The handle nearer to the touch is moved.
				float toLeft = Math.abs(x - handles.get(0).getPosX() - handleWidth / 2f);
				float toRight = Math.abs(x - handles.get(1).getPosX() - handleWidth / 2f);
				// Ties go to the left handle.
				currentHandle = toLeft <= toRight ? 0 : 1;
				return true;
			case MotionEvent.ACTION_MOVE:
				// A move without a preceding down on this view is not consumed.
				if (currentHandle < 0)
				{
					return false;
				}
				// This centres the handle on the finger and clamps it into 0..pixelRangeMax. With
				// handle width 20 and a range of 480, x = 250 gives 240, which is stored as 50
				// percent.
				float pos = Math.max(0, Math.min(pixelRangeMax, x - handleWidth / 2f));
				if (currentHandle == 0)
				{
					// The handles may meet but never pass each other.
					pos = Math.min(pos, handles.get(1).getPosX());
				}
				else
				{
					pos = Math.max(pos, handles.get(0).getPosX());
				}
				setHandleValue(currentHandle, pos * 100 / pixelRangeMax);
				if (listener != null)
				{
					listener.onRangeChanged(getPercent(0), getPercent(1));
				}
				return true;
			case MotionEvent.ACTION_UP:
				currentHandle = -1;
				return true;
			default:
				return false;
		}
	}
}
