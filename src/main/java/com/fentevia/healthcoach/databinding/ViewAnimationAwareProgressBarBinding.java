/*
 * Gives typed access to a progress layout that holds a ProgressBar and an AppCompatImageView.
 * inflate adds the layout's views straight into a caller-supplied parent and then calls bind on
 * that parent, so the binding's root is the parent itself rather than a separate inflated view.
 * bind looks up each child by ID and throws a NullPointerException that names the first ID it
 * cannot find.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class ViewAnimationAwareProgressBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar animatedProgress;

  @NonNull
  public final AppCompatImageView imageProgress;

  private ViewAnimationAwareProgressBarBinding(@NonNull View rootView,
      @NonNull ProgressBar animatedProgress, @NonNull AppCompatImageView imageProgress) {
    this.rootView = rootView;
    this.animatedProgress = animatedProgress;
    this.imageProgress = imageProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnimationAwareProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just searched, and
    // that is the ID the exception below reports; animated_progress is checked before
    // image_progress.
    missingId: {
      id = R.id.animated_progress;
      ProgressBar animatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (animatedProgress == null) {
        break missingId;
      }

      id = R.id.image_progress;
      AppCompatImageView imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      return new ViewAnimationAwareProgressBarBinding(rootView, animatedProgress, imageProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewAnimationAwareProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views into parent, so the returned view is ignored and
    // bind searches parent for the children.
    inflater.inflate(R.layout.view_animation_aware_progress_bar, parent);
    return bind(parent);
  }
}
