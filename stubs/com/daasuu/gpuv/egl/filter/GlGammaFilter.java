// Stand-in for GPUVideo-android (com.daasuu.gpuv): gamma, each of r, g, b raised to the power gamma
// (the shader's pow(rgb, gamma)), default 1.2.
package com.daasuu.gpuv.egl.filter;

import java.util.Locale;

public class GlGammaFilter extends GlFilter {
    private float gamma = 1.2f;

    public void setGamma(float gamma) {
        this.gamma = gamma;
    }

    @Override
    public String toFfmpegFilter() {
        String lut = String.format(Locale.US, "pow(val/255\\,%f)*255", gamma);
        return "format=rgb24,lutrgb=r='" + lut + "':g='" + lut + "':b='" + lut + "'";
    }
}
