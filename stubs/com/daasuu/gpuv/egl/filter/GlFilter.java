// Stand-in for GPUVideo-android (com.daasuu.gpuv): a filter that leaves the picture as it is. The
// OpenGL shaders cannot run on the host, so each filter names the equivalent ffmpeg filter, which
// the GPUMp4Composer stand-in renders with.
package com.daasuu.gpuv.egl.filter;

public class GlFilter {

    public GlFilter() {
    }

    /** The ffmpeg filter (-vf) doing this filter's work. */
    public String toFfmpegFilter() {
        return "null";
    }
}
