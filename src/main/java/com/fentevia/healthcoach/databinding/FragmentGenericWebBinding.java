/*
 * Wraps the generic web layout, giving typed references to a WebView, a loading spinner, an error
 * container with its message text, and a retry button under a RelativeLayout root. Both inflate
 * overloads end in bind, which finds the five children by id in a fixed order. The first missing
 * child aborts with a NullPointerException naming it, so a built instance holds all five views.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentGenericWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat genericWebErrorContainerLinearLayout;

  @NonNull
  public final AppCompatTextView genericWebErrorMessageTextView;

  @NonNull
  public final ProgressBar genericWebLoadingSpinnerProgressBar;

  @NonNull
  public final Button genericWebRetryButton;

  @NonNull
  public final WebView genericWebWebView;

  private FragmentGenericWebBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat genericWebErrorContainerLinearLayout,
      @NonNull AppCompatTextView genericWebErrorMessageTextView,
      @NonNull ProgressBar genericWebLoadingSpinnerProgressBar, @NonNull Button genericWebRetryButton,
      @NonNull WebView genericWebWebView) {
    this.rootView = rootView;
    this.genericWebErrorContainerLinearLayout = genericWebErrorContainerLinearLayout;
    this.genericWebErrorMessageTextView = genericWebErrorMessageTextView;
    this.genericWebLoadingSpinnerProgressBar = genericWebLoadingSpinnerProgressBar;
    this.genericWebRetryButton = genericWebRetryButton;
    this.genericWebWebView = genericWebWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the root, not the parent, is returned, and it is
    // added by hand when attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_generic_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericWebBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return, with id left at
    // the id that failed. For example, if only the web view is absent, the four earlier lookups
    // succeed and the message names generic_web_web_view.
    missingId: {
      id = R.id.generic_web_error_container_linear_layout;
      // findChildViewById searches the root's descendants, so these views can sit at any depth
      // under the root rather than only as direct children.
      LinearLayoutCompat genericWebErrorContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (genericWebErrorContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.generic_web_error_message_text_view;
      AppCompatTextView genericWebErrorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (genericWebErrorMessageTextView == null) {
        break missingId;
      }

      id = R.id.generic_web_loading_spinner_progress_bar;
      ProgressBar genericWebLoadingSpinnerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (genericWebLoadingSpinnerProgressBar == null) {
        break missingId;
      }

      id = R.id.generic_web_retry_button;
      Button genericWebRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (genericWebRetryButton == null) {
        break missingId;
      }

      id = R.id.generic_web_web_view;
      WebView genericWebWebView = ViewBindings.findChildViewById(rootView, id);
      if (genericWebWebView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentGenericWebBinding((RelativeLayout) rootView,
          genericWebErrorContainerLinearLayout, genericWebErrorMessageTextView,
          genericWebLoadingSpinnerProgressBar, genericWebRetryButton, genericWebWebView);
    }
    // This is reached only through a break; the failed numeric id becomes its full resource name
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
