package app.pelvitec;

import android.renderscript.Allocation;
import android.renderscript.RenderScript;

/**
 * Colour correction of an RGBA (U8_4) allocation: contrast, desaturation and gamma, per pixel.
 * The kernel runs in Java on the allocation's pixels.
 */
public class ColorCorrectionScript {
    private final RenderScript renderScript;
    private int contrast;
    private int saturation;
    private float gamma = 1.0F;

    public ColorCorrectionScript(RenderScript renderScript) {
        this.renderScript = renderScript;
    }

    /**
     * 0 keeps the contrast, 100 doubles it.
     */
    public void setContrast(int contrast) {
        this.contrast = contrast;
    }

    /**
     * Share of the colour taken away, towards grey: 0 keeps the colours, 100 gives grey.
     */
    public void setSaturation(int saturation) {
        this.saturation = saturation;
    }

    /**
     * Values above 1 brighten the mid tones, values below 1 darken them.
     */
    public void setGamma(float gamma) {
        this.gamma = gamma;
    }

    public void apply(Allocation in, Allocation out) {
        int count = in.getType().getX() * in.getType().getY() * 4;
        byte[] pixels = new byte[count];
        in.copyTo(pixels);

        float contrastFactor = 1.0F + contrast / 100.0F;
        float colorFactor = 1.0F - saturation / 100.0F;
        float exponent = gamma > 0 ? 1.0F / gamma : 1.0F;
        float[] rgb = new float[3];
        for (int i = 0; i < count; i += 4) {
            for (int c = 0; c < 3; c++) {
                rgb[c] = ((pixels[i + c] & 0xFF) / 255.0F - 0.5F) * contrastFactor + 0.5F;
            }
            float luminance = 0.299F * rgb[0] + 0.587F * rgb[1] + 0.114F * rgb[2];
            for (int c = 0; c < 3; c++) {
                float value = luminance + (rgb[c] - luminance) * colorFactor;
                value = (float) Math.pow(Math.min(1.0F, Math.max(0.0F, value)), exponent);
                pixels[i + c] = (byte) Math.round(value * 255.0F);
            }
        }
        out.copyFrom(pixels);
    }
}
