/*
 * Holds typed references to the user alert dialog: a RelativeLayout root holding a ProgressBar and
 * a WebView. inflate builds the tree from the layout resource, and bind resolves both children by
 * id. bind returns a binding that never changes, or throws naming the first id it could not find.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class DialogUserAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares the R.id.progressBar id with the progress dialog layout; lookups are scoped to this
   * root, so they do not collide.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * This class loads nothing into the WebView; content and settings are left to the caller.
   */
  @NonNull
  public final WebView webView;

  private DialogUserAlertBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; the view returned is the layout's own root.
    View root = inflater.inflate(R.layout.dialog_user_alert, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAlertBinding bind(@NonNull View rootView) {
    // Finds each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // progressBar is checked before webView, so it is named if both are missing.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws.
      return new DialogUserAlertBinding((RelativeLayout) rootView, progressBar, webView);
    }
    // Reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
