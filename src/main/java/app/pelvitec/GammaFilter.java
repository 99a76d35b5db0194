package app.pelvitec;

import android.renderscript.Allocation;
import android.renderscript.RenderScript;

/**
 * Gamma correction of an RGBA_8888 allocation (as made from a bitmap) into another of the same
 * type: every colour channel v becomes 255 * (v / 255)^(1 / gamma), alpha is kept. The arithmetic
 * runs here in Java through a 256-entry lookup table; RenderScript only carries the pixel data.
 */
public class GammaFilter {

    private final RenderScript rs;
    private float gamma = 1.0f;

    public GammaFilter(RenderScript rs) {
        this.rs = rs;
    }

    public void setGamma(float gamma) {
        this.gamma = gamma;
    }

    public void apply(Allocation in, Allocation out) {
        int[] table = new int[256];
        for (int v = 0; v < 256; v++) {
            table[v] = Math.round(255.0f * (float) Math.pow(v / 255.0, 1.0 / gamma));
        }

        byte[] pixels = new byte[in.getBytesSize()];
        in.copyTo(pixels);
        // 4 bytes per pixel in the order R, G, B, A; every fourth byte is alpha and stays.
        for (int i = 0; i < pixels.length; i++) {
            if (i % 4 != 3) {
                pixels[i] = (byte) table[pixels[i] & 0xff];
            }
        }
        out.copyFrom(pixels);
    }
}
