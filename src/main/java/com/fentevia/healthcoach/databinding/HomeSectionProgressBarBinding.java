/*
 * Binds the home_section_progress_bar layout: a ConstraintLayout root with a HomeTabProgressBar, a
 * count text, a thumbs-up image and a Lottie animation view. inflate builds the tree and delegates
 * to bind. bind looks up the four children by ID in field order and throws on the first absent
 * one, so every field of a returned binding is set. The root is exposed both through getRoot and
 * as homeSectionProgressLayout.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fentevia.client.home.view.HomeTabProgressBar;
import com.fentevia.healthcoach.R;

public final class HomeSectionProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeTabProgressBar homeSectionProgress;

  @NonNull
  public final TextView homeSectionProgressCount;

  @NonNull
  public final ConstraintLayout homeSectionProgressLayout;

  /**
   * The static thumbs-up image and the animation view are separate required children, so the
   * layout must contain both for bind to succeed.
   */
  @NonNull
  public final ImageView homeSectionProgressThumbsUp;

  @NonNull
  public final LottieAnimationView homeSectionProgressThumbsUpAnimation;

  private HomeSectionProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeTabProgressBar homeSectionProgress,
      @NonNull TextView homeSectionProgressCount,
      @NonNull ConstraintLayout homeSectionProgressLayout,
      @NonNull ImageView homeSectionProgressThumbsUp,
      @NonNull LottieAnimationView homeSectionProgressThumbsUpAnimation) {
    this.rootView = rootView;
    this.homeSectionProgress = homeSectionProgress;
    this.homeSectionProgressCount = homeSectionProgressCount;
    this.homeSectionProgressLayout = homeSectionProgressLayout;
    this.homeSectionProgressThumbsUp = homeSectionProgressThumbsUp;
    this.homeSectionProgressThumbsUpAnimation = homeSectionProgressThumbsUpAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSectionProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSectionProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the binding wraps it rather than parent. Setting
    // attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_section_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSectionProgressBarBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.home_section_progress;
      // findChildViewById returns the generic type assigned to it, so the view with this ID must
      // be a HomeTabProgressBar or a subclass, or this assignment throws ClassCastException.
      HomeTabProgressBar homeSectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeSectionProgress == null) {
        break missingId;
      }

      id = R.id.home_section_progress_count;
      TextView homeSectionProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (homeSectionProgressCount == null) {
        break missingId;
      }

      // The root is cast here, after two child lookups, so a wrong root type surfaces only once
      // the progress bar and count are found.
      ConstraintLayout homeSectionProgressLayout = (ConstraintLayout) rootView;

      id = R.id.home_section_progress_thumbs_up;
      ImageView homeSectionProgressThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (homeSectionProgressThumbsUp == null) {
        break missingId;
      }

      id = R.id.home_section_progress_thumbs_up_animation;
      LottieAnimationView homeSectionProgressThumbsUpAnimation = ViewBindings.findChildViewById(rootView, id);
      if (homeSectionProgressThumbsUpAnimation == null) {
        break missingId;
      }

      return new HomeSectionProgressBarBinding((ConstraintLayout) rootView, homeSectionProgress,
          homeSectionProgressCount, homeSectionProgressLayout, homeSectionProgressThumbsUp,
          homeSectionProgressThumbsUpAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
