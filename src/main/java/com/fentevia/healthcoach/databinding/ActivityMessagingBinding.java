package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fentevia.healthcoach.R;

/** A view binding class for the layout resource activity_messaging.xml. */
public final class ActivityMessagingBinding implements ViewBinding {
  /**
   * Same object as messagingCoordinatorLayout. Both come from rootView.
   */
  @NonNull private final CoordinatorLayout rootLayout;

  @NonNull public final BottomNavigationView bottomNavigation;

  @NonNull public final FrameLayout container;

  @NonNull public final AppBarLayout messagingAppBarLayout;

  @NonNull public final CoordinatorLayout messagingCoordinatorLayout;

  @NonNull public final MaterialToolbar messagingToolbar;

  @NonNull public final FrameLayout modalContainer;

  /**
   * Field order matches the argument order at the single call in bind. container and
   * modalContainer are both FrameLayouts, so swapping them would still compile.
   */
  private ActivityMessagingBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout container,
      @NonNull AppBarLayout messagingAppBarLayout,
      @NonNull CoordinatorLayout messagingCoordinatorLayout,
      @NonNull MaterialToolbar messagingToolbar, @NonNull FrameLayout modalContainer) {
    this.rootLayout = rootLayout;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.messagingAppBarLayout = messagingAppBarLayout;
    this.messagingCoordinatorLayout = messagingCoordinatorLayout;
    this.messagingToolbar = messagingToolbar;
    this.modalContainer = modalContainer;
  }

  /**
   * Creates a new view binding instance of the resource layout for the specified root view.
   *
   * @param rootView Root view of the resource layout file.
   * @return new view binding instance.
   * @throws NullPointerException If {@code rootView} is {@code null}.
   * @throws android.content.res.Resources.NotFoundException If no resource layout file was found
   *                                                         corresponding to the specified root
   *                                                         view.
   */
  @NonNull
  public static ActivityMessagingBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Five lookups run in a fixed order, starting with bottom_navigation. Only the first missing
    // view's name reaches the exception, even if several are absent.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.messaging_app_bar_layout;
      AppBarLayout messagingAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagingAppBarLayout == null) {
        break missingId;
      }

      // The root is cast, not searched for. This runs after three successful lookups, so a wrong
      // root type shows up as ClassCastException only when those views exist.
      CoordinatorLayout messagingCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.messaging_toolbar;
      MaterialToolbar messagingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (messagingToolbar == null) {
        break missingId;
      }

      id = R.id.modal_container;
      FrameLayout modalContainer = ViewBindings.findChildViewById(rootView, id);
      if (modalContainer == null) {
        break missingId;
      }

      return new ActivityMessagingBinding((CoordinatorLayout) rootView, bottomNavigation, container,
          messagingAppBarLayout, messagingCoordinatorLayout, messagingToolbar, modalContainer);
    }
    // getResourceName throws Resources.NotFoundException if id has no name, and that replaces this
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource file and binds it to
   * a new instance of {@link ActivityMessagingBinding} for it. Assumes that the view hierarchy
   * does not need to attach to a parent view.
   *
   * @param inflater The inflater used to inflate the layout resource's view hierarchy.
   * @return A new {@link ActivityMessagingBinding} instance for the inflated root view from the
   *     layout resource file.
   * @throws NullPointerException If {@code inflater} is {@code null}.
   * @throws android.content.res.Resources.NotFoundException If there is no resource layout file
   *                                                         corresponding to the view.
   */
  @NonNull
  public static ActivityMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent LayoutParams are built for the root during inflation.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource file and binds it to
   * a new instance of {@link ActivityMessagingBinding} for it. Assumes that the view hierarchy
   * may need to attach to a parent view.
   *
   * @param inflater The inflater used to inflate the layout resource's view hierarchy.
   * @param parent A parent view for the inflated view hierarchy.
   * @param attachToParent Whether the view hierarchy should be attached to the {@code parent} view.
   * @return A new {@link ActivityMessagingBinding} instance for the inflated root view from the
   *     layout resource file.
   * @throws NullPointerException If {@code inflater} is {@code null}.
   * @throws android.content.res.Resources.NotFoundException If there is no resource layout file
   *                                                         corresponding to the view.
   */
  @NonNull
  public static ActivityMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root. With true the inflater would return parent,
    // and bind would search from there.
    View root = inflater.inflate(R.layout.activity_messaging, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }
}
