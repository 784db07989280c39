/*
 * Gives typed access to the eleven views of the fragment_action_hero layout: texts, images, the
 * start button and two Lottie animation views. Both inflate overloads funnel into bind. bind looks
 * up each id under the root in alphabetical order of field name. It either builds an instance with
 * the root cast to ConstraintLayout or throws a NullPointerException naming the first id it could
 * not find. Because the constructor is private, every public field of an instance is non-null.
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
import com.fentevia.healthcoach.R;

/**
 * Typed view references for the fragment_action_hero layout: the action card with its images,
 * texts, start button and the foreground and completion animations.
 */
public final class FragmentActionHeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBehaviorTitle;

  @NonNull
  public final ImageView actionCroppedImage;

  @NonNull
  public final TextView actionDetailText;

  @NonNull
  public final TextView actionEstimatedTime;

  @NonNull
  public final ImageView actionForegroundAsset;

  @NonNull
  public final ImageView actionIcon;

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

  /**
   * Several parameters share a type. A mismatch between this order and the call in bind would
   * still compile but would put views in the wrong fields.
   */
  private FragmentActionHeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBehaviorTitle, @NonNull ImageView actionCroppedImage,
      @NonNull TextView actionDetailText, @NonNull TextView actionEstimatedTime,
      @NonNull ImageView actionForegroundAsset, @NonNull ImageView actionIcon,
      @NonNull Button actionStart, @NonNull TextView actionTitle,
      @NonNull LottieAnimationView completedAnimation, @NonNull TextView completedText,
      @NonNull LottieAnimationView foregroundAnimation) {
    this.rootView = rootView;
    this.actionBehaviorTitle = actionBehaviorTitle;
    this.actionCroppedImage = actionCroppedImage;
    this.actionDetailText = actionDetailText;
    this.actionEstimatedTime = actionEstimatedTime;
    this.actionForegroundAsset = actionForegroundAsset;
    this.actionIcon = actionIcon;
    this.actionStart = actionStart;
    this.actionTitle = actionTitle;
    this.completedAnimation = completedAnimation;
    this.completedText = completedText;
    this.foregroundAnimation = foregroundAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionHeroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not generated from a container
    // and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. With attachToParent true, a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_action_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionHeroBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks straight to the error code after it, skipping the
    // return.
    missingId: {
      id = R.id.action_behavior_title;
      TextView actionBehaviorTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBehaviorTitle == null) {
        break missingId;
      }

      id = R.id.action_cropped_image;
      ImageView actionCroppedImage = ViewBindings.findChildViewById(rootView, id);
      if (actionCroppedImage == null) {
        break missingId;
      }

      id = R.id.action_detail_text;
      TextView actionDetailText = ViewBindings.findChildViewById(rootView, id);
      if (actionDetailText == null) {
        break missingId;
      }

      id = R.id.action_estimated_time;
      TextView actionEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (actionEstimatedTime == null) {
        break missingId;
      }

      id = R.id.action_foreground_asset;
      ImageView actionForegroundAsset = ViewBindings.findChildViewById(rootView, id);
      if (actionForegroundAsset == null) {
        break missingId;
      }

      // Example: if the layout lost action_icon, the first five lookups succeed and id becomes
      // R.id.action_icon. The break then skips the remaining five lookups, and the message names
      // action_icon.
      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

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
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment rather than giving null.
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

      // All eleven checks have passed here. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new FragmentActionHeroBinding((ConstraintLayout) rootView, actionBehaviorTitle,
          actionCroppedImage, actionDetailText, actionEstimatedTime, actionForegroundAsset,
          actionIcon, actionStart, actionTitle, completedAnimation, completedText,
          foregroundAnimation);
    }
    // getResourceName resolves the id left by the break into its resource name, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
