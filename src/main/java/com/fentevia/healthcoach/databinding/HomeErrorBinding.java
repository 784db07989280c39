/*
 * Binds home_error, a LinearLayout root containing a try-again Button. inflate builds the tree
 * from the layout and forwards its root to bind. bind looks the button up beneath the root and
 * builds the binding, or throws naming home_try_again when the button is absent.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HomeErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button homeTryAgain;

  /**
   * Only bind constructs this, passing a button already checked for null.
   */
  private HomeErrorBinding(@NonNull LinearLayout rootView, @NonNull Button homeTryAgain) {
    this.rootView = rootView;
    this.homeTryAgain = homeTryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the error view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the LinearLayout root; parent, when given, supplies only
    // layout params.
    View root = inflater.inflate(R.layout.home_error, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeErrorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.home_try_again;
      // The button must be a descendant of the root. A view with this id that is not a Button
      // throws ClassCastException on assignment.
      Button homeTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (homeTryAgain == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new HomeErrorBinding((LinearLayout) rootView, homeTryAgain);
    }
    // Reached only when the button lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
