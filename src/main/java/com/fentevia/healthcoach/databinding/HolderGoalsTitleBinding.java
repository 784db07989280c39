/*
 * Binds a goals title header: a FrameLayout root with an edit image button and a title text.
 * inflate creates the header and passes the root to bind. bind finds both children by id and
 * either returns the binding or throws naming the first id not found.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderGoalsTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Exposed so callers can attach behavior to the edit control; nothing in this class does so.
   */
  @NonNull
  public final AppCompatImageButton editButton;

  @NonNull
  public final TextView goalsTitleText;

  private HolderGoalsTitleBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton editButton, @NonNull TextView goalsTitleText) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.goalsTitleText = goalsTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGoalsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGoalsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. If attachToParent is true, the add below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.holder_goals_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGoalsTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The edit button is checked before the title, so a header missing both reports the edit
      // button id.
      id = R.id.edit_button;
      AppCompatImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.goals_title_text;
      TextView goalsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (goalsTitleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new HolderGoalsTitleBinding((FrameLayout) rootView, editButton, goalsTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
