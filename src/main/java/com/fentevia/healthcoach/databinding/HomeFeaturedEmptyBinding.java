/*
 * Wraps the home_featured_empty layout, whose root is itself a TextView, so callers get that text
 * view through getRoot. Instances come only from the static inflate overloads or bind, because the
 * constructor is private.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentevia.healthcoach.R;

public final class HomeFeaturedEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private HomeFeaturedEmptyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFeaturedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFeaturedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, and attaching separately
    // keeps the inflated view, not the parent, as what gets bound.
    View root = inflater.inflate(R.layout.home_featured_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFeaturedEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeFeaturedEmptyBinding((TextView) rootView);
  }
}
