/*
 * Gives callers the invite code screen's text input as a final field. inflate reads the layout and
 * passes it to bind, which finds the input by id and builds the binding, or throws if the input is
 * missing.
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
import com.fentevia.healthcoach.R;

/**
 * Typed view references for the fragment_eligibility_org_invite_code layout: the invite code input.
 */
public final class FragmentEligibilityOrgInviteCodeBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot. bind casts its argument to LinearLayout, so another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText eligibilityInviteCodeEdit;

  private FragmentEligibilityOrgInviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText eligibilityInviteCodeEdit) {
    this.rootView = rootView;
    this.eligibilityInviteCodeEdit = eligibilityInviteCodeEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEligibilityOrgInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEligibilityOrgInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation; parent only supplies layout parameters. The branch
    // below adds the root, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_eligibility_org_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEligibilityOrgInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.eligibility_invite_code_edit;
      // findChildViewById searches below rootView, not rootView itself, so the input must be a
      // descendant of the root.
      TextInputEditText eligibilityInviteCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityInviteCodeEdit == null) {
        break missingId;
      }

      return new FragmentEligibilityOrgInviteCodeBinding((LinearLayout) rootView,
          eligibilityInviteCodeEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
