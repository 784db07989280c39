/*
 * Holds typed references into the activity_content_card layout: either inflate overload builds the
 * view tree and hands it to bind, which finds the fragment container, toolbar and toolbar title
 * under the LinearLayout root. Only bind calls the private constructor, and only after all three
 * lookups succeed, so no field of an instance is ever null.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class ActivityContentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentCardFragmentContainer;

  @NonNull
  public final Toolbar contentCardToolbar;

  @NonNull
  public final TextView contentCardToolbarTitle;

  private ActivityContentCardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentCardFragmentContainer, @NonNull Toolbar contentCardToolbar,
      @NonNull TextView contentCardToolbarTitle) {
    this.rootView = rootView;
    this.contentCardFragmentContainer = contentCardFragmentContainer;
    this.contentCardToolbar = contentCardToolbar;
    this.contentCardToolbarTitle = contentCardToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent, when given, only supplies layout params; attaching
    // is done by addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_content_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentCardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_card_fragment_container;
      FrameLayout contentCardFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentCardFragmentContainer == null) {
        break missingId;
      }

      id = R.id.content_card_toolbar;
      Toolbar contentCardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contentCardToolbar == null) {
        break missingId;
      }

      id = R.id.content_card_toolbar_title;
      TextView contentCardToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentCardToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root fails here with
      // ClassCastException.
      return new ActivityContentCardBinding((LinearLayout) rootView, contentCardFragmentContainer,
          contentCardToolbar, contentCardToolbarTitle);
    }
    // Reached only by a break, so id is the first view missing in check order: with both toolbar
    // and title absent, the message ends in ':id/content_card_toolbar'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
