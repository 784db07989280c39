/*
 * Gives typed access to the seven views of the fragment_action_hero_headline_text layout: a
 * shapeable background image, title, body and sub-body texts, an action button, and a Lottie
 * animation with its completion text. bind is the only way to get an instance, and both inflate
 * overloads end in it. It checks the ids in alphabetical order of field name, stops at the first
 * one missing and throws a NullPointerException naming it. Otherwise it wraps the views with the
 * root cast to ConstraintLayout.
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
 * Typed view references for the fragment_action_hero_headline_text layout: background image,
 * headline texts, action button and the completion animation and text.
 */
public final class FragmentActionHeroHeadlineTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionHeroHeadlineTextActionButton;

  @NonNull
  public final TextView actionHeroHeadlineTextBody;

  @NonNull
  public final LottieAnimationView actionHeroHeadlineTextCompletedAnimation;

  @NonNull
  public final TextView actionHeroHeadlineTextCompletedText;

  @NonNull
  public final TextView actionHeroHeadlineTextSubBody;

  @NonNull
  public final TextView actionHeroHeadlineTextTitle;

  @NonNull
  public final ShapeableImageView backgroundImage;

  /**
   * Four parameters are TextViews. Swapping two of them, here or in the call from bind, would
   * compile and silently bind the wrong texts.
   */
  private FragmentActionHeroHeadlineTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionHeroHeadlineTextActionButton,
      @NonNull TextView actionHeroHeadlineTextBody,
      @NonNull LottieAnimationView actionHeroHeadlineTextCompletedAnimation,
      @NonNull TextView actionHeroHeadlineTextCompletedText,
      @NonNull TextView actionHeroHeadlineTextSubBody,
      @NonNull TextView actionHeroHeadlineTextTitle, @NonNull ShapeableImageView backgroundImage) {
    this.rootView = rootView;
    this.actionHeroHeadlineTextActionButton = actionHeroHeadlineTextActionButton;
    this.actionHeroHeadlineTextBody = actionHeroHeadlineTextBody;
    this.actionHeroHeadlineTextCompletedAnimation = actionHeroHeadlineTextCompletedAnimation;
    this.actionHeroHeadlineTextCompletedText = actionHeroHeadlineTextCompletedText;
    this.actionHeroHeadlineTextSubBody = actionHeroHeadlineTextSubBody;
    this.actionHeroHeadlineTextTitle = actionHeroHeadlineTextTitle;
    this.backgroundImage = backgroundImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionHeroHeadlineTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionHeroHeadlineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's root itself rather than the parent, so bind
    // always receives the view it must search. The parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.fragment_action_hero_headline_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionHeroHeadlineTextBinding bind(@NonNull View rootView) {
    // Holds the id under test; it is the only state that survives a break out of the block.
    int id;
    missingId: {
      id = R.id.action_hero_headline_text_action_button;
      Button actionHeroHeadlineTextActionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionHeroHeadlineTextActionButton == null) {
        break missingId;
      }

      id = R.id.action_hero_headline_text_body;
      TextView actionHeroHeadlineTextBody = ViewBindings.findChildViewById(rootView, id);
      if (actionHeroHeadlineTextBody == null) {
        break missingId;
      }

      id = R.id.action_hero_headline_text_completed_animation;
      LottieAnimationView actionHeroHeadlineTextCompletedAnimation = ViewBindings.findChildViewById(rootView, id);
      if (actionHeroHeadlineTextCompletedAnimation == null) {
        break missingId;
      }

      id = R.id.action_hero_headline_text_completed_text;
      TextView actionHeroHeadlineTextCompletedText = ViewBindings.findChildViewById(rootView, id);
      if (actionHeroHeadlineTextCompletedText == null) {
        break missingId;
      }

      // Example: if only the sub-body is missing, four lookups succeed and id becomes
      // R.id.action_hero_headline_text_sub_body. The title and background image are then never
      // looked up.
      id = R.id.action_hero_headline_text_sub_body;
      TextView actionHeroHeadlineTextSubBody = ViewBindings.findChildViewById(rootView, id);
      if (actionHeroHeadlineTextSubBody == null) {
        break missingId;
      }

      id = R.id.action_hero_headline_text_title;
      TextView actionHeroHeadlineTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionHeroHeadlineTextTitle == null) {
        break missingId;
      }

      id = R.id.background_image;
      // A view with this id that is not a ShapeableImageView throws ClassCastException at this
      // assignment, because the generic lookup's cast takes effect here.
      ShapeableImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new FragmentActionHeroHeadlineTextBinding((ConstraintLayout) rootView,
          actionHeroHeadlineTextActionButton, actionHeroHeadlineTextBody,
          actionHeroHeadlineTextCompletedAnimation, actionHeroHeadlineTextCompletedText,
          actionHeroHeadlineTextSubBody, actionHeroHeadlineTextTitle, backgroundImage);
    }
    // Resolves the leftover id to its resource name for the message. An id unknown to these
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
