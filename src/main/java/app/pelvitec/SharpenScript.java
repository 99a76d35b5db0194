/*
 * Sharpens by copying both source allocations into byte arrays, pushing each colour byte away from
 * its blurred counterpart and copying the result into out. setOriginal and setBlurred must both be
 * called before sharpenInto. Blurred must hold at least as many bytes as original.
 */
package app.pelvitec;

import android.renderscript.Allocation;
import android.renderscript.RenderScript;

/**
 * Unsharp mask on RGBA (U8_4) allocations: out = original + factor * (original - blurred). The
 * kernel runs in Java on the allocations' pixels.
 */
public class SharpenScript {
    private final RenderScript renderScript;
    private Allocation blurred;
    private Allocation original;
    private float factor;

    public SharpenScript(RenderScript renderScript) {
        this.renderScript = renderScript;
    }

    public void setBlurred(Allocation blurred) {
        this.blurred = blurred;
    }

    public void setOriginal(Allocation original) {
        this.original = original;
    }

    public void setFactor(float factor) {
        this.factor = factor;
    }

    public void sharpenInto(Allocation out) {
        // The size comes from original only: width times height times four bytes per pixel.
        int count = original.getType().getX() * original.getType().getY() * 4;
        byte[] originalPixels = new byte[count];
        byte[] blurredPixels = new byte[count];
        original.copyTo(originalPixels);
        blurred.copyTo(blurredPixels);

        byte[] pixels = new byte[count];
        for (int i = 0; i < count; i++) {
            int value = originalPixels[i] & 0xFF;
            if (i % 4 != 3) {
                // colour channels; alpha stays as in the original
                value = Math.round(value + factor * (value - (blurredPixels[i] & 0xFF)));
                // The clamp comes before the byte cast: 250 against 200 with factor 1 gives 300,
                // which becomes 255 instead of wrapping to 44.
                value = Math.min(255, Math.max(0, value));
            }
            pixels[i] = (byte) value;
        }
        out.copyFrom(pixels);
    }
}
