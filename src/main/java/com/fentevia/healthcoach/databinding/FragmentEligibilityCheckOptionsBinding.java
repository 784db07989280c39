/*
 * Binds the eligibility check options layout, a LinearLayout root holding two buttons, one for
 * checking on one's own and one for checking through an organization. Both inflate overloads
 * delegate to bind. bind finds the two buttons by ID and either returns a binding holding both of
 * them or throws a NullPointerException naming the first one missing.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

/**
 * Both buttons are final and set once in the private constructor, so a binding always refers to
 * the view tree it was bound to.
 */
public final class FragmentEligibilityCheckOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button eligibilityCheckOptionsOnMyOwnButton;

  @NonNull
  public final Button eligibilityCheckOptionsOrganizationButton;

  private FragmentEligibilityCheckOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button eligibilityCheckOptionsOnMyOwnButton,
      @NonNull Button eligibilityCheckOptionsOrganizationButton) {
    this.rootView = rootView;
    this.eligibilityCheckOptionsOnMyOwnButton = eligibilityCheckOptionsOnMyOwnButton;
    this.eligibilityCheckOptionsOrganizationButton = eligibilityCheckOptionsOrganizationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEligibilityCheckOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEligibilityCheckOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the inflated LinearLayout; the parent still
    // supplies layout params, and the add below attaches the view when asked.
    View root = inflater.inflate(R.layout.fragment_eligibility_check_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEligibilityCheckOptionsBinding bind(@NonNull View rootView) {
    int id;
    // If only the organization button is missing, the first check passes, id becomes
    // R.id.eligibility_check_options_organization_button, and the break sends control to the
    // exception that names it.
    missingId: {
      id = R.id.eligibility_check_options_on_my_own_button;
      Button eligibilityCheckOptionsOnMyOwnButton = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityCheckOptionsOnMyOwnButton == null) {
        break missingId;
      }

      id = R.id.eligibility_check_options_organization_button;
      Button eligibilityCheckOptionsOrganizationButton = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityCheckOptionsOrganizationButton == null) {
        break missingId;
      }

      // Reached only when both buttons exist; the cast requires the layout's top element to be a
      // LinearLayout.
      return new FragmentEligibilityCheckOptionsBinding((LinearLayout) rootView,
          eligibilityCheckOptionsOnMyOwnButton, eligibilityCheckOptionsOrganizationButton);
    }
    // getResourceName expands the numeric ID to its full resource name, so the message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
