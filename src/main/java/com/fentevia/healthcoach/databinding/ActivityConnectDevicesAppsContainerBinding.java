/*
 * Binds a coordinator-layout screen with a frame layout and a toolbar. The inflate overloads
 * inflate the layout without attaching, add it to the parent when asked, and delegate to bind.
 * bind finds the frame and then the toolbar by id and throws with the first missing one's resource
 * name, so it never returns a binding with a null reference.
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

public final class ActivityConnectDevicesAppsContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout connectDevicesAppsContainerContainerFrameLayout;

  @NonNull
  public final Toolbar connectDevicesAppsContainerToolbar;

  private ActivityConnectDevicesAppsContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout connectDevicesAppsContainerContainerFrameLayout,
      @NonNull Toolbar connectDevicesAppsContainerToolbar) {
    this.rootView = rootView;
    this.connectDevicesAppsContainerContainerFrameLayout = connectDevicesAppsContainerContainerFrameLayout;
    this.connectDevicesAppsContainerToolbar = connectDevicesAppsContainerToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectDevicesAppsContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectDevicesAppsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its layout params; attaching is done by addView below, which
    // throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_connect_devices_apps_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectDevicesAppsContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each search first writes its id into id, so a break leaves the failed id there; if the frame
    // is missing, the toolbar is never looked up and the message names the frame's id.
    missingId: {
      id = R.id.connect_devices_apps_container_container_frame_layout;
      FrameLayout connectDevicesAppsContainerContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectDevicesAppsContainerContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.connect_devices_apps_container_toolbar;
      Toolbar connectDevicesAppsContainerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (connectDevicesAppsContainerToolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other type throws ClassCastException here, after
      // both children were found.
      return new ActivityConnectDevicesAppsContainerBinding((CoordinatorLayout) rootView,
          connectDevicesAppsContainerContainerFrameLayout, connectDevicesAppsContainerToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
