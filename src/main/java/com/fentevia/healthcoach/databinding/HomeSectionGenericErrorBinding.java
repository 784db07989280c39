/*
 * Binds the home_section_generic_error layout into typed fields: a retry button, an error message
 * text, and the ConstraintLayout root, which is exposed both via getRoot and as homeSectionError.
 * inflate creates the tree and delegates to bind. bind checks the button first and the message
 * second, and throws on the first one missing, naming its resource.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HomeSectionGenericErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ConstraintLayout homeSectionError;

  private HomeSectionGenericErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRetry, @NonNull TextView errorMessage,
      @NonNull ConstraintLayout homeSectionError) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.errorMessage = errorMessage;
    this.homeSectionError = homeSectionError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSectionGenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSectionGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent,
    // while the return value stays the inflated view. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.home_section_generic_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSectionGenericErrorBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported by
      // name before a wrong root type would raise ClassCastException.
      ConstraintLayout homeSectionError = (ConstraintLayout) rootView;

      return new HomeSectionGenericErrorBinding((ConstraintLayout) rootView, buttonRetry,
          errorMessage, homeSectionError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
