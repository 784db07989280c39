/*
 * Binds a linear-layout screen whose one looked-up child is a toolbar. The inflate overloads
 * inflate the layout detached, add it to the parent when asked, and call bind. bind searches the
 * children for the toolbar id and throws with that id's resource name if it is absent.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class ActivityBehaviorHomeContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar behaviorHomeActivityToolbar;

  private ActivityBehaviorHomeContainerBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar behaviorHomeActivityToolbar) {
    this.rootView = rootView;
    this.behaviorHomeActivityToolbar = behaviorHomeActivityToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBehaviorHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBehaviorHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params without attaching it; attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_behavior_home_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBehaviorHomeContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With a single lookup, a break always means the toolbar was missing, so the message always
    // names the toolbar's id; the root must also be a LinearLayout or the cast below throws.
    missingId: {
      id = R.id.behavior_home_activity_toolbar;
      Toolbar behaviorHomeActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (behaviorHomeActivityToolbar == null) {
        break missingId;
      }

      return new ActivityBehaviorHomeContainerBinding((LinearLayout) rootView,
          behaviorHomeActivityToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
