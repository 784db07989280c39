/*
 * Gives typed access to the network failure layout's icon, message text and try-again control, all
 * beneath a LinearLayout root. inflate creates the tree and hands the root to bind. bind resolves
 * the three children in the order icon, text, button. It either returns a complete binding or
 * throws a NullPointerException naming the first id not found. networkFailureContainer is the root
 * itself, so it and getRoot refer to one view.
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

public final class NetworkFailureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout networkFailureContainer;

  @NonNull
  public final ImageView networkFailureIcon;

  @NonNull
  public final TextView networkFailureText;

  @NonNull
  public final TextView networkFailureTryAgainButton;

  private NetworkFailureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout networkFailureContainer, @NonNull ImageView networkFailureIcon,
      @NonNull TextView networkFailureText, @NonNull TextView networkFailureTryAgainButton) {
    this.rootView = rootView;
    this.networkFailureContainer = networkFailureContainer;
    this.networkFailureIcon = networkFailureIcon;
    this.networkFailureText = networkFailureText;
    this.networkFailureTryAgainButton = networkFailureTryAgainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkFailureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkFailureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it provide layout params, while the flag below
    // decides whether addView is called.
    View root = inflater.inflate(R.layout.network_failure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkFailureLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The container is the root, cast directly and not looked up, so it has no id check.
      LinearLayout networkFailureContainer = (LinearLayout) rootView;

      id = R.id.network_failure_icon;
      ImageView networkFailureIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkFailureIcon == null) {
        break missingId;
      }

      id = R.id.network_failure_text;
      TextView networkFailureText = ViewBindings.findChildViewById(rootView, id);
      if (networkFailureText == null) {
        break missingId;
      }

      // The try-again control is typed as a TextView. If the view with this id is not a TextView
      // or a subclass, the assignment throws ClassCastException.
      id = R.id.network_failure_try_again_button;
      TextView networkFailureTryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (networkFailureTryAgainButton == null) {
        break missingId;
      }

      return new NetworkFailureLayoutBinding((LinearLayout) rootView, networkFailureContainer,
          networkFailureIcon, networkFailureText, networkFailureTryAgainButton);
    }
    // Worked case: if the icon is found but the text and button are missing, id holds the text id
    // when the break fires, so only the text is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
