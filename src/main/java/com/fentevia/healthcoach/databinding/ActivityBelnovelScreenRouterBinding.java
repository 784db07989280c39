/*
 * Wraps the inflated activity_belnovel_screen_router layout and keeps typed references to its root
 * CoordinatorLayout, app bar, toolbar and container FrameLayout. Both inflate overloads inflate
 * the layout, attach it to a parent only if asked, and pass the root to bind. bind resolves each
 * child by ID and either builds the binding or throws, naming the first view it could not find.
 * Callers use getRoot as the content view and reach children through the public final fields,
 * which are set once in the private constructor.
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

import com.google.android.material.appbar.AppBarLayout;
import com.fentevia.healthcoach.R;

/**
 * Binding for activity_belnovel_screen_router. rootView and belnovelRootLayout refer to the same
 * CoordinatorLayout instance.
 */
public final class ActivityBelnovelScreenRouterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout belnovelRootLayout;

  @NonNull
  public final AppBarLayout belnovelScreenRouterAppBarLayout;

  @NonNull
  public final FrameLayout belnovelScreenRouterContainerFrameLayout;

  @NonNull
  public final Toolbar belnovelScreenRouterToolbar;

  private ActivityBelnovelScreenRouterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout belnovelRootLayout,
      @NonNull AppBarLayout belnovelScreenRouterAppBarLayout,
      @NonNull FrameLayout belnovelScreenRouterContainerFrameLayout,
      @NonNull Toolbar belnovelScreenRouterToolbar) {
    this.rootView = rootView;
    this.belnovelRootLayout = belnovelRootLayout;
    this.belnovelScreenRouterAppBarLayout = belnovelScreenRouterAppBarLayout;
    this.belnovelScreenRouterContainerFrameLayout = belnovelScreenRouterContainerFrameLayout;
    this.belnovelScreenRouterToolbar = belnovelScreenRouterToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBelnovelScreenRouterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back detached and is inflated without
    // layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBelnovelScreenRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the parent only supplies layout
    // parameters; attaching happens separately below, which keeps the returned View the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_belnovel_screen_router, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that case requires a non-null parent or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBelnovelScreenRouterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root itself serves as belnovelRootLayout, so it needs no lookup; a root that is not a
      // CoordinatorLayout fails this cast with ClassCastException before any child is searched.
      CoordinatorLayout belnovelRootLayout = (CoordinatorLayout) rootView;

      id = R.id.belnovelScreenRouterAppBarLayout;
      AppBarLayout belnovelScreenRouterAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (belnovelScreenRouterAppBarLayout == null) {
        break missingId;
      }

      id = R.id.belnovelScreenRouterContainerFrameLayout;
      FrameLayout belnovelScreenRouterContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (belnovelScreenRouterContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.belnovelScreenRouterToolbar;
      Toolbar belnovelScreenRouterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (belnovelScreenRouterToolbar == null) {
        break missingId;
      }

      return new ActivityBelnovelScreenRouterBinding((CoordinatorLayout) rootView, belnovelRootLayout,
          belnovelScreenRouterAppBarLayout, belnovelScreenRouterContainerFrameLayout,
          belnovelScreenRouterToolbar);
    }
    // Reached only through a break, while id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
