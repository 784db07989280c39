/*
 * Binds the habit-reminder screen to typed view references. Inflating
 * R.layout.fragment_habit_reminder through either overload feeds the root to bind, which fetches
 * each required child by id and fills the final fields. The reminder controls sit in a container
 * that is wrapped by HabitRemindMeCardBinding, giving nested access to the card's own views. A
 * layout lacking any of the ids makes bind throw a NullPointerException with the missing id's
 * resource name instead of returning a binding.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentHabitReminderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView habitReminderHeaderImage;

  /**
   * A nested binding: bind wraps the container it finds with HabitRemindMeCardBinding.bind, so the
   * controls inside are reached through this field.
   */
  @NonNull
  public final HabitRemindMeCardBinding habitReminderRemindMeControlsContainer;

  @NonNull
  public final TextView habitReminderRemindMeTitle;

  @NonNull
  public final ProgressBar habitReminderSavingProgressBar;

  @NonNull
  public final Button habitReminderSubmitButton;

  @NonNull
  public final TextView habitReminderTitleText;

  /**
   * Private constructor. Only bind calls it, after confirming each view exists.
   */
  private FragmentHabitReminderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView habitReminderHeaderImage,
      @NonNull HabitRemindMeCardBinding habitReminderRemindMeControlsContainer,
      @NonNull TextView habitReminderRemindMeTitle,
      @NonNull ProgressBar habitReminderSavingProgressBar, @NonNull Button habitReminderSubmitButton,
      @NonNull TextView habitReminderTitleText) {
    this.rootView = rootView;
    this.habitReminderHeaderImage = habitReminderHeaderImage;
    this.habitReminderRemindMeControlsContainer = habitReminderRemindMeControlsContainer;
    this.habitReminderRemindMeTitle = habitReminderRemindMeTitle;
    this.habitReminderSavingProgressBar = habitReminderSavingProgressBar;
    this.habitReminderSubmitButton = habitReminderSubmitButton;
    this.habitReminderTitleText = habitReminderTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHabitReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params for the root. Prefer the other overload when
    // the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHabitReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root, not the parent.
    // That root is the view bind expects, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_habit_reminder, parent, false);
    // A true flag with a null parent fails at addView, so callers asking to attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHabitReminderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id holding the id
    // that was just sought. Lookups stop at the first failure.
    missingId: {
      id = R.id.habit_reminder_header_image;
      ImageView habitReminderHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (habitReminderHeaderImage == null) {
        break missingId;
      }

      id = R.id.habit_reminder_remind_me_controls_container;
      View habitReminderRemindMeControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (habitReminderRemindMeControlsContainer == null) {
        break missingId;
      }
      // Built only after the container passed its null check, so the card binding always gets a
      // real view.
      HabitRemindMeCardBinding binding_habitReminderRemindMeControlsContainer = HabitRemindMeCardBinding.bind(habitReminderRemindMeControlsContainer);

      id = R.id.habit_reminder_remind_me_title;
      TextView habitReminderRemindMeTitle = ViewBindings.findChildViewById(rootView, id);
      if (habitReminderRemindMeTitle == null) {
        break missingId;
      }

      id = R.id.habit_reminder_saving_progress_bar;
      ProgressBar habitReminderSavingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (habitReminderSavingProgressBar == null) {
        break missingId;
      }

      id = R.id.habit_reminder_submit_button;
      Button habitReminderSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (habitReminderSubmitButton == null) {
        break missingId;
      }

      id = R.id.habit_reminder_title_text;
      TextView habitReminderTitleText = ViewBindings.findChildViewById(rootView, id);
      if (habitReminderTitleText == null) {
        break missingId;
      }

      // The FrameLayout cast assumes rootView is this layout's root. Binding another kind of view
      // throws ClassCastException here.
      return new FragmentHabitReminderBinding((FrameLayout) rootView, habitReminderHeaderImage,
          binding_habitReminderRemindMeControlsContainer, habitReminderRemindMeTitle,
          habitReminderSavingProgressBar, habitReminderSubmitButton, habitReminderTitleText);
    }
    // getResourceName gives the readable name of the failed id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
