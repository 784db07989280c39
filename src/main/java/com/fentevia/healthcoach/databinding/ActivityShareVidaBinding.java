/*
 * Wraps the activity_share_vida layout, whose root FrameLayout is also the fragment container
 * exposed as shareVidaFragmentContainer. inflate creates the tree, attaching it only when asked.
 * bind then checks and casts the root; no child lookups are needed.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentevia.healthcoach.R;

public final class ActivityShareVidaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout shareVidaFragmentContainer;

  private ActivityShareVidaBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout shareVidaFragmentContainer) {
    this.rootView = rootView;
    this.shareVidaFragmentContainer = shareVidaFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareVidaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareVidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_vida, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareVidaBinding bind(@NonNull View rootView) {
    // Null is rejected here because casting null would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout shareVidaFragmentContainer = (FrameLayout) rootView;

    // Both arguments are the same view, so getRoot and shareVidaFragmentContainer return one
    // object.
    return new ActivityShareVidaBinding((FrameLayout) rootView, shareVidaFragmentContainer);
  }
}
