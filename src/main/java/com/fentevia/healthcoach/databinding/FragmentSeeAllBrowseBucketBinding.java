/*
 * Binds the fragment_see_all_browse_bucket layout: inflate creates the view tree and passes its
 * root to bind, which finds a loading spinner, a list and an error area under a ConstraintLayout
 * root. The error area is wrapped in its own NetworkFailureLayoutBinding, so callers reach its
 * inner views through that nested binding rather than through fields here.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentSeeAllBrowseBucketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View; the view it wraps is the one found by bucket_error_view in bind.
   */
  @NonNull
  public final NetworkFailureLayoutBinding bucketErrorView;

  @NonNull
  public final ProgressBar seeAllLoadingSpinner;

  @NonNull
  public final RecyclerView seeAllRecyclerView;

  private FragmentSeeAllBrowseBucketBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetworkFailureLayoutBinding bucketErrorView,
      @NonNull ProgressBar seeAllLoadingSpinner, @NonNull RecyclerView seeAllRecyclerView) {
    this.rootView = rootView;
    this.bucketErrorView = bucketErrorView;
    this.seeAllLoadingSpinner = seeAllLoadingSpinner;
    this.seeAllRecyclerView = seeAllRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeAllBrowseBucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeeAllBrowseBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so attachToParent alone decides whether the root is added to
    // parent.
    View root = inflater.inflate(R.layout.fragment_see_all_browse_bucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeAllBrowseBucketBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.bucket_error_view;
      // Looked up as a plain View because only the nested binding needs its children.
      View bucketErrorView = ViewBindings.findChildViewById(rootView, id);
      if (bucketErrorView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // before a missing spinner or list would be reported.
      NetworkFailureLayoutBinding binding_bucketErrorView = NetworkFailureLayoutBinding.bind(bucketErrorView);

      id = R.id.see_all_loading_spinner;
      ProgressBar seeAllLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (seeAllLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.see_all_recycler_view;
      RecyclerView seeAllRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllRecyclerView == null) {
        break missingId;
      }

      return new FragmentSeeAllBrowseBucketBinding((ConstraintLayout) rootView,
          binding_bucketErrorView, seeAllLoadingSpinner, seeAllRecyclerView);
    }
    // id still holds the lookup that failed, e.g. see_all_recycler_view when only the list is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
