/*
 * Gives typed access to the fragment_ble_devices layout: its root FrameLayout and the single
 * RecyclerView inside it, so callers need no repeated id lookups. Both inflate overloads inflate
 * the layout and pass the view to bind. bind checks that the RecyclerView exists before building
 * the object, so any binding it returns always holds a non-null list view.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentBleDevicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView bleDevicesRecyclerView;

  private FragmentBleDevicesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView bleDevicesRecyclerView) {
    this.rootView = rootView;
    this.bleDevicesRecyclerView = bleDevicesRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBleDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBleDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is the view bind needs. The parent still supplies layout params, and the view is
    // attached by hand just below.
    View root = inflater.inflate(R.layout.fragment_ble_devices, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBleDevicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ble_devices_recycler_view;
      RecyclerView bleDevicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bleDevicesRecyclerView == null) {
        break missingId;
      }

      return new FragmentBleDevicesBinding((FrameLayout) rootView, bleDevicesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
