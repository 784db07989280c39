/*
 * Gives typed, non-null handles to the animation view, image and streak text inside the
 * layout_habit_completion tree. Both inflate overloads build the tree from the layout resource and
 * end in bind, and a caller with an already built tree can call bind directly, so every path gets
 * the same checks. The handles are final fields set once in the private constructor, so a binding
 * never searches the tree again.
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
import com.fentevia.healthcoach.R;

public final class LayoutHabitCompletionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView habitCompletionAnimation;

  @NonNull
  public final ImageView habitCompletionImage;

  @NonNull
  public final TextView habitCompletionStreakText;

  private LayoutHabitCompletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView habitCompletionAnimation, @NonNull ImageView habitCompletionImage,
      @NonNull TextView habitCompletionStreakText) {
    this.rootView = rootView;
    this.habitCompletionAnimation = habitCompletionAnimation;
    this.habitCompletionImage = habitCompletionImage;
    this.habitCompletionStreakText = habitCompletionStreakText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHabitCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHabitCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the inflater returns the layout's
    // own root rather than the parent; the parent, if any, only supplies layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.layout_habit_completion, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHabitCompletionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // and skips all later lookups.
    missingId: {
      id = R.id.habit_completion_animation;
      LottieAnimationView habitCompletionAnimation = ViewBindings.findChildViewById(rootView, id);
      if (habitCompletionAnimation == null) {
        break missingId;
      }

      id = R.id.habit_completion_image;
      ImageView habitCompletionImage = ViewBindings.findChildViewById(rootView, id);
      if (habitCompletionImage == null) {
        break missingId;
      }

      id = R.id.habit_completion_streak_text;
      TextView habitCompletionStreakText = ViewBindings.findChildViewById(rootView, id);
      if (habitCompletionStreakText == null) {
        break missingId;
      }

      return new LayoutHabitCompletionBinding((ConstraintLayout) rootView, habitCompletionAnimation,
          habitCompletionImage, habitCompletionStreakText);
    }
    // Example: if the animation is found but habit_completion_image is not, id still holds that
    // image id and the message ends with its full resource name, of the form
    // package:id/habit_completion_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
