/*
 * Gives typed access to the views of one inflated fragment_eligibility_org_search tree: a
 * LinearLayout root plus eight required children held in public final fields. The inflate
 * overloads build the tree from the layout resource and pass its root to bind, and bind can also
 * wrap a tree inflated elsewhere. bind looks the children up in a fixed order and either returns
 * an instance with every field set or throws, so callers never get a half-filled binding. Fields
 * are assigned once in the constructor, so one instance stays valid for the life of its view tree.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentevia.healthcoach.R;

/**
 * Typed view references for the fragment_eligibility_org_search layout: the search input, its status,
 * spinner, retry and empty state, and the result list.
 */
public final class FragmentEligibilityOrgSearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached through getRoot. It is the view bind received, cast to
   * LinearLayout, so a layout with another root type fails inside bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eligibilityOrgSearchDescription;

  @NonNull
  public final TextView eligibilityOrgSearchEmptyState;

  /**
   * Looked up by its own id rather than taken from eligibilityOrgSearchInputLayout, so both views
   * need ids in the layout.
   */
  @NonNull
  public final TextInputEditText eligibilityOrgSearchInput;

  @NonNull
  public final TextInputLayout eligibilityOrgSearchInputLayout;

  @NonNull
  public final RecyclerView eligibilityOrgSearchRecyclerView;

  @NonNull
  public final Button eligibilityOrgSearchRetry;

  @NonNull
  public final ProgressBar eligibilityOrgSearchSpinner;

  @NonNull
  public final TextView eligibilityOrgSearchStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentEligibilityOrgSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eligibilityOrgSearchDescription,
      @NonNull TextView eligibilityOrgSearchEmptyState,
      @NonNull TextInputEditText eligibilityOrgSearchInput,
      @NonNull TextInputLayout eligibilityOrgSearchInputLayout,
      @NonNull RecyclerView eligibilityOrgSearchRecyclerView,
      @NonNull Button eligibilityOrgSearchRetry, @NonNull ProgressBar eligibilityOrgSearchSpinner,
      @NonNull TextView eligibilityOrgSearchStatus) {
    this.rootView = rootView;
    this.eligibilityOrgSearchDescription = eligibilityOrgSearchDescription;
    this.eligibilityOrgSearchEmptyState = eligibilityOrgSearchEmptyState;
    this.eligibilityOrgSearchInput = eligibilityOrgSearchInput;
    this.eligibilityOrgSearchInputLayout = eligibilityOrgSearchInputLayout;
    this.eligibilityOrgSearchRecyclerView = eligibilityOrgSearchRecyclerView;
    this.eligibilityOrgSearchRetry = eligibilityOrgSearchRetry;
    this.eligibilityOrgSearchSpinner = eligibilityOrgSearchSpinner;
    this.eligibilityOrgSearchStatus = eligibilityOrgSearchStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEligibilityOrgSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so root layout parameters declared in the XML are not resolved against any
    // container and the returned view is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEligibilityOrgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because with true LayoutInflater
    // would return the parent instead of the layout root and bind would search the wrong view. The
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_eligibility_org_search, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEligibilityOrgSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves it holding the
    // first view, in this order, that was not found. Views after it are not searched.
    missingId: {
      id = R.id.eligibility_org_search_description;
      // findChildViewById searches below rootView, so the root itself never matches one of these
      // ids.
      TextView eligibilityOrgSearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityOrgSearchDescription == null) {
        break missingId;
      }

      id = R.id.eligibility_org_search_empty_state;
      TextView eligibilityOrgSearchEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityOrgSearchEmptyState == null) {
        break missingId;
      }

      id = R.id.eligibility_org_search_input;
      TextInputEditText eligibilityOrgSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityOrgSearchInput == null) {
        break missingId;
      }

      id = R.id.eligibility_org_search_input_layout;
      TextInputLayout eligibilityOrgSearchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityOrgSearchInputLayout == null) {
        break missingId;
      }

      id = R.id.eligibility_org_search_recycler_view;
      RecyclerView eligibilityOrgSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityOrgSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.eligibility_org_search_retry;
      Button eligibilityOrgSearchRetry = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityOrgSearchRetry == null) {
        break missingId;
      }

      id = R.id.eligibility_org_search_spinner;
      ProgressBar eligibilityOrgSearchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityOrgSearchSpinner == null) {
        break missingId;
      }

      id = R.id.eligibility_org_search_status;
      TextView eligibilityOrgSearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityOrgSearchStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new FragmentEligibilityOrgSearchBinding((LinearLayout) rootView,
          eligibilityOrgSearchDescription, eligibilityOrgSearchEmptyState,
          eligibilityOrgSearchInput, eligibilityOrgSearchInputLayout,
          eligibilityOrgSearchRecyclerView, eligibilityOrgSearchRetry, eligibilityOrgSearchSpinner,
          eligibilityOrgSearchStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
