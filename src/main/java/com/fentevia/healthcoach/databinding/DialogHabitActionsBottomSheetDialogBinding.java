/*
 * Gives typed access to the edit and delete action texts of the
 * dialog_habit_actions_bottom_sheet_dialog layout. Callers get an instance through bind, directly
 * or through either inflate overload. bind checks the delete action first, then the edit action.
 * Both must exist under the root, which has to be a LinearLayout.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

/**
 * Typed view references for the dialog_habit_actions_bottom_sheet_dialog layout: the edit and delete
 * actions of a habit.
 */
public final class DialogHabitActionsBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView habitDeleteAction;

  @NonNull
  public final TextView habitEditAction;

  private DialogHabitActionsBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView habitDeleteAction, @NonNull TextView habitEditAction) {
    this.rootView = rootView;
    this.habitDeleteAction = habitDeleteAction;
    this.habitEditAction = habitEditAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout rather than View, which the cast in bind guarantees.
    return rootView;
  }

  @NonNull
  public static DialogHabitActionsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHabitActionsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_habit_actions_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. A missing view therefore throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogHabitActionsBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.habit_delete_action;
      TextView habitDeleteAction = ViewBindings.findChildViewById(rootView, id);
      if (habitDeleteAction == null) {
        break missingId;
      }

      id = R.id.habit_edit_action;
      TextView habitEditAction = ViewBindings.findChildViewById(rootView, id);
      if (habitEditAction == null) {
        break missingId;
      }

      return new DialogHabitActionsBottomSheetDialogBinding((LinearLayout) rootView,
          habitDeleteAction, habitEditAction);
    }
    // Reached only by a break. For example, with both views absent the lookups stop at
    // habit_delete_action and that name is reported; the edit action is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
