/*
 * Binds the fragment_send_intro_message layout, whose top element is itself the RecyclerView, so
 * no child lookups happen: bind casts the root and stores the same object as both the root and the
 * sendIntroMessageOptions field.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentevia.healthcoach.R;

public final class FragmentSendIntroMessageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView sendIntroMessageOptions;

  private FragmentSendIntroMessageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView sendIntroMessageOptions) {
    this.rootView = rootView;
    this.sendIntroMessageOptions = sendIntroMessageOptions;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendIntroMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendIntroMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_send_intro_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendIntroMessageBinding bind(@NonNull View rootView) {
    // Checked by hand because the root is used directly rather than searched, so a null would
    // otherwise pass into both fields unchecked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view given to bind is not a RecyclerView, for instance one
    // inflated from another layout.
    RecyclerView sendIntroMessageOptions = (RecyclerView) rootView;

    return new FragmentSendIntroMessageBinding((RecyclerView) rootView, sendIntroMessageOptions);
  }
}
