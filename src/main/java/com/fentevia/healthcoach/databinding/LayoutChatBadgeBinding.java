/*
 * Binds layout_chat_badge, a FrameLayout root with one TextView, notification_count. bind looks up
 * that TextView and throws a NullPointerException naming its id when it is absent; otherwise it
 * wraps the root and the text view in a new binding.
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

public final class LayoutChatBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child reference; whatever the badge shows is set by callers through this field.
   */
  @NonNull
  public final TextView notificationCount;

  private LayoutChatBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView notificationCount) {
    this.rootView = rootView;
    this.notificationCount = notificationCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBadgeBinding bind(@NonNull View rootView) {
    // With a single required child, the check is done inline rather than through a labeled block
    // that carries the missing id.
    TextView notificationCount = ViewBindings.findChildViewById(rootView, R.id.notification_count);
    if (notificationCount == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.notification_count);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast expects the layout's root to be a FrameLayout; any other root type throws
    // ClassCastException here.
    return new LayoutChatBadgeBinding((FrameLayout) rootView, notificationCount);
  }
}
