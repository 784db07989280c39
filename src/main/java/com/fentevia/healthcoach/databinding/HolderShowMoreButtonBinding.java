/*
 * Wraps a layout whose root view is itself the show-more button, giving callers typed access to
 * it. Both inflate overloads read R.layout.holder_show_more_button and pass the root to bind. bind
 * casts that root, so rootView and showMoreButton always refer to the same Button.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentevia.healthcoach.R;

public final class HolderShowMoreButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button showMoreButton;

  private HolderShowMoreButtonBinding(@NonNull Button rootView, @NonNull Button showMoreButton) {
    this.rootView = rootView;
    this.showMoreButton = showMoreButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderShowMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderShowMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view the layout root
    // rather than the parent. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.holder_show_more_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderShowMoreButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Button throws ClassCastException here.
    Button showMoreButton = (Button) rootView;

    return new HolderShowMoreButtonBinding((Button) rootView, showMoreButton);
  }
}
