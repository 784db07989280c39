/*
 * Holds typed references to the override confirmation dialog, whose LinearLayout root contains a
 * TextInputLayout and a TextInputEditText for a split name. inflate builds the tree from the
 * layout resource and hands its root to bind. bind resolves both children by id and returns a
 * binding that never changes, or throws naming the first id it could not find.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentevia.healthcoach.R;

public final class DialogOverrideConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the edit text whose content the caller reads; the layout field below is bound
   * separately by its own id.
   */
  @NonNull
  public final TextInputEditText overrideSplitName;

  @NonNull
  public final TextInputLayout overrideSplitNameLayout;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private DialogOverrideConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText overrideSplitName,
      @NonNull TextInputLayout overrideSplitNameLayout) {
    this.rootView = rootView;
    this.overrideSplitName = overrideSplitName;
    this.overrideSplitNameLayout = overrideSplitNameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverrideConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverrideConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent while
    // still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.dialog_override_confirmation, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverrideConfirmationBinding bind(@NonNull View rootView) {
    // Finds each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The edit text is checked before its layout, so if both were missing the exception would
      // name override_split_name.
      id = R.id.override_split_name;
      TextInputEditText overrideSplitName = ViewBindings.findChildViewById(rootView, id);
      if (overrideSplitName == null) {
        break missingId;
      }

      id = R.id.override_split_name_layout;
      TextInputLayout overrideSplitNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (overrideSplitNameLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, or the cast throws ClassCastException.
      return new DialogOverrideConfirmationBinding((LinearLayout) rootView, overrideSplitName,
          overrideSplitNameLayout);
    }
    // The numeric id is resolved to its resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
