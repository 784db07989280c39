/*
 * Gives typed access to the TagView inside the tag_view layout's FrameLayout root. Inflation in
 * either overload leads to bind, which finds the TagView by id and wraps it with the root, or
 * throws naming the id.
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

import com.fentevia.client.view.TagView;
import com.fentevia.healthcoach.R;

/**
 * Typed view references for the tag_view layout: the tag view inside its frame.
 */
public final class TagViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TagView tagView;

  private TagViewBinding(@NonNull FrameLayout rootView, @NonNull TagView tagView) {
    this.rootView = rootView;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated frame gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attachToParent only controls the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tag_view;
      // The lookup is generic, so a view with this id that is not a TagView fails with
      // ClassCastException on this assignment rather than returning null.
      TagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a FrameLayout.
      return new TagViewBinding((FrameLayout) rootView, tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
