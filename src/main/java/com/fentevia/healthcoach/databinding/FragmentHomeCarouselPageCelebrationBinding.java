/*
 * Binds the celebration page of the home carousel: inflate builds the
 * fragment_home_carousel_page_celebration layout, and bind looks up its five required children
 * under a ConstraintLayout root, failing with a NullPointerException that names the first absent
 * id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fentevia.healthcoach.R;

public final class FragmentHomeCarouselPageCelebrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionCelebrationDone;

  @NonNull
  public final TextView actionCelebrationText;

  @NonNull
  public final LottieAnimationView completedAnimation;

  /**
   * Guidelines are ConstraintLayout helpers that position other views; they are still required
   * here, so removing one from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guidelineLottie;

  @NonNull
  public final Guideline guidelineText;

  private FragmentHomeCarouselPageCelebrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionCelebrationDone, @NonNull TextView actionCelebrationText,
      @NonNull LottieAnimationView completedAnimation, @NonNull Guideline guidelineLottie,
      @NonNull Guideline guidelineText) {
    this.rootView = rootView;
    this.actionCelebrationDone = actionCelebrationDone;
    this.actionCelebrationText = actionCelebrationText;
    this.completedAnimation = completedAnimation;
    this.guidelineLottie = guidelineLottie;
    this.guidelineText = guidelineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCarouselPageCelebrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCarouselPageCelebrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is returned and bound. The
    // parent, when given, only supplies LayoutParams and must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_home_carousel_page_celebration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast happens only after all five lookups succeed, so
   * a missing child is reported before a wrong root type.
   */
  @NonNull
  public static FragmentHomeCarouselPageCelebrationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.action_celebration_done;
      Button actionCelebrationDone = ViewBindings.findChildViewById(rootView, id);
      if (actionCelebrationDone == null) {
        break missingId;
      }

      id = R.id.action_celebration_text;
      TextView actionCelebrationText = ViewBindings.findChildViewById(rootView, id);
      if (actionCelebrationText == null) {
        break missingId;
      }

      id = R.id.completed_animation;
      LottieAnimationView completedAnimation = ViewBindings.findChildViewById(rootView, id);
      if (completedAnimation == null) {
        break missingId;
      }

      id = R.id.guideline_lottie;
      Guideline guidelineLottie = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLottie == null) {
        break missingId;
      }

      id = R.id.guideline_text;
      Guideline guidelineText = ViewBindings.findChildViewById(rootView, id);
      if (guidelineText == null) {
        break missingId;
      }

      // No included sub-layouts here, so every field is the found view itself and no nested
      // binding is created.
      return new FragmentHomeCarouselPageCelebrationBinding((ConstraintLayout) rootView,
          actionCelebrationDone, actionCelebrationText, completedAnimation, guidelineLottie,
          guidelineText);
    }
    // For example, if guideline_text is missing, the four earlier lookups succeed and id still
    // holds R.id.guideline_text when the block is left, so the message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
