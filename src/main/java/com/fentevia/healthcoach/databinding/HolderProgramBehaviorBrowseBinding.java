/*
 * Ties the holder_program_behavior_browse layout, a ConstraintLayout with a browse Button and a
 * prompt TextView, to typed fields. inflate hands the new root to bind, which checks both children
 * by id and throws naming the first one missing. The content item container field is not looked up
 * but is the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderProgramBehaviorBrowseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button programBehaviorBrowseButton;

  @NonNull
  public final TextView programBehaviorBrowsePrompt;

  /**
   * Same object as rootView, so this field and getRoot() return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout programBehaviorContentItemContainer;

  private HolderProgramBehaviorBrowseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button programBehaviorBrowseButton, @NonNull TextView programBehaviorBrowsePrompt,
      @NonNull ConstraintLayout programBehaviorContentItemContainer) {
    this.rootView = rootView;
    this.programBehaviorBrowseButton = programBehaviorBrowseButton;
    this.programBehaviorBrowsePrompt = programBehaviorBrowsePrompt;
    this.programBehaviorContentItemContainer = programBehaviorContentItemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProgramBehaviorBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProgramBehaviorBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the add happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_program_behavior_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProgramBehaviorBrowseBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null on no match.
      id = R.id.program_behavior_browse_button;
      Button programBehaviorBrowseButton = ViewBindings.findChildViewById(rootView, id);
      if (programBehaviorBrowseButton == null) {
        break missingId;
      }

      id = R.id.program_behavior_browse_prompt;
      TextView programBehaviorBrowsePrompt = ViewBindings.findChildViewById(rootView, id);
      if (programBehaviorBrowsePrompt == null) {
        break missingId;
      }

      // No lookup is needed for the root; the cast throws ClassCastException if the layout's root
      // is another view type, before the constructor casts again.
      ConstraintLayout programBehaviorContentItemContainer = (ConstraintLayout) rootView;

      return new HolderProgramBehaviorBrowseBinding((ConstraintLayout) rootView,
          programBehaviorBrowseButton, programBehaviorBrowsePrompt,
          programBehaviorContentItemContainer);
    }
    // Reached only by a break above, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
