/*
 * Wraps the inflated activity_video_player layout: a FrameLayout root with a close ImageButton, an
 * ExoPlayer StyledPlayerView and a Lottie animation view. inflate creates the tree and passes it
 * to bind, which looks up the three children by ID in turn. bind returns a binding only when all
 * three are found, and otherwise throws naming the first one missing.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.fentevia.healthcoach.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final StyledPlayerView exoPlayerView;

  /**
   * Although named progressBar, this field is a LottieAnimationView, so it offers Lottie animation
   * calls, not those of ProgressBar.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  private ActivityVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closeButton, @NonNull StyledPlayerView exoPlayerView,
      @NonNull LottieAnimationView progressBar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.exoPlayerView = exoPlayerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned View as the layout root; attaching, if
    // requested, happens next.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The close button is checked first, then the player view, then the animation view; that
      // order decides which ID is reported when more than one is absent.
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.exo_player_view;
      StyledPlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three lookups succeed; a root of another
      // type throws ClassCastException here.
      return new ActivityVideoPlayerBinding((FrameLayout) rootView, closeButton, exoPlayerView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
