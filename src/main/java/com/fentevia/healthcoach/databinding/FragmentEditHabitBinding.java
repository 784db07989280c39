/*
 * Binds the habit editing layout: a LinearLayout root containing a RecyclerView of actions,
 * several title and value TextViews, a frequency container, a save button and two included card
 * layouts. bind resolves thirteen children by ID and reuses the root as editHabitFrameLayout. It
 * wraps each included card view in that card's own binding, so this binding exposes the cards as
 * HabitDaysCardBinding and HabitHowOftenCardBinding rather than as raw views. Any missing ID ends
 * the lookup with a NullPointerException that names it.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentEditHabitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView editHabitActionsContainer;

  @NonNull
  public final TextView editHabitActionsTitle;

  /**
   * Refers to the same object as the private root, not to a separate child view.
   */
  @NonNull
  public final LinearLayout editHabitFrameLayout;

  @NonNull
  public final LinearLayout editHabitFrequencyContainer;

  @NonNull
  public final TextView editHabitNoHabitActionsText;

  @NonNull
  public final Button editHabitSaveButton;

  @NonNull
  public final TextView editHabitTitle;

  /**
   * Holds the binding built from the included days card rather than the card view itself; the same
   * is true of habitHowOftenContainer below.
   */
  @NonNull
  public final HabitDaysCardBinding habitDaysContainer;

  @NonNull
  public final HabitHowOftenCardBinding habitHowOftenContainer;

  @NonNull
  public final TextView remindMeTitle;

  @NonNull
  public final TextView whatIWillDoText;

  @NonNull
  public final TextView whatIWillDoValue;

  @NonNull
  public final TextView whenIWillDoText;

  @NonNull
  public final TextView whenIWillDoValue;

  /**
   * The parameter order here must match the argument order in bind, because most parameters share
   * a type and a swap would still compile.
   */
  private FragmentEditHabitBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView editHabitActionsContainer, @NonNull TextView editHabitActionsTitle,
      @NonNull LinearLayout editHabitFrameLayout,
      @NonNull LinearLayout editHabitFrequencyContainer,
      @NonNull TextView editHabitNoHabitActionsText, @NonNull Button editHabitSaveButton,
      @NonNull TextView editHabitTitle, @NonNull HabitDaysCardBinding habitDaysContainer,
      @NonNull HabitHowOftenCardBinding habitHowOftenContainer, @NonNull TextView remindMeTitle,
      @NonNull TextView whatIWillDoText, @NonNull TextView whatIWillDoValue,
      @NonNull TextView whenIWillDoText, @NonNull TextView whenIWillDoValue) {
    this.rootView = rootView;
    this.editHabitActionsContainer = editHabitActionsContainer;
    this.editHabitActionsTitle = editHabitActionsTitle;
    this.editHabitFrameLayout = editHabitFrameLayout;
    this.editHabitFrequencyContainer = editHabitFrequencyContainer;
    this.editHabitNoHabitActionsText = editHabitNoHabitActionsText;
    this.editHabitSaveButton = editHabitSaveButton;
    this.editHabitTitle = editHabitTitle;
    this.habitDaysContainer = habitDaysContainer;
    this.habitHowOftenContainer = habitHowOftenContainer;
    this.remindMeTitle = remindMeTitle;
    this.whatIWillDoText = whatIWillDoText;
    this.whatIWillDoValue = whatIWillDoValue;
    this.whenIWillDoText = whenIWillDoText;
    this.whenIWillDoValue = whenIWillDoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_habit, parent, false);
    // A parent must be given when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditHabitBinding bind(@NonNull View rootView) {
    int id;
    // Each check overwrites id before its search, so a break from any of the thirteen lookups
    // leaves that lookup's ID for the message below.
    missingId: {
      id = R.id.edit_habit_actions_container;
      RecyclerView editHabitActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (editHabitActionsContainer == null) {
        break missingId;
      }

      id = R.id.edit_habit_actions_title;
      TextView editHabitActionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (editHabitActionsTitle == null) {
        break missingId;
      }

      // The root is taken directly because the child lookup only searches the root's descendants.
      // id is not changed here, so this step can never be the one that gets reported.
      LinearLayout editHabitFrameLayout = (LinearLayout) rootView;

      id = R.id.edit_habit_frequency_container;
      LinearLayout editHabitFrequencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (editHabitFrequencyContainer == null) {
        break missingId;
      }

      id = R.id.edit_habit_no_habit_actions_text;
      TextView editHabitNoHabitActionsText = ViewBindings.findChildViewById(rootView, id);
      if (editHabitNoHabitActionsText == null) {
        break missingId;
      }

      id = R.id.edit_habit_save_button;
      Button editHabitSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editHabitSaveButton == null) {
        break missingId;
      }

      id = R.id.edit_habit_title;
      TextView editHabitTitle = ViewBindings.findChildViewById(rootView, id);
      if (editHabitTitle == null) {
        break missingId;
      }

      // The included card is found as a plain View, since only its presence matters here; typed
      // access to its contents comes from the nested binding built next.
      id = R.id.habit_days_container;
      View habitDaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (habitDaysContainer == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null; anything it
      // throws propagates out of this method uncaught.
      HabitDaysCardBinding binding_habitDaysContainer = HabitDaysCardBinding.bind(habitDaysContainer);

      id = R.id.habit_how_often_container;
      View habitHowOftenContainer = ViewBindings.findChildViewById(rootView, id);
      if (habitHowOftenContainer == null) {
        break missingId;
      }
      // The how-often card is bound only after the days card has been found and bound, keeping the
      // lookups in field order.
      HabitHowOftenCardBinding binding_habitHowOftenContainer = HabitHowOftenCardBinding.bind(habitHowOftenContainer);

      id = R.id.remind_me_title;
      TextView remindMeTitle = ViewBindings.findChildViewById(rootView, id);
      if (remindMeTitle == null) {
        break missingId;
      }

      id = R.id.what_i_will_do_text;
      TextView whatIWillDoText = ViewBindings.findChildViewById(rootView, id);
      if (whatIWillDoText == null) {
        break missingId;
      }

      id = R.id.what_i_will_do_value;
      TextView whatIWillDoValue = ViewBindings.findChildViewById(rootView, id);
      if (whatIWillDoValue == null) {
        break missingId;
      }

      id = R.id.when_i_will_do_text;
      TextView whenIWillDoText = ViewBindings.findChildViewById(rootView, id);
      if (whenIWillDoText == null) {
        break missingId;
      }

      id = R.id.when_i_will_do_value;
      TextView whenIWillDoValue = ViewBindings.findChildViewById(rootView, id);
      if (whenIWillDoValue == null) {
        break missingId;
      }

      // editHabitFrameLayout and the cast root are the same object passed twice, and the cards are
      // passed as their bindings, not as the views found above.
      return new FragmentEditHabitBinding((LinearLayout) rootView, editHabitActionsContainer,
          editHabitActionsTitle, editHabitFrameLayout, editHabitFrequencyContainer,
          editHabitNoHabitActionsText, editHabitSaveButton, editHabitTitle,
          binding_habitDaysContainer, binding_habitHowOftenContainer, remindMeTitle, whatIWillDoText,
          whatIWillDoValue, whenIWillDoText, whenIWillDoValue);
    }
    // For example, if remind_me_title is missing, both card bindings have already been built, id
    // holds R.id.remind_me_title, and the four TextViews after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
