/*
 * Draws a finger signature. The stroke in progress is kept in path. Each stroke is copied into an
 * off-screen bitmap when the finger lifts, and onDraw paints that bitmap with the open path on
 * top. While a finger is down the surrounding LockableScrollView stops scrolling, so the gesture
 * draws instead of scrolling. getBitmap combines the same layers into a white-backed image.
 */
package pz.pelvitec.activities.mainpage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.utilities.UI.LockableScrollView;

/**
 * Lets the user sign with a finger. While a stroke is drawn the surrounding scroll view is locked,
 * so the finger draws instead of scrolling. A signature saved earlier can be shown as the start
 * image.
 */
public class SignatureView extends View {
    private static final float STROKE_WIDTH = 5f;

    private final Paint paint = new Paint();
    private final Path path = new Path();
    private final LockableScrollView scrollView;
    /**
     * Start image. It is drawn into the first bitmap and also used by getBitmap while no bitmap
     * exists; clear drops it.
     */
    private Bitmap initialBitmap;
    /**
     * Finished strokes at the view's current size. It stays null until onSizeChanged sees a
     * non-zero size.
     */
    private Bitmap bitmap;
    private Canvas bitmapCanvas;

    /**
     * initial may be null for an empty signature; it is drawn scaled to the view's size.
     */
    public SignatureView(Context context, AttributeSet attrs, Bitmap initial, LockableScrollView scrollView) {
        super(context, attrs);
        this.initialBitmap = initial;
        this.scrollView = scrollView;
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(STROKE_WIDTH);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height would make createBitmap throw, so such sizes are skipped.
        if (w > 0 && h > 0) {
            Bitmap previous = bitmap;
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
            bitmapCanvas.drawColor(Color.WHITE);
            // On a resize the old bitmap is stretched into the new size, so finished strokes
            // survive but are scaled. The start image is used only when there was no earlier
            // bitmap.
            if (previous != null) {
                bitmapCanvas.drawBitmap(previous, null, new Rect(0, 0, w, h), null);
            } else if (initialBitmap != null) {
                bitmapCanvas.drawBitmap(initialBitmap, null, new Rect(0, 0, w, h), null);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setScrollLocked(true);
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Batched historical points are added first, so fast strokes become smooth lines
                // rather than sparse segments.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    path.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                // Before the first layout there is no canvas; a stroke finished then is not kept.
                if (bitmapCanvas != null) {
                    bitmapCanvas.drawPath(path, paint);
                }
                path.reset();
                setScrollLocked(false);
                break;
            // A cancelled gesture drops the open stroke and still frees the scroll view.
            case MotionEvent.ACTION_CANCEL:
                path.reset();
                setScrollLocked(false);
                break;
            default:
                // Other actions, such as extra pointers, are not consumed and do not redraw.
                return false;
        }
        invalidate();
        return true;
    }

    private void setScrollLocked(boolean locked) {
        if (scrollView != null) {
            scrollView.setEnableScrolling(!locked);
        }
    }

    /**
     * Wipes the strokes and the start image.
     */
    public void clear() {
        // Without this, a later resize or getBitmap would bring the start image back.
        initialBitmap = null;
        path.reset();
        if (bitmapCanvas != null) {
            bitmapCanvas.drawColor(Color.WHITE);
        }
        invalidate();
    }

    /**
     * The signature on a white background, at the view's size.
     */
    public Bitmap getBitmap() {
        // At least 1 pixel, because createBitmap rejects zero sizes before layout.
        int w = Math.max(getWidth(), 1);
        int h = Math.max(getHeight(), 1);
        // RGB_565 has no alpha, so the white fill gives an opaque image.
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        } else if (initialBitmap != null) {
            canvas.drawBitmap(initialBitmap, null, new Rect(0, 0, w, h), null);
        }
        // A stroke still being drawn is included.
        canvas.drawPath(path, paint);
        return result;
    }
}
