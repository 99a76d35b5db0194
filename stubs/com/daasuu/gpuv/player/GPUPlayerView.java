// Stand-in for GPUVideo-android (com.daasuu.gpuv), GPUPlayerView: the real one is a GLSurfaceView
// that draws the ExoPlayer's frames through a shader; GL cannot run on the host, so this is a plain
// view holding the player and the filter.
package com.daasuu.gpuv.player;

import android.content.Context;
import android.view.View;

import com.daasuu.gpuv.egl.filter.GlFilter;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class GPUPlayerView extends View {
    private SimpleExoPlayer player;
    private GlFilter glFilter;

    public GPUPlayerView(Context context) {
        super(context);
    }

    public GPUPlayerView setSimpleExoPlayer(SimpleExoPlayer player) {
        this.player = player;
        return this;
    }

    public void setGlFilter(GlFilter glFilter) {
        this.glFilter = glFilter;
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
