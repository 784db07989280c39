/*
 * Inflates the holder_journey_text_button layout and wraps its root view, cast to
 * AppCompatTextView, as a ViewBinding that has no child fields. Both inflate overloads finish in
 * bind, so its null check and its cast apply on every path.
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

public final class HolderJourneyTextButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView journeyTextButtonRoot;

  private HolderJourneyTextButtonBinding(@NonNull AppCompatTextView journeyTextButtonRoot) {
    this.journeyTextButtonRoot = journeyTextButtonRoot;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return journeyTextButtonRoot;
  }

  @NonNull
  public static HolderJourneyTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderJourneyTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root while the parent still supplies layout
    // params; attaching happens only below, and if attachToParent is true with a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_journey_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderJourneyTextButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HolderJourneyTextButtonBinding((AppCompatTextView) rootView);
  }
}
