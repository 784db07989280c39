/*
 * Wraps the holder_program_behavior_domain_title layout, whose root is a single TextView, so the
 * binding's only field and getRoot() return the same view. No child lookup is made, so bind fails
 * only on a null or wrongly typed root.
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

public final class HolderProgramBehaviorDomainTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView programBehaviorDomainTitle;

  private HolderProgramBehaviorDomainTitleBinding(@NonNull TextView rootView,
      @NonNull TextView programBehaviorDomainTitle) {
    this.rootView = rootView;
    this.programBehaviorDomainTitle = programBehaviorDomainTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProgramBehaviorDomainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProgramBehaviorDomainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never added during inflation; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.holder_program_behavior_domain_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProgramBehaviorDomainTitleBinding bind(@NonNull View rootView) {
    // Checked even though the parameter is marked @NonNull, since the annotation does not stop a
    // null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView programBehaviorDomainTitle = (TextView) rootView;

    return new HolderProgramBehaviorDomainTitleBinding((TextView) rootView,
        programBehaviorDomainTitle);
  }
}
