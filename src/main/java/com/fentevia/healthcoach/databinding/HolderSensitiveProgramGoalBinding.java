/*
 * Gives typed access to the holder_sensitive_program_goal layout, a FrameLayout holding a
 * description text view and a set-goal button. inflate builds the tree and passes the root to
 * bind. bind resolves the text first and the button second, and returns both only if each was
 * found, otherwise it throws naming the missing ID. The class only exposes the button; nothing
 * here attaches a click listener.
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

public final class HolderSensitiveProgramGoalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView sensitiveGoalDescriptionTextView;

  @NonNull
  public final Button setProgramGoalButton;

  private HolderSensitiveProgramGoalBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView sensitiveGoalDescriptionTextView,
      @NonNull Button setProgramGoalButton) {
    this.rootView = rootView;
    this.sensitiveGoalDescriptionTextView = sensitiveGoalDescriptionTextView;
    this.setProgramGoalButton = setProgramGoalButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSensitiveProgramGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSensitiveProgramGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, so the returned view is the FrameLayout root
    // that bind casts.
    View root = inflater.inflate(R.layout.holder_sensitive_program_goal, parent, false);
    // Attaching needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSensitiveProgramGoalBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break hands the failing ID to the
    // throw below.
    missingId: {
      id = R.id.sensitive_goal_description_text_view;
      AppCompatTextView sensitiveGoalDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveGoalDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.set_program_goal_button;
      Button setProgramGoalButton = ViewBindings.findChildViewById(rootView, id);
      if (setProgramGoalButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new HolderSensitiveProgramGoalBinding((FrameLayout) rootView,
          sensitiveGoalDescriptionTextView, setProgramGoalButton);
    }
    // getResourceName gives the readable name used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
