/*
 * Binds a frame layout root that holds one frame layout container, found by ID. The inflate
 * methods build the tree, optionally add it to a parent, and delegate to bind. bind fails with the
 * container's resource name if the container is absent, and otherwise casts the root to
 * FrameLayout.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class DeprecatedDoubleFrameLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout goalsRootFragmentContainer;

  private DeprecatedDoubleFrameLayoutContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout goalsRootFragmentContainer) {
    this.rootView = rootView;
    this.goalsRootFragmentContainer = goalsRootFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeprecatedDoubleFrameLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeprecatedDoubleFrameLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching; the parent only supplies layout parameters, and
    // the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.deprecated_double_frame_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeprecatedDoubleFrameLayoutContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goals_root_fragment_container;
      // The search covers the root's descendants, not the root itself, so the container must be
      // nested inside the root.
      FrameLayout goalsRootFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalsRootFragmentContainer == null) {
        break missingId;
      }

      return new DeprecatedDoubleFrameLayoutContainerBinding((FrameLayout) rootView,
          goalsRootFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
