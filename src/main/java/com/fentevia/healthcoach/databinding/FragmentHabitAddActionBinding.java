/*
 * Wraps a fragment_habit_add_action view tree, a LinearLayout root with an icon and an editable
 * action text, so both children are reached through final fields. The inflate overloads create the
 * tree and hand its root to bind, which checks both children and throws if either is absent.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fentevia.healthcoach.R;

/**
 * Typed view references for the fragment_habit_add_action layout: the habit icon and the action text.
 */
public final class FragmentHabitAddActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView habitAddActionIcon;

  @NonNull
  public final TextInputEditText habitAddActionText;

  private FragmentHabitAddActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView habitAddActionIcon, @NonNull TextInputEditText habitAddActionText) {
    this.rootView = rootView;
    this.habitAddActionIcon = habitAddActionIcon;
    this.habitAddActionText = habitAddActionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHabitAddActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHabitAddActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root, not the parent, comes back for
    // bind. Adding the root to the parent happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_habit_add_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHabitAddActionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view. An absent icon
    // ends the search before the text is tried.
    missingId: {
      id = R.id.habit_add_action_icon;
      ImageView habitAddActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (habitAddActionIcon == null) {
        break missingId;
      }

      id = R.id.habit_add_action_text;
      TextInputEditText habitAddActionText = ViewBindings.findChildViewById(rootView, id);
      if (habitAddActionText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the layout root is not a LinearLayout.
      return new FragmentHabitAddActionBinding((LinearLayout) rootView, habitAddActionIcon,
          habitAddActionText);
    }
    // Converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
