// Stand-in for CircleProgressView (at.grabner:circleprogress): a plain view that draws the value
// (0..100) as an arc with its text in the middle.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    public interface OnProgressChangedListener {
        void onProgressChanged(float value);
    }

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float value;
    private String unit = "";
    private boolean unitVisible;
    private String text = "";
    private TextMode textMode = TextMode.PERCENT;
    private boolean spinning;
    private OnProgressChangedListener listener;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(12);
        arcPaint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(36);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    /** Sets the value (0..100) and ends a spin. */
    public void setValueAnimated(float value) {
        // Unlike the library, which animates towards the new value, the value changes at once.
        spinning = false;
        this.value = Math.max(0, Math.min(100, value));
        if (listener != null) {
            listener.onProgressChanged(this.value);
        }
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public void setUnitVisible(boolean visible) {
        unitVisible = visible;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextMode(TextMode mode) {
        textMode = mode;
        invalidate();
    }

    /** Shows a full turning arc until the next value is set. */
    public void spin() {
        spinning = true;
        invalidate();
    }

    public void stopSpinning() {
        spinning = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pad = arcPaint.getStrokeWidth();
        RectF box = new RectF(pad, pad, getWidth() - pad, getHeight() - pad);
        // While spinning, a still quarter arc is drawn; the library's spin turns the arc.
        canvas.drawArc(box, -90, spinning ? 90 : 360 * value / 100, false, arcPaint);
        String shown = textMode == TextMode.TEXT ? text : String.valueOf(Math.round(value));
        if (unitVisible && textMode != TextMode.TEXT) {
            shown += unit;
        }
        canvas.drawText(shown, getWidth() / 2f, getHeight() / 2f + textPaint.getTextSize() / 3, textPaint);
    }
}
