/*
 * Binds the connect-devices-and-apps menu layout, a RelativeLayout root with one RecyclerView
 * found by id. bind either returns the binding or throws with the missing id's resource name, and
 * inflate creates the tree and passes it to bind.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentConnectDevicesAppsMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView connectMenuRecyclerView;

  /**
   * Private, so bind is the only path, and it supplies a list it has already checked for null.
   */
  private FragmentConnectDevicesAppsMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView connectMenuRecyclerView) {
    this.rootView = rootView;
    this.connectMenuRecyclerView = connectMenuRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectDevicesAppsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectDevicesAppsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_connect_devices_apps_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectDevicesAppsMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, the only id that can be reported is connect_menu_recycler_view.
    missingId: {
      id = R.id.connect_menu_recycler_view;
      RecyclerView connectMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (connectMenuRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new FragmentConnectDevicesAppsMenuBinding((RelativeLayout) rootView,
          connectMenuRecyclerView);
    }
    // Reached only when the list was not found; getResourceName supplies the readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
