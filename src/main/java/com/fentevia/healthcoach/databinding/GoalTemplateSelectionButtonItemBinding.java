/*
 * Wraps a button-item layout whose root is a single TextView, so buttonTitleTextView and getRoot
 * return the same object. inflate loads the layout and calls bind, which only null-checks and
 * casts.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentevia.healthcoach.R;

public final class GoalTemplateSelectionButtonItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView buttonTitleTextView;

  private GoalTemplateSelectionButtonItemBinding(@NonNull TextView rootView,
      @NonNull TextView buttonTitleTextView) {
    this.rootView = rootView;
    this.buttonTitleTextView = buttonTitleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalTemplateSelectionButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalTemplateSelectionButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goal_template_selection_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalTemplateSelectionButtonItemBinding bind(@NonNull View rootView) {
    // A null root would otherwise slip through both casts and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException; no child search is done.
    TextView buttonTitleTextView = (TextView) rootView;

    return new GoalTemplateSelectionButtonItemBinding((TextView) rootView, buttonTitleTextView);
  }
}
