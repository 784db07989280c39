/*
 * Gives typed access to the views of the activity_fullscreen_video_player layout. Both inflate
 * overloads end in bind, the only way to build an instance. bind finds the two child ids in turn
 * and wraps them with the root, cast to FrameLayout. A missing view makes bind throw a
 * NullPointerException naming the first id not found.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

/**
 * Typed view references for the activity_fullscreen_video_player layout: the video view and the
 * anchor its media controller is shown over.
 */
public final class ActivityFullscreenVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mediaControllerAnchor;

  @NonNull
  public final VideoView videoPlayer2VideoView;

  private ActivityFullscreenVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mediaControllerAnchor, @NonNull VideoView videoPlayer2VideoView) {
    this.rootView = rootView;
    this.mediaControllerAnchor = mediaControllerAnchor;
    this.videoPlayer2VideoView = videoPlayer2VideoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so inflate returns the layout's own root rather than the parent. The parent
    // still supplies layout params. The root is added by hand only when asked, and that case needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_fullscreen_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenVideoPlayerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it still holds the one that was missing.
    int id;
    missingId: {
      id = R.id.media_controller_anchor;
      FrameLayout mediaControllerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (mediaControllerAnchor == null) {
        break missingId;
      }

      id = R.id.video_player2_video_view;
      VideoView videoPlayer2VideoView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer2VideoView == null) {
        break missingId;
      }

      return new ActivityFullscreenVideoPlayerBinding((FrameLayout) rootView, mediaControllerAnchor,
          videoPlayer2VideoView);
    }
    // If the anchor is found but the video view is not, id is R.id.video_player2_video_view, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
