/*
 * Wraps one inflated habit card whose root is a MaterialCardView and holds references to seven
 * views found beneath it. Callers get an instance from inflate, which builds the tree from
 * R.layout.habit_card_view and hands it to bind, or by calling bind on a tree they already have.
 * bind looks up each child by id in a fixed order and throws with the first id it cannot find, so
 * every field of a returned instance is non-null. The completion-animation child is not kept as a
 * plain view but wrapped in its own nested LayoutHabitCompletionBinding.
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
import com.google.android.material.card.MaterialCardView;
import com.fentevia.client.habit.view.HabitProgressCircleView;
import com.fentevia.healthcoach.R;

public final class HabitCardViewBinding implements ViewBinding {
  /**
   * Private and typed as MaterialCardView so that getRoot can return the card type without a cast;
   * every public view field below was found beneath this view.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout habitCardRootView;

  @NonNull
  public final LottieAnimationView habitCheckmarkAnimation;

  @NonNull
  public final TextView habitSummary;

  /**
   * Holds a binding, not a view: bind wraps the child with id habit_summary_completion_animation,
   * and that child's own views are reached through this object.
   */
  @NonNull
  public final LayoutHabitCompletionBinding habitSummaryCompletionAnimation;

  @NonNull
  public final ImageView habitSummaryLightning;

  @NonNull
  public final HabitProgressCircleView habitSummaryProgressCircleView;

  @NonNull
  public final TextView habitSummaryStreak;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private HabitCardViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout habitCardRootView,
      @NonNull LottieAnimationView habitCheckmarkAnimation, @NonNull TextView habitSummary,
      @NonNull LayoutHabitCompletionBinding habitSummaryCompletionAnimation,
      @NonNull ImageView habitSummaryLightning,
      @NonNull HabitProgressCircleView habitSummaryProgressCircleView,
      @NonNull TextView habitSummaryStreak) {
    this.rootView = rootView;
    this.habitCardRootView = habitCardRootView;
    this.habitCheckmarkAnimation = habitCheckmarkAnimation;
    this.habitSummary = habitSummary;
    this.habitSummaryCompletionAnimation = habitSummaryCompletionAnimation;
    this.habitSummaryLightning = habitSummaryLightning;
    this.habitSummaryProgressCircleView = habitSummaryProgressCircleView;
    this.habitSummaryStreak = habitSummaryStreak;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the card is created detached and its XML layout params are not resolved
   * against any container.
   */
  @NonNull
  public static HabitCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while leaving the view detached; attachment happens on the next line. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.habit_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in the order written, so if both habit_summary and habit_summary_streak are
    // absent, id still holds habit_summary when the block is left and only that name reaches the
    // message.
    missingId: {
      id = R.id.habit_card_root_view;
      ConstraintLayout habitCardRootView = ViewBindings.findChildViewById(rootView, id);
      if (habitCardRootView == null) {
        break missingId;
      }

      id = R.id.habit_checkmark_animation;
      LottieAnimationView habitCheckmarkAnimation = ViewBindings.findChildViewById(rootView, id);
      if (habitCheckmarkAnimation == null) {
        break missingId;
      }

      id = R.id.habit_summary;
      TextView habitSummary = ViewBindings.findChildViewById(rootView, id);
      if (habitSummary == null) {
        break missingId;
      }

      id = R.id.habit_summary_completion_animation;
      // Fetched as a plain View because it is passed on to LayoutHabitCompletionBinding.bind
      // rather than stored; that call happens only once the null check has passed.
      View habitSummaryCompletionAnimation = ViewBindings.findChildViewById(rootView, id);
      if (habitSummaryCompletionAnimation == null) {
        break missingId;
      }
      LayoutHabitCompletionBinding binding_habitSummaryCompletionAnimation = LayoutHabitCompletionBinding.bind(habitSummaryCompletionAnimation);

      id = R.id.habit_summary_lightning;
      ImageView habitSummaryLightning = ViewBindings.findChildViewById(rootView, id);
      if (habitSummaryLightning == null) {
        break missingId;
      }

      id = R.id.habit_summary_progress_circle_view;
      HabitProgressCircleView habitSummaryProgressCircleView = ViewBindings.findChildViewById(rootView, id);
      if (habitSummaryProgressCircleView == null) {
        break missingId;
      }

      id = R.id.habit_summary_streak;
      TextView habitSummaryStreak = ViewBindings.findChildViewById(rootView, id);
      if (habitSummaryStreak == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws a ClassCastException if
      // rootView is not a MaterialCardView.
      return new HabitCardViewBinding((MaterialCardView) rootView, habitCardRootView,
          habitCheckmarkAnimation, habitSummary, binding_habitSummaryCompletionAnimation,
          habitSummaryLightning, habitSummaryProgressCircleView, habitSummaryStreak);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message ends
    // in, for example, id/habit_summary rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout missing any required child fails here at bind
    // time rather than later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
