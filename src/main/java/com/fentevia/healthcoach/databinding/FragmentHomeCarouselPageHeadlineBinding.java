/*
 * Binds the views of the headline carousel page layout to typed fields: a button, a background
 * image, body and sub-body text, and a completion animation with its text. inflate builds the view
 * tree from the layout and passes the root to bind. bind searches the root's children for six
 * required IDs in a fixed order and then takes the root itself as actionRoot. Nothing changes
 * after construction; each field points into the one view tree given to bind. A missing child ends
 * binding with a NullPointerException carrying its resource name.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Every reference is final and assigned once, so an instance stays tied to the single view tree it
 * was bound from.
 */
public final class FragmentHomeCarouselPageHeadlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionHeroHeadlineTextActionButton;

  @NonNull
  public final ShapeableImageView actionHeroHeadlineTextBackgroundImage;

  @NonNull
  public final TextView actionHeroHeadlineTextBody;

  @NonNull
  public final LottieAnimationView actionHeroHeadlineTextCompletedAnimation;

  @NonNull
  public final TextView actionHeroHeadlineTextCompletedText;

  @NonNull
  public final TextView actionHeroHeadlineTextSubBody;

  /**
   * The same object as rootView, taken by a cast in bind after all child lookups succeed.
   */
  @NonNull
  public final ConstraintLayout actionRoot;

  /**
   * Reachable only through bind, which guarantees that every argument is non-null before calling
   * it.
   */
  private FragmentHomeCarouselPageHeadlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionHeroHeadlineTextActionButton,
      @NonNull ShapeableImageView actionHeroHeadlineTextBackgroundImage,
      @NonNull TextView actionHeroHeadlineTextBody,
      @NonNull LottieAnimationView actionHeroHeadlineTextCompletedAnimation,
      @NonNull TextView actionHeroHeadlineTextCompletedText,
      @NonNull TextView actionHeroHeadlineTextSubBody, @NonNull ConstraintLayout actionRoot) {
    this.rootView = rootView;
    this.actionHeroHeadlineTextActionButton = actionHeroHeadlineTextActionButton;
    this.actionHeroHeadlineTextBackgroundImage = actionHeroHeadlineTextBackgroundImage;
    this.actionHeroHeadlineTextBody = actionHeroHeadlineTextBody;
    this.actionHeroHeadlineTextCompletedAnimation = actionHeroHeadlineTextCompletedAnimation;
    this.actionHeroHeadlineTextCompletedText = actionHeroHeadlineTextCompletedText;
    this.actionHeroHeadlineTextSubBody = actionHeroHeadlineTextSubBody;
    this.actionRoot = actionRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCarouselPageHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCarouselPageHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params, and addView then attaches it only when asked. Calling with attachToParent true and a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_carousel_page_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCarouselPageHeadlineBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Breaking out of this block bypasses the return, so control falls to the throw with id set to
    // the ID that failed.
    missingId: {
      id = R.id.action_hero_headline_text_action_button;
      Button actionHeroHeadlineTextActionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionHeroHeadlineTextActionButton == null) {
        break missingId;
      }

      id = R.id.action_hero_headline_text_background_image;
      ShapeableImageView actionHeroHeadlineTextBackgroundImage =
          ViewBindings.findChildViewById(rootView, id);
      if (actionHeroHeadlineTextBackgroundImage == null) {
        break missingId;
      }

      id = R.id.action_hero_headline_text_body;
      TextView actionHeroHeadlineTextBody = ViewBindings.findChildViewById(rootView, id);
      if (actionHeroHeadlineTextBody == null) {
        break missingId;
      }

      id = R.id.action_hero_headline_text_completed_animation;
      LottieAnimationView actionHeroHeadlineTextCompletedAnimation =
          ViewBindings.findChildViewById(rootView, id);
      if (actionHeroHeadlineTextCompletedAnimation == null) {
        break missingId;
      }

      id = R.id.action_hero_headline_text_completed_text;
      TextView actionHeroHeadlineTextCompletedText = ViewBindings.findChildViewById(rootView, id);
      if (actionHeroHeadlineTextCompletedText == null) {
        break missingId;
      }

      id = R.id.action_hero_headline_text_sub_body;
      TextView actionHeroHeadlineTextSubBody = ViewBindings.findChildViewById(rootView, id);
      if (actionHeroHeadlineTextSubBody == null) {
        break missingId;
      }

      // Done after the lookups because the root is not searched among its own children and so is
      // never reported as missing.
      ConstraintLayout actionRoot = (ConstraintLayout) rootView;

      return new FragmentHomeCarouselPageHeadlineBinding((ConstraintLayout) rootView,
          actionHeroHeadlineTextActionButton, actionHeroHeadlineTextBackgroundImage,
          actionHeroHeadlineTextBody, actionHeroHeadlineTextCompletedAnimation,
          actionHeroHeadlineTextCompletedText, actionHeroHeadlineTextSubBody, actionRoot);
    }
    // Resolves the ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
