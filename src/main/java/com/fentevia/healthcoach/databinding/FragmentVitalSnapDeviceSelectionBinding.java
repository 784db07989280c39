/*
 * Binds the device-selection layout, whose root is itself a RecyclerView, so the list field and
 * the root are the same view. inflate loads the layout and delegates to bind, which checks only
 * for null and casts, with no child search.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentevia.healthcoach.R;

public final class FragmentVitalSnapDeviceSelectionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView vitalSnapDeviceSelectionRecyclerView;

  private FragmentVitalSnapDeviceSelectionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView vitalSnapDeviceSelectionRecyclerView) {
    this.rootView = rootView;
    this.vitalSnapDeviceSelectionRecyclerView = vitalSnapDeviceSelectionRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVitalSnapDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVitalSnapDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vital_snap_device_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVitalSnapDeviceSelectionBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null would pass both casts and yield
    // a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; a root that is not a RecyclerView fails here with
    // ClassCastException.
    RecyclerView vitalSnapDeviceSelectionRecyclerView = (RecyclerView) rootView;

    return new FragmentVitalSnapDeviceSelectionBinding((RecyclerView) rootView,
        vitalSnapDeviceSelectionRecyclerView);
  }
}
