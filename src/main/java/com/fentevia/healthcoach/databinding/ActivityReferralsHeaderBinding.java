/*
 * Holds typed references to the activity_referrals_header layout: a FrameLayout container and a
 * toolbar found under a CoordinatorLayout root. The root is also exposed as
 * referralsFragmentContainer. Both inflate overloads hand the inflated root to bind. bind looks up
 * the two children in order, then casts the root. It throws with the resource name of the first
 * missing id.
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

public final class ActivityReferralsHeaderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout inviteFriendsFamilyContainerContainerFrameLayout;

  @NonNull
  public final Toolbar inviteFriendsFamilyContainerToolbar;

  /**
   * Same object as rootView: the root view carries this id, so it is taken by casting, not by
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout referralsFragmentContainer;

  /**
   * Private, so instances come only from bind after both children were found.
   */
  private ActivityReferralsHeaderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout inviteFriendsFamilyContainerContainerFrameLayout,
      @NonNull Toolbar inviteFriendsFamilyContainerToolbar,
      @NonNull CoordinatorLayout referralsFragmentContainer) {
    this.rootView = rootView;
    this.inviteFriendsFamilyContainerContainerFrameLayout = inviteFriendsFamilyContainerContainerFrameLayout;
    this.inviteFriendsFamilyContainerToolbar = inviteFriendsFamilyContainerToolbar;
    this.referralsFragmentContainer = referralsFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that LayoutInflater returns the layout root and not
    // parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_referrals_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralsHeaderBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // Each id is set before its lookup, so after a break id names the absent view; with both
    // missing, the frame layout is reported.
    missingId: {
      id = R.id.invite_friends_family_container_container_frame_layout;
      FrameLayout inviteFriendsFamilyContainerContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsFamilyContainerContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.invite_friends_family_container_toolbar;
      Toolbar inviteFriendsFamilyContainerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsFamilyContainerToolbar == null) {
        break missingId;
      }

      // Cast only after both lookups succeed, so missing children are reported before a root of
      // the wrong type fails with ClassCastException.
      CoordinatorLayout referralsFragmentContainer = (CoordinatorLayout) rootView;

      return new ActivityReferralsHeaderBinding((CoordinatorLayout) rootView,
          inviteFriendsFamilyContainerContainerFrameLayout, inviteFriendsFamilyContainerToolbar,
          referralsFragmentContainer);
    }
    // Reached only through a break; getResourceName gives the package:type/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
