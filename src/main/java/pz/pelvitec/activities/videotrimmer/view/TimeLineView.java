/*
 * Draws a strip of video thumbnails that spans the view's width. When the width changes, a
 * background task opens videoUri with MediaMetadataRetriever and samples frames at even steps over
 * the duration. It scales each frame to a square of the configured frame height and posts the
 * finished array to the main thread, which swaps it in and redraws. setVideo has to be called
 * before the task runs, because the task reads videoUri only at that point.
 */
package pz.pelvitec.activities.videotrimmer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.View;

import pz.autrado1.R;
import pz.pelvitec.activities.videotrimmer.utils.MainThreadRunner;
import pz.pelvitec.activities.videotrimmer.utils.TaskExecutor;

public class TimeLineView extends View
{
	private LongSparseArray<Bitmap> frames = null;
	private int frameHeight;
	private Uri videoUri;

	public TimeLineView (Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public TimeLineView (Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		readFrameHeight();
	}

	private void readFrameHeight()
	{
		frameHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.frames_video_height);
	}

	/**
	 * The width is copied into a final local so the anonymous task can capture it.
	 */
	private void extractFrames(int viewWidth)
	{
		final int width = viewWidth;

		TaskExecutor.ExtractTask getFrames = new TaskExecutor.ExtractTask("", 0, "")
		{
			@Override
			public void execute ()
			{
				MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
				try {
					LongSparseArray<Bitmap> thumbnailList = new LongSparseArray<>();
					mediaMetadataRetriever.setDataSource(getContext(), videoUri);

					// The duration metadata is in milliseconds; multiplying by 1000 gives the
					// microseconds that getFrameAtTime takes.
					long duration = Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000; // microseconds

					int thumbWidth = frameHeight;
					int thumbHeight = frameHeight;

					int widthNeeded = width;
					// One square thumbnail per frameHeight pixels, rounded up so the strip covers
					// the whole width; for example, width 1000 and height 120 give ceil(8.33) = 9
					// thumbnails, with the last one partly clipped.
					int numThumb = (int) Math.ceil((float) widthNeeded / thumbWidth);

					// For a 9 s video (9,000,000 microseconds) and 9 thumbnails, frames are
					// requested at 0, 1,000,000, 2,000,000 microseconds and so on.
					long interval = duration / numThumb;

					for (int i = 0; i < numThumb; ++i)
					{
						Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(i * interval, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);

						// If scaling throws, for example on a null frame, the unscaled frame (or
						// null) is stored, and onDraw skips null entries.
						try {
							bitmap = Bitmap.createScaledBitmap(bitmap, thumbWidth, thumbHeight, false);
						}
						catch (Exception e) {
							e.printStackTrace();
						}
						thumbnailList.put(i, bitmap);
					}

					showFrames(thumbnailList);
				}
				catch (final Throwable e) {
					Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
				}
				finally {
					try {
						// Released in finally so the retriever is freed on success and on failure
						// alike.
						mediaMetadataRetriever.release();
					} catch (Exception e) {
					}
				}
			}
		};

		TaskExecutor.execute(getFrames);
	}

	private void showFrames (final LongSparseArray<Bitmap> thumbnailList)
	{
		MainThreadRunner.post("", new Runnable()
		{
			@Override
			public void run ()
			{
				// The array is swapped in on the main thread, where onDraw reads it.
				frames = thumbnailList;
				invalidate();
			}
		}, 0);
	}

	@Override
	protected void onDraw (Canvas canvas)
	{
		super.onDraw(canvas);
		if (null != frames)
		{
			canvas.save();
			int x = 0;
			// Keys run from 0 to numThumb - 1, so get(i) walks them in order; each bitmap is
			// placed right after the previous one's actual width.
			for (int i = 0; i < frames.size(); i++)
			{
				Bitmap bitmap = frames.get(i);
				if (bitmap != null)
				{
					canvas.drawBitmap(bitmap, x, 0, null);
					x += bitmap.getWidth();
				}
			}
		}
	}

	@Override
	protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec)
	{
		// The height is the frame height plus vertical padding, so the strip is as tall as one
		// thumbnail.
		setMeasuredDimension(
				resolveSizeAndState(getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(), widthMeasureSpec, 1),
				resolveSizeAndState(getPaddingBottom() + getPaddingTop() + frameHeight, heightMeasureSpec, 1));
	}

	@Override
	protected void onSizeChanged (int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// Frames are extracted again only when the width changes, because the thumbnail count
		// depends on it.
		if (w != oldw) {
			extractFrames(w);
		}
	}

	public void setVideo (Uri data)
	{
		videoUri = data;
	}
}
