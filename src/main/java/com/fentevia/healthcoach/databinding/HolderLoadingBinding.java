/*
 * Inflates the holder_loading layout and wraps its FrameLayout root as a ViewBinding with no child
 * views to look up. Both inflate overloads route through bind, whose only checks are the null test
 * and the cast.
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

public final class HolderLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout loadingRoot;

  private HolderLoadingBinding(@NonNull FrameLayout loadingRoot) {
    this.loadingRoot = loadingRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return loadingRoot;
  }

  @NonNull
  public static HolderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root; a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.holder_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HolderLoadingBinding((FrameLayout) rootView);
  }
}
