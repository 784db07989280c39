package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.fentevia.healthcoach.R;

/** A view binding class for the layout resource activity_join_groups.xml. */
public final class ActivityJoinGroupsBinding implements ViewBinding {
  /**
   * Holds the same object as socialGroupsCoordinatorLayout, because bind passes rootView for both.
   * getRoot returns this one.
   */
  @NonNull private final CoordinatorLayout rootLayout;

  @NonNull public final AppBarLayout socialGroupsAppBarLayout;

  @NonNull public final CoordinatorLayout socialGroupsCoordinatorLayout;

  @NonNull public final MaterialToolbar socialGroupsToolbar;

  /**
   * Private, so instances come only from bind, and every field is non-null by the time one exists.
   */
  private ActivityJoinGroupsBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull AppBarLayout socialGroupsAppBarLayout,
      @NonNull CoordinatorLayout socialGroupsCoordinatorLayout,
      @NonNull MaterialToolbar socialGroupsToolbar) {
    this.rootLayout = rootLayout;
    this.socialGroupsAppBarLayout = socialGroupsAppBarLayout;
    this.socialGroupsCoordinatorLayout = socialGroupsCoordinatorLayout;
    this.socialGroupsToolbar = socialGroupsToolbar;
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
  public static ActivityJoinGroupsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each break leaves this block with id still set to the failed lookup and falls through to the
    // throw below. The return inside is the only normal exit.
    missingId: {
      id = R.id.social_groups_app_bar_layout;
      AppBarLayout socialGroupsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialGroupsAppBarLayout == null) {
        break missingId;
      }

      // The root itself is the coordinator, so it is cast, not looked up. A root of another type
      // throws ClassCastException here rather than the missing-view message.
      CoordinatorLayout socialGroupsCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.social_groups_toolbar;
      MaterialToolbar socialGroupsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (socialGroupsToolbar == null) {
        break missingId;
      }

      return new ActivityJoinGroupsBinding((CoordinatorLayout) rootView, socialGroupsAppBarLayout,
          socialGroupsCoordinatorLayout, socialGroupsToolbar);
    }
    // Turns the numeric id into its resource name for the message. An id with no resource behind
    // it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource file and binds it to
   * a new instance of {@link ActivityJoinGroupsBinding} for it. Assumes that the view hierarchy
   * does not need to attach to a parent view.
   *
   * @param inflater The inflater used to inflate the layout resource's view hierarchy.
   * @return A new {@link ActivityJoinGroupsBinding} instance for the inflated root view from the
   *     layout resource file.
   * @throws NullPointerException If {@code inflater} is {@code null}.
   * @throws android.content.res.Resources.NotFoundException If there is no resource layout file
   *                                                         corresponding to the view.
   */
  @NonNull
  public static ActivityJoinGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource file and binds it to
   * a new instance of {@link ActivityJoinGroupsBinding} for it. Assumes that the view hierarchy
   * may need to attach to a parent view.
   *
   * @param inflater The inflater used to inflate the layout resource's view hierarchy.
   * @param parent A parent view for the inflated view hierarchy.
   * @param attachToParent Whether the view hierarchy should be attached to the {@code parent} view.
   * @return A new {@link ActivityJoinGroupsBinding} instance for the inflated root view from the
   *     layout resource file.
   * @throws NullPointerException If {@code inflater} is {@code null}.
   * @throws android.content.res.Resources.NotFoundException If there is no resource layout file
   *                                                         corresponding to the view.
   */
  @NonNull
  public static ActivityJoinGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout attributes become LayoutParams for that
    // parent while still returning the root. Attaching inside inflate would return parent, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_join_groups, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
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
