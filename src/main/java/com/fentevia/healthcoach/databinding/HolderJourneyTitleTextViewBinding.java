/*
 * Inflates the holder_journey_title_text_view layout and binds its root as an AppCompatTextView.
 * The private root and the public textView field hold the same view object, so a change made
 * through either shows in both; both inflate overloads pass through bind.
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

public final class HolderJourneyTitleTextViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView journeyTitleTextViewRoot;

  @NonNull
  public final AppCompatTextView textView;

  private HolderJourneyTitleTextViewBinding(@NonNull AppCompatTextView journeyTitleTextViewRoot,
      @NonNull AppCompatTextView textView) {
    this.journeyTitleTextViewRoot = journeyTitleTextViewRoot;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return journeyTitleTextViewRoot;
  }

  @NonNull
  public static HolderJourneyTitleTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderJourneyTitleTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, because the flag below does the adding; a
    // true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.holder_journey_title_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderJourneyTitleTextViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the root itself is the text view, so a root of any other
    // type fails here with ClassCastException.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new HolderJourneyTitleTextViewBinding((AppCompatTextView) rootView, textView);
  }
}
