/*
 * Gives callers the celebration screen's done button, message text and Lottie animation as final
 * fields. Both inflate overloads read the layout and pass the tree to bind, which finds each
 * required child by id and builds the instance. bind also accepts a tree inflated elsewhere.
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
import com.fentevia.healthcoach.R;

/**
 * Typed view references for the fragment_actions_celebration layout: the animation, its text and the
 * done button.
 */
public final class FragmentActionsCelebrationBinding implements ViewBinding {
  /**
   * Outermost view. bind casts the root it is given to ConstraintLayout, so a tree with another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionCelebrationDone;

  @NonNull
  public final TextView actionCelebrationText;

  @NonNull
  public final LottieAnimationView animation;

  private FragmentActionsCelebrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionCelebrationDone, @NonNull TextView actionCelebrationText,
      @NonNull LottieAnimationView animation) {
    this.rootView = rootView;
    this.actionCelebrationDone = actionCelebrationDone;
    this.actionCelebrationText = actionCelebrationText;
    this.animation = animation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionsCelebrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionsCelebrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout parameters. Attaching happens
    // below, and a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_actions_celebration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionsCelebrationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the absent view. The checks run
    // in field order, and only the first missing view is reported.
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

      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      return new FragmentActionsCelebrationBinding((ConstraintLayout) rootView,
          actionCelebrationDone, actionCelebrationText, animation);
    }
    // If the animation view is absent, the message ends with its resource name in
    // package:id/animation form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
