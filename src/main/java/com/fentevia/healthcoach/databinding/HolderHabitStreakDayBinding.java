/*
 * Wraps one day cell of the habit streak layout: a progress circle, date and weekday texts and a
 * loading spinner under a LinearLayout root. Callers either inflate the layout or pass an existing
 * view to bind. Both paths end in the private constructor, and only after all four children are
 * found non-null. Every field is final, so each binding describes exactly one inflated view tree.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.client.habit.view.HabitProgressCircleView;
import com.fentevia.healthcoach.R;

public final class HolderHabitStreakDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom view type from the habit view package. The layout must declare this exact class under
   * this ID, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final HabitProgressCircleView habitStreakDayCircle;

  @NonNull
  public final TextView habitStreakDayDateText;

  @NonNull
  public final TextView habitStreakDayWeekdayText;

  @NonNull
  public final ProgressBar habitStreakLoadingSpinner;

  private HolderHabitStreakDayBinding(@NonNull LinearLayout rootView,
      @NonNull HabitProgressCircleView habitStreakDayCircle,
      @NonNull TextView habitStreakDayDateText, @NonNull TextView habitStreakDayWeekdayText,
      @NonNull ProgressBar habitStreakLoadingSpinner) {
    this.rootView = rootView;
    this.habitStreakDayCircle = habitStreakDayCircle;
    this.habitStreakDayDateText = habitStreakDayDateText;
    this.habitStreakDayWeekdayText = habitStreakDayWeekdayText;
    this.habitStreakLoadingSpinner = habitStreakLoadingSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHabitStreakDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHabitStreakDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so a non-null parent only lends layout params. addView on
    // the next lines requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.holder_habit_streak_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHabitStreakDayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order here decides which ID the exception names when more than one view is missing.
    missingId: {
      id = R.id.habit_streak_day_circle;
      HabitProgressCircleView habitStreakDayCircle = ViewBindings.findChildViewById(rootView, id);
      if (habitStreakDayCircle == null) {
        break missingId;
      }

      id = R.id.habit_streak_day_date_text;
      TextView habitStreakDayDateText = ViewBindings.findChildViewById(rootView, id);
      if (habitStreakDayDateText == null) {
        break missingId;
      }

      id = R.id.habit_streak_day_weekday_text;
      TextView habitStreakDayWeekdayText = ViewBindings.findChildViewById(rootView, id);
      if (habitStreakDayWeekdayText == null) {
        break missingId;
      }

      id = R.id.habit_streak_loading_spinner;
      ProgressBar habitStreakLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (habitStreakLoadingSpinner == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new HolderHabitStreakDayBinding((LinearLayout) rootView, habitStreakDayCircle,
          habitStreakDayDateText, habitStreakDayWeekdayText, habitStreakLoadingSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
