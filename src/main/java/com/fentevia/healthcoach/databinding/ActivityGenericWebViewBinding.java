/*
 * Maps the activity_generic_web_view layout to typed fields: the LinearLayout root, a fragment
 * container and a toolbar. inflate builds the tree, and bind looks up the two children and either
 * returns the binding or throws with the id of the first one it could not find.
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

public final class ActivityGenericWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout genericWebViewFragmentContainer;

  @NonNull
  public final Toolbar genericWebViewToolbar;

  private ActivityGenericWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout genericWebViewFragmentContainer,
      @NonNull Toolbar genericWebViewToolbar) {
    this.rootView = rootView;
    this.genericWebViewFragmentContainer = genericWebViewFragmentContainer;
    this.genericWebViewToolbar = genericWebViewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenericWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a parent and nothing attached; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenericWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, as addView is then called on it.
    View root = inflater.inflate(R.layout.activity_generic_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenericWebViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.generic_web_view_fragment_container;
      FrameLayout genericWebViewFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (genericWebViewFragmentContainer == null) {
        break missingId;
      }

      id = R.id.generic_web_view_toolbar;
      Toolbar genericWebViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericWebViewToolbar == null) {
        break missingId;
      }

      // Requires a LinearLayout root; other root types fail this cast.
      return new ActivityGenericWebViewBinding((LinearLayout) rootView,
          genericWebViewFragmentContainer, genericWebViewToolbar);
    }
    // With the container absent the toolbar is never looked up, so the message ends
    // ':id/generic_web_view_fragment_container' even if both are gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
