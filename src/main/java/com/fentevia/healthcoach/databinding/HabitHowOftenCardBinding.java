/*
 * Binds the frequency card built from R.layout.habit_how_often_card: decrement and increment
 * buttons, a title, a times-a-day label and a vertical guideline, all under a ConstraintLayout
 * root. inflate builds the tree and calls bind. bind finds each child by id, stops at the first
 * one that is missing and throws with its name. habitHowOften needs no lookup because it is the
 * root view itself.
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

import com.fentevia.healthcoach.R;

public final class HabitHowOftenCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDecrementFrequency;

  @NonNull
  public final Button buttonIncrementFrequency;

  /**
   * The same object as rootView, so this field and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout habitHowOften;

  @NonNull
  public final TextView howOftenTitle;

  @NonNull
  public final TextView timesADayText;

  /**
   * A ConstraintLayout helper that bind looks up like any other child, so the layout must give it
   * this exact id.
   */
  @NonNull
  public final Guideline verticalMiddleGuideline;

  private HabitHowOftenCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDecrementFrequency, @NonNull Button buttonIncrementFrequency,
      @NonNull ConstraintLayout habitHowOften, @NonNull TextView howOftenTitle,
      @NonNull TextView timesADayText, @NonNull Guideline verticalMiddleGuideline) {
    this.rootView = rootView;
    this.buttonDecrementFrequency = buttonDecrementFrequency;
    this.buttonIncrementFrequency = buttonIncrementFrequency;
    this.habitHowOften = habitHowOften;
    this.howOftenTitle = howOftenTitle;
    this.timesADayText = timesADayText;
    this.verticalMiddleGuideline = verticalMiddleGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitHowOftenCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitHowOftenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to obtain layout params; with attachToParent true, parent must
    // be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.habit_how_often_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitHowOftenCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // If how_often_title and times_a_day_text are both missing, the block is left with id =
    // R.id.how_often_title, and that is the name reported.
    missingId: {
      id = R.id.button_decrement_frequency;
      Button buttonDecrementFrequency = ViewBindings.findChildViewById(rootView, id);
      if (buttonDecrementFrequency == null) {
        break missingId;
      }

      id = R.id.button_increment_frequency;
      Button buttonIncrementFrequency = ViewBindings.findChildViewById(rootView, id);
      if (buttonIncrementFrequency == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so this step cannot return null and leaves
      // id unchanged; a root that is not a ConstraintLayout throws a ClassCastException here,
      // before the later lookups run.
      ConstraintLayout habitHowOften = (ConstraintLayout) rootView;

      id = R.id.how_often_title;
      TextView howOftenTitle = ViewBindings.findChildViewById(rootView, id);
      if (howOftenTitle == null) {
        break missingId;
      }

      id = R.id.times_a_day_text;
      TextView timesADayText = ViewBindings.findChildViewById(rootView, id);
      if (timesADayText == null) {
        break missingId;
      }

      id = R.id.vertical_middle_guideline;
      Guideline verticalMiddleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalMiddleGuideline == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as habitHowOften.
      return new HabitHowOftenCardBinding((ConstraintLayout) rootView, buttonDecrementFrequency,
          buttonIncrementFrequency, habitHowOften, howOftenTitle, timesADayText,
          verticalMiddleGuideline);
    }
    // Turns the id held when the block was left into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
