/*
 * Gives typed access to the holder_no_program_goal layout, whose root is a FrameLayout holding a
 * text view and a button. inflate creates the tree and hands it to bind. bind finds both children
 * by id and throws, naming the first one absent, so a returned binding never has a null field.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderNoProgramGoalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView noProgramGoalText;

  @NonNull
  public final Button setProgramGoalButton;

  private HolderNoProgramGoalBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView noProgramGoalText, @NonNull Button setProgramGoalButton) {
    this.rootView = rootView;
    this.noProgramGoalText = noProgramGoalText;
    this.setProgramGoalButton = setProgramGoalButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNoProgramGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNoProgramGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the FrameLayout root; adding it to parent
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_no_program_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNoProgramGoalBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is set before each lookup, so it names the missing view when the block is left by a
    // break.
    missingId: {
      id = R.id.no_program_goal_text;
      AppCompatTextView noProgramGoalText = ViewBindings.findChildViewById(rootView, id);
      if (noProgramGoalText == null) {
        break missingId;
      }

      id = R.id.set_program_goal_button;
      Button setProgramGoalButton = ViewBindings.findChildViewById(rootView, id);
      if (setProgramGoalButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a FrameLayout, even
      // when both children were found.
      return new HolderNoProgramGoalBinding((FrameLayout) rootView, noProgramGoalText,
          setProgramGoalButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
