/*
 * Gives typed access to the one text view of the grey_background_text layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, which can also take a root inflated elsewhere;
 * bind either builds the holder or throws, naming the missing view.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

/**
 * Typed view references for the grey_background_text layout: its single text view.
 */
public final class GreyBackgroundTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView greyBackgroundTextTextView;

  private GreyBackgroundTextBinding(@NonNull FrameLayout rootView,
      @NonNull TextView greyBackgroundTextTextView) {
    this.rootView = rootView;
    this.greyBackgroundTextTextView = greyBackgroundTextTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreyBackgroundTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreyBackgroundTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params. Attaching happens
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.grey_background_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreyBackgroundTextBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, after the break, it still names the view that was not
    // found.
    missingId: {
      id = R.id.grey_background_text_text_view;
      TextView greyBackgroundTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (greyBackgroundTextTextView == null) {
        break missingId;
      }

      return new GreyBackgroundTextBinding((FrameLayout) rootView, greyBackgroundTextTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
