/*
 * Binds the views of the classic home carousel page layout to typed fields, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by ID in a fixed order and passes them all to the
 * private constructor. The instance keeps only final references set once, so it holds no state
 * beyond the view tree it was built from. A missing required child stops binding with a
 * NullPointerException naming that child's ID.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.fentevia.healthcoach.R;

/**
 * Each public field is final and is set only when bind calls the constructor, after every view has
 * been found.
 */
public final class FragmentHomeCarouselPageClassicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionEstimatedTime;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ShapeableImageView actionImage;

  /**
   * Refers to the same object as the root, because bind fills it by casting rootView rather than
   * searching the children.
   */
  @NonNull
  public final ConstraintLayout actionRoot;

  @NonNull
  public final Button actionStart;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final LottieAnimationView completedAnimation;

  @NonNull
  public final TextView completedText;

  @NonNull
  public final LottieAnimationView foregroundAnimation;

  @NonNull
  public final ImageView foregroundImage;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
  private FragmentHomeCarouselPageClassicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionEstimatedTime, @NonNull ImageView actionIcon,
      @NonNull ShapeableImageView actionImage, @NonNull ConstraintLayout actionRoot,
      @NonNull Button actionStart, @NonNull TextView actionTitle,
      @NonNull LottieAnimationView completedAnimation, @NonNull TextView completedText,
      @NonNull LottieAnimationView foregroundAnimation, @NonNull ImageView foregroundImage) {
    this.rootView = rootView;
    this.actionEstimatedTime = actionEstimatedTime;
    this.actionIcon = actionIcon;
    this.actionImage = actionImage;
    this.actionRoot = actionRoot;
    this.actionStart = actionStart;
    this.actionTitle = actionTitle;
    this.completedAnimation = completedAnimation;
    this.completedText = completedText;
    this.foregroundAnimation = foregroundAnimation;
    this.foregroundImage = foregroundImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCarouselPageClassicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCarouselPageClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // left to the next step. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_carousel_page_classic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs the same way whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCarouselPageClassicBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // A break from this labeled block skips the return and reaches the throw with id still holding
    // the ID that was just searched for.
    missingId: {
      id = R.id.action_estimated_time;
      TextView actionEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (actionEstimatedTime == null) {
        break missingId;
      }

      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.action_image;
      ShapeableImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      // The root is not one of its own children, so it is cast rather than looked up and can never
      // be reported missing.
      ConstraintLayout actionRoot = (ConstraintLayout) rootView;

      id = R.id.action_start;
      Button actionStart = ViewBindings.findChildViewById(rootView, id);
      if (actionStart == null) {
        break missingId;
      }

      id = R.id.action_title;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.completed_animation;
      LottieAnimationView completedAnimation = ViewBindings.findChildViewById(rootView, id);
      if (completedAnimation == null) {
        break missingId;
      }

      id = R.id.completed_text;
      TextView completedText = ViewBindings.findChildViewById(rootView, id);
      if (completedText == null) {
        break missingId;
      }

      id = R.id.foreground_animation;
      LottieAnimationView foregroundAnimation = ViewBindings.findChildViewById(rootView, id);
      if (foregroundAnimation == null) {
        break missingId;
      }

      id = R.id.foreground_image;
      ImageView foregroundImage = ViewBindings.findChildViewById(rootView, id);
      if (foregroundImage == null) {
        break missingId;
      }

      return new FragmentHomeCarouselPageClassicBinding((ConstraintLayout) rootView,
          actionEstimatedTime, actionIcon, actionImage, actionRoot, actionStart, actionTitle,
          completedAnimation, completedText, foregroundAnimation, foregroundImage);
    }
    // Turns the numeric ID into its resource name, so the message shows a readable identifier
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
