/*
 * Binds the habit-frequency screen layout to typed view references. The inflate overloads build
 * the view tree from R.layout.fragment_habit_frequency and pass its root to bind. bind looks up
 * each required child by id and stores it in a final field. Two of those children are containers
 * that are wrapped in their own binding classes, so callers reach their inner views through the
 * nested bindings. If any id is absent, bind throws a NullPointerException naming the first
 * missing id, and no partly filled binding is returned.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentHabitFrequencyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonLooksGood;

  @NonNull
  public final LinearLayout habitFrequencyDailyFrequency;

  /**
   * Held as a binding rather than a View because bind wraps the container it finds with
   * HabitDaysCardBinding.bind. The how-often container below is handled the same way with its own
   * card binding.
   */
  @NonNull
  public final HabitDaysCardBinding habitFrequencyDaysContainer;

  @NonNull
  public final HabitHowOftenCardBinding habitFrequencyHowOftenContainer;

  @NonNull
  public final ImageView habitFrequencyImageView;

  @NonNull
  public final ProgressBar habitFrequencySavingProgressBar;

  @NonNull
  public final TextView habitFrequencyTitleTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentHabitFrequencyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonLooksGood, @NonNull LinearLayout habitFrequencyDailyFrequency,
      @NonNull HabitDaysCardBinding habitFrequencyDaysContainer,
      @NonNull HabitHowOftenCardBinding habitFrequencyHowOftenContainer,
      @NonNull ImageView habitFrequencyImageView, @NonNull ProgressBar habitFrequencySavingProgressBar,
      @NonNull TextView habitFrequencyTitleTextView) {
    this.rootView = rootView;
    this.buttonLooksGood = buttonLooksGood;
    this.habitFrequencyDailyFrequency = habitFrequencyDailyFrequency;
    this.habitFrequencyDaysContainer = habitFrequencyDaysContainer;
    this.habitFrequencyHowOftenContainer = habitFrequencyHowOftenContainer;
    this.habitFrequencyImageView = habitFrequencyImageView;
    this.habitFrequencySavingProgressBar = habitFrequencySavingProgressBar;
    this.habitFrequencyTitleTextView = habitFrequencyTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHabitFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params. Use the
    // three-argument overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHabitFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot is
    // false so that inflate returns this layout's own root, not the parent, and bind receives the
    // right view. Attaching, when asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_habit_frequency, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHabitFrequencyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id still holds the
    // id that was not found. The lookups run in a fixed order, and the first missing view ends the
    // search.
    missingId: {
      id = R.id.button_looks_good;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. Its generic return is cast to the declared type, so a view of another type under this
      // id throws ClassCastException.
      Button buttonLooksGood = ViewBindings.findChildViewById(rootView, id);
      if (buttonLooksGood == null) {
        break missingId;
      }

      id = R.id.habit_frequency_daily_frequency;
      LinearLayout habitFrequencyDailyFrequency = ViewBindings.findChildViewById(rootView, id);
      if (habitFrequencyDailyFrequency == null) {
        break missingId;
      }

      id = R.id.habit_frequency_days_container;
      View habitFrequencyDaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (habitFrequencyDaysContainer == null) {
        break missingId;
      }
      // Bound only after the null check, so the nested binding always receives an existing
      // container view.
      HabitDaysCardBinding binding_habitFrequencyDaysContainer = HabitDaysCardBinding.bind(habitFrequencyDaysContainer);

      id = R.id.habit_frequency_how_often_container;
      View habitFrequencyHowOftenContainer = ViewBindings.findChildViewById(rootView, id);
      if (habitFrequencyHowOftenContainer == null) {
        break missingId;
      }
      HabitHowOftenCardBinding binding_habitFrequencyHowOftenContainer = HabitHowOftenCardBinding.bind(habitFrequencyHowOftenContainer);

      id = R.id.habit_frequency_image_view;
      ImageView habitFrequencyImageView = ViewBindings.findChildViewById(rootView, id);
      if (habitFrequencyImageView == null) {
        break missingId;
      }

      id = R.id.habit_frequency_saving_progress_bar;
      ProgressBar habitFrequencySavingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (habitFrequencySavingProgressBar == null) {
        break missingId;
      }

      id = R.id.habit_frequency_title_text_view;
      TextView habitFrequencyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (habitFrequencyTitleTextView == null) {
        break missingId;
      }

      // All ids were found by this point. The cast still assumes rootView is a RelativeLayout, and
      // binding any other root type throws ClassCastException here.
      return new FragmentHabitFrequencyBinding((RelativeLayout) rootView, buttonLooksGood,
          habitFrequencyDailyFrequency, binding_habitFrequencyDaysContainer,
          binding_habitFrequencyHowOftenContainer, habitFrequencyImageView,
          habitFrequencySavingProgressBar, habitFrequencyTitleTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message names the absent view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
