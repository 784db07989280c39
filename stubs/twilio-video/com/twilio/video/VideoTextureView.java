// Stand-in for Twilio Video (stubs/twilio-video): the view a video track is shown in. No frames arrive (the stand-in
// carries no media), so it shows nothing; it keeps its mirroring and how it would fit a picture.
package com.twilio.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import tvi.webrtc.VideoSink;

public class VideoTextureView extends TextureView implements VideoSink {
    private boolean mirror;
    private VideoScaleType videoScaleType = VideoScaleType.ASPECT_FIT;

    public VideoTextureView(Context context) {
        this(context, null);
    }

    public VideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getMirror() {
        return mirror;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setVideoScaleType(VideoScaleType videoScaleType) {
        this.videoScaleType = videoScaleType;
        requestLayout();
    }
}
