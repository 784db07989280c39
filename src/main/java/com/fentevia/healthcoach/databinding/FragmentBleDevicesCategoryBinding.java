/*
 * Gives typed access to the fragment_ble_devices_category layout: its root LinearLayoutCompat and
 * the RecyclerView inside it. Every inflation ends in bind, which looks up the RecyclerView by id
 * and throws if it is absent. A binding object therefore exists only when the layout really
 * contains that view.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentBleDevicesCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView bleDevicesCategoryRecyclerView;

  private FragmentBleDevicesCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView bleDevicesCategoryRecyclerView) {
    this.rootView = rootView;
    this.bleDevicesCategoryRecyclerView = bleDevicesCategoryRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBleDevicesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout_width
    // and layout_height attributes are not applied at this point, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBleDevicesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ble_devices_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBleDevicesCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ble_devices_category_recycler_view;
      RecyclerView bleDevicesCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bleDevicesCategoryRecyclerView == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, even though the RecyclerView was found.
      return new FragmentBleDevicesCategoryBinding((LinearLayoutCompat) rootView,
          bleDevicesCategoryRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
