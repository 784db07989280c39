/*
 * Gives typed access to the toolbar and the fragment container of the activity_tags_search layout.
 * bind is the one construction path, and both inflate overloads feed it. It looks up the container
 * first, then the toolbar, and stops at the first id it cannot find, throwing a
 * NullPointerException that names it. Otherwise it wraps both views with the root cast to
 * LinearLayout.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

/**
 * Typed view references for the activity_tags_search layout: the toolbar and the container the tag
 * search fragment is placed in.
 */
public final class ActivityTagsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout searchTagsFragmentContainer;

  @NonNull
  public final Toolbar searchTagsToolbar;

  private ActivityTagsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout searchTagsFragmentContainer, @NonNull Toolbar searchTagsToolbar) {
    this.rootView = rootView;
    this.searchTagsFragmentContainer = searchTagsFragmentContainer;
    this.searchTagsToolbar = searchTagsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not generated
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tags_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagsSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_tags_fragment_container;
      FrameLayout searchTagsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchTagsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.search_tags_toolbar;
      Toolbar searchTagsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchTagsToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityTagsSearchBinding((LinearLayout) rootView, searchTagsFragmentContainer,
          searchTagsToolbar);
    }
    // getResourceName turns the id left over from the break into its full resource name, for
    // example the toolbar's when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
