/*
 * Binds a coordinator-layout screen holding a toolbar and a frame layout. inflate inflates the
 * layout detached, optionally adds it to the parent, and passes it to bind. bind finds the toolbar
 * and then the frame by id and throws with the first missing one's resource name, so a returned
 * binding has both references set.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class ActivityBleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar bleActivityToolbar;

  @NonNull
  public final FrameLayout bleFragmentContainer;

  private ActivityBleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar bleActivityToolbar, @NonNull FrameLayout bleFragmentContainer) {
    this.rootView = rootView;
    this.bleActivityToolbar = bleActivityToolbar;
    this.bleFragmentContainer = bleFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView below attaches and throws if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each lookup, so after a break it names the view not found; a missing
    // toolbar means the frame is never searched and the message names the toolbar.
    missingId: {
      id = R.id.ble_activity_toolbar;
      Toolbar bleActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bleActivityToolbar == null) {
        break missingId;
      }

      id = R.id.ble_fragment_container;
      FrameLayout bleFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bleFragmentContainer == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws ClassCastException after both
      // lookups succeeded.
      return new ActivityBleBinding((CoordinatorLayout) rootView, bleActivityToolbar,
          bleFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
