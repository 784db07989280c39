/*
 * Wraps the divider layout, whose root is its only view; inflate builds it, and bind wraps
 * whatever root it receives without casting it or looking up children.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentevia.healthcoach.R;

public final class HolderDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HolderDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root that parent's layout params, while
    // the explicit add below decides whether it is attached.
    View root = inflater.inflate(R.layout.holder_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDividerBinding bind(@NonNull View rootView) {
    // A null root fails at once here, with an exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HolderDividerBinding(rootView);
  }
}
