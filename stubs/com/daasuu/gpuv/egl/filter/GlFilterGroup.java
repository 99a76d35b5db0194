// Stand-in for GPUVideo-android (com.daasuu.gpuv): applies its filters one after the other.
package com.daasuu.gpuv.egl.filter;

/**
 * Comma-joins members' ffmpeg filters in order; empty gives pass-through null.
 */
public class GlFilterGroup extends GlFilter {
    private final GlFilter[] filters;

    public GlFilterGroup(GlFilter... glFilters) {
        filters = glFilters;
    }

    @Override
    public String toFfmpegFilter() {
        StringBuilder chain = new StringBuilder();
        for (GlFilter filter : filters) {
            if (chain.length() > 0) {
                chain.append(',');
            }
            chain.append(filter.toFfmpegFilter());
        }
        return chain.length() > 0 ? chain.toString() : "null";
    }
}
