/*
 * Wraps the chat loading layout, whose ConstraintLayout root is its only exposed view. inflate
 * creates the tree and calls bind, which null-checks and casts the root without any child lookups.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fentevia.healthcoach.R;

public final class LoadingChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoadingChatBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and a true attachToParent requires that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.loading_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingChatBinding bind(@NonNull View rootView) {
    // The explicit check gives a labelled NullPointerException, since the NonNull annotation alone
    // does not stop null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingChatBinding((ConstraintLayout) rootView);
  }
}
