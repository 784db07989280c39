/*
 * Binds the fragment_browse_content layout, which holds a RecyclerView and two included
 * sub-layouts, one for loading and one for a network error. Each included sub-layout is wrapped in
 * its own binding type. bind finds each child by id in a fixed order and wraps each included view
 * as soon as it is found. It stops at the first missing child, so callers get either a complete
 * object with every field set or an exception naming the missing id.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentBrowseContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBrowseContentLoadingBinding browseContentLoadingLayout;

  @NonNull
  public final NetworkFailureLayoutBinding browseErrorView;

  @NonNull
  public final RecyclerView browseRecyclerView;

  /**
   * The constructor is private, so bind is the only way to build an instance. This keeps every
   * public field non-null, because bind checks each view for null first.
   */
  private FragmentBrowseContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBrowseContentLoadingBinding browseContentLoadingLayout,
      @NonNull NetworkFailureLayoutBinding browseErrorView,
      @NonNull RecyclerView browseRecyclerView) {
    this.rootView = rootView;
    this.browseContentLoadingLayout = browseContentLoadingLayout;
    this.browseErrorView = browseErrorView;
    this.browseRecyclerView = browseRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_browse_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup, so that after a break it still holds the id whose
      // lookup returned null. The lookups run in field order, so only the first missing child is
      // reported.
      id = R.id.browse_content_loading_layout;
      // Included layouts are found as plain Views by their include id and only then wrapped. The
      // nested binding therefore receives the included layout's root, not this fragment's root,
      // and a missing include breaks out before its bind is called.
      View browseContentLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (browseContentLoadingLayout == null) {
        break missingId;
      }
      LayoutBrowseContentLoadingBinding binding_browseContentLoadingLayout = LayoutBrowseContentLoadingBinding.bind(browseContentLoadingLayout);

      id = R.id.browse_error_view;
      View browseErrorView = ViewBindings.findChildViewById(rootView, id);
      if (browseErrorView == null) {
        break missingId;
      }
      NetworkFailureLayoutBinding binding_browseErrorView = NetworkFailureLayoutBinding.bind(browseErrorView);

      id = R.id.browse_recycler_view;
      RecyclerView browseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (browseRecyclerView == null) {
        break missingId;
      }

      return new FragmentBrowseContentBinding((ConstraintLayout) rootView,
          binding_browseContentLoadingLayout, binding_browseErrorView, browseRecyclerView);
    }
    // getResourceName returns the full form, for example
    // "com.fentevia.healthcoach:id/browse_error_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
