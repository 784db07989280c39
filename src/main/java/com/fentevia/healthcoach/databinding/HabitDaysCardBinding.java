/*
 * Holds references to seven weekday buttons and a holder layout inside a habit_days_card tree
 * whose root is a LinearLayout. inflate creates that tree from R.layout.habit_days_card and passes
 * it to bind, and bind can also be called on a tree built elsewhere. bind finds each child by id
 * and throws a NullPointerException naming the first id it cannot find, so a returned instance
 * never has a null field.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HabitDaysCardBinding implements ViewBinding {
  /**
   * Private; reach it through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonFriday;

  @NonNull
  public final Button buttonMonday;

  @NonNull
  public final Button buttonSaturday;

  @NonNull
  public final Button buttonSunday;

  @NonNull
  public final Button buttonThursday;

  @NonNull
  public final Button buttonTuesday;

  @NonNull
  public final Button buttonWednesday;

  /**
   * A separate LinearLayout found beneath the root by id, not the root itself.
   */
  @NonNull
  public final LinearLayout daysOfTheWeekHolder;

  /**
   * Parameter order is Friday, Monday, Saturday, Sunday, Thursday, Tuesday, Wednesday, not weekday
   * order, and every button shares the same type, so a swap here would compile silently; bind is
   * the only caller and must match it position by position.
   */
  private HabitDaysCardBinding(@NonNull LinearLayout rootView, @NonNull Button buttonFriday,
      @NonNull Button buttonMonday, @NonNull Button buttonSaturday, @NonNull Button buttonSunday,
      @NonNull Button buttonThursday, @NonNull Button buttonTuesday, @NonNull Button buttonWednesday,
      @NonNull LinearLayout daysOfTheWeekHolder) {
    this.rootView = rootView;
    this.buttonFriday = buttonFriday;
    this.buttonMonday = buttonMonday;
    this.buttonSaturday = buttonSaturday;
    this.buttonSunday = buttonSunday;
    this.buttonThursday = buttonThursday;
    this.buttonTuesday = buttonTuesday;
    this.buttonWednesday = buttonWednesday;
    this.daysOfTheWeekHolder = daysOfTheWeekHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitDaysCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitDaysCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can build layout params; with attachToParent true it
    // must be non-null, because addView is then called on it directly.
    View root = inflater.inflate(R.layout.habit_days_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitDaysCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Buttons are checked from Friday through Wednesday in the order below, so if Monday and
    // Wednesday were both missing, the block is left with id = R.id.button_monday and the
    // exception names button_monday.
    missingId: {
      id = R.id.button_friday;
      Button buttonFriday = ViewBindings.findChildViewById(rootView, id);
      if (buttonFriday == null) {
        break missingId;
      }

      id = R.id.button_monday;
      Button buttonMonday = ViewBindings.findChildViewById(rootView, id);
      if (buttonMonday == null) {
        break missingId;
      }

      id = R.id.button_saturday;
      Button buttonSaturday = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaturday == null) {
        break missingId;
      }

      id = R.id.button_sunday;
      Button buttonSunday = ViewBindings.findChildViewById(rootView, id);
      if (buttonSunday == null) {
        break missingId;
      }

      id = R.id.button_thursday;
      Button buttonThursday = ViewBindings.findChildViewById(rootView, id);
      if (buttonThursday == null) {
        break missingId;
      }

      id = R.id.button_tuesday;
      Button buttonTuesday = ViewBindings.findChildViewById(rootView, id);
      if (buttonTuesday == null) {
        break missingId;
      }

      id = R.id.button_wednesday;
      Button buttonWednesday = ViewBindings.findChildViewById(rootView, id);
      if (buttonWednesday == null) {
        break missingId;
      }

      // Checked last, so a missing holder is reported only when every button was found.
      id = R.id.days_of_the_week_holder;
      LinearLayout daysOfTheWeekHolder = ViewBindings.findChildViewById(rootView, id);
      if (daysOfTheWeekHolder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new HabitDaysCardBinding((LinearLayout) rootView, buttonFriday, buttonMonday,
          buttonSaturday, buttonSunday, buttonThursday, buttonTuesday, buttonWednesday,
          daysOfTheWeekHolder);
    }
    // Converts the id left by the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
