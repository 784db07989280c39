/*
 * Wraps the holder_centered_text_view layout, whose root is an AppCompatTextView with no children,
 * so textView and getRoot return the same object. inflate creates the view and passes it to bind.
 * bind checks for null and casts, and does no id lookups.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fentevia.healthcoach.R;

public final class HolderCenteredTextViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  private HolderCenteredTextViewBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCenteredTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCenteredTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the text view itself is returned and bound; adding it to parent
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.holder_centered_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCenteredTextViewBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at runtime, so it is checked here to give the
    // message rootView instead of a failure inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than AppCompatTextView throws ClassCastException here.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new HolderCenteredTextViewBinding((AppCompatTextView) rootView, textView);
  }
}
