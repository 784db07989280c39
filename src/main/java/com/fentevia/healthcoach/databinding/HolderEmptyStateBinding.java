/*
 * Binds an empty-state layout whose LinearLayout root holds an image and a message text. inflate
 * builds the views, adds them to a parent if asked, and passes the root to bind. bind resolves
 * both children by id and returns a binding only when both are present.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

/**
 * Each instance holds the root and its two children; all are set once in the constructor and never
 * change.
 */
public final class HolderEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView emptyStateImageView;

  @NonNull
  public final AppCompatTextView emptyStateMessageTextView;

  private HolderEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView emptyStateImageView,
      @NonNull AppCompatTextView emptyStateMessageTextView) {
    this.rootView = rootView;
    this.emptyStateImageView = emptyStateImageView;
    this.emptyStateMessageTextView = emptyStateMessageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container when it is
    // inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_empty_state, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEmptyStateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The image id is checked first, so a layout with neither child gives an error naming the
      // image id, not the message id.
      id = R.id.empty_state_image_view;
      AppCompatImageView emptyStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImageView == null) {
        break missingId;
      }

      id = R.id.empty_state_message_text_view;
      AppCompatTextView emptyStateMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessageTextView == null) {
        break missingId;
      }

      // Because the cast comes after the lookups, a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      return new HolderEmptyStateBinding((LinearLayout) rootView, emptyStateImageView,
          emptyStateMessageTextView);
    }
    // Reached only from a break, so id always holds the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
