// Stand-in for GPUVideo-android (com.daasuu.gpuv): saturation, the mix between the luminance grey
// (weights .2125, .7154, .0721) and the colour by the factor s (the shader's mix()), default 1.
package com.daasuu.gpuv.egl.filter;

import java.util.Locale;

public class GlSaturationFilter extends GlFilter {
    private float saturation = 1f;

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    @Override
    public String toFfmpegFilter() {
        float s = saturation;
        float r = .2125f * (1 - s), g = .7154f * (1 - s), b = .0721f * (1 - s);
        return String.format(Locale.US, "format=rgb24,colorchannelmixer=rr=%f:rg=%f:rb=%f:gr=%f:gg=%f:gb=%f:br=%f:bg=%f:bb=%f",
                r + s, g, b, r, g + s, b, r, g, b + s);
    }
}
