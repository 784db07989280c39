/*
 * Binds the error layout: a LinearLayout root holding an icon ImageView and a message TextView.
 * Inflation produces the view tree, and bind checks that both children exist before wrapping them,
 * throwing with the resource name of the first one missing.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentVidaErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only in the private constructor after bind has found it, so it is never null on a live
   * binding.
   */
  @NonNull
  public final ImageView errorMessageIconImageView;

  @NonNull
  public final TextView errorMessageTextView;

  private FragmentVidaErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView errorMessageIconImageView, @NonNull TextView errorMessageTextView) {
    this.rootView = rootView;
    this.errorMessageIconImageView = errorMessageIconImageView;
    this.errorMessageTextView = errorMessageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVidaErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVidaErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to build layout params, while attaching is left to the explicit addView
    // below; attachToParent true therefore needs a parent.
    View root = inflater.inflate(R.layout.fragment_vida_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVidaErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The icon is checked before the message text, so when both are absent the error names
      // error_message_icon_image_view.
      ImageView errorMessageIconImageView = ViewBindings.findChildViewById(rootView, R.id.error_message_icon_image_view);
      if (errorMessageIconImageView == null) {
        id = R.id.error_message_icon_image_view;
        break missingId;
      }

      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, R.id.error_message_text_view);
      if (errorMessageTextView == null) {
        id = R.id.error_message_text_view;
        break missingId;
      }

      // The root element must be a LinearLayout for the cast to succeed.
      return new FragmentVidaErrorBinding((LinearLayout) rootView, errorMessageIconImageView,
          errorMessageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
