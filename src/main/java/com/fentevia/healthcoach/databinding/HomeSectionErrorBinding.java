/*
 * Binds the home_section_error layout, a ConstraintLayout holding a retry button and an error
 * message text, into typed fields. inflate builds the view tree and hands its root to bind. bind
 * looks up both children by ID and stops at the first one absent, so a returned binding has every
 * field set. The root is held privately and exposed through getRoot.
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

public final class HomeSectionErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final TextView errorMessage;

  private HomeSectionErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonRetry,
      @NonNull TextView errorMessage) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView dereferences it. The root
    // is inflated unattached so that it, rather than the parent, is returned and bound.
    View root = inflater.inflate(R.layout.home_section_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSectionErrorBinding bind(@NonNull View rootView) {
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

      return new HomeSectionErrorBinding((ConstraintLayout) rootView, buttonRetry, errorMessage);
    }
    // Turns the numeric ID left in id by the failed lookup into its resource name. For example, a
    // missing error_message yields a message naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
