/*
 * Binds a dashboard-link layout made of a chevron image and a label inside a ConstraintLayout, and
 * exposes both as typed fields. inflate builds the tree from R.layout.behavior_home_view_dashboard
 * and hands it to bind, which either finds both children or throws. The root is exposed twice,
 * through getRoot and through behaviorHomeViewDashboard, and both hold the same object.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class BehaviorHomeViewDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView behaviorChevron;

  /**
   * This is the same reference as rootView. bind fills it by casting the root, not by a lookup, so
   * it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout behaviorHomeViewDashboard;

  @NonNull
  public final TextView behaviorViewDashboard;

  private BehaviorHomeViewDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView behaviorChevron, @NonNull ConstraintLayout behaviorHomeViewDashboard,
      @NonNull TextView behaviorViewDashboard) {
    this.rootView = rootView;
    this.behaviorChevron = behaviorChevron;
    this.behaviorHomeViewDashboard = behaviorHomeViewDashboard;
    this.behaviorViewDashboard = behaviorViewDashboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BehaviorHomeViewDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BehaviorHomeViewDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand below so that bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.behavior_home_view_dashboard, parent, false);
    // A true value needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BehaviorHomeViewDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.behavior_chevron;
      ImageView behaviorChevron = ViewBindings.findChildViewById(rootView, id);
      if (behaviorChevron == null) {
        break missingId;
      }

      // No lookup happens here: the root itself fills this field, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout. It runs after the chevron
      // lookup, so a missing chevron is reported before a wrong root type.
      ConstraintLayout behaviorHomeViewDashboard = (ConstraintLayout) rootView;

      id = R.id.behavior_view_dashboard;
      TextView behaviorViewDashboard = ViewBindings.findChildViewById(rootView, id);
      if (behaviorViewDashboard == null) {
        break missingId;
      }

      return new BehaviorHomeViewDashboardBinding((ConstraintLayout) rootView, behaviorChevron,
          behaviorHomeViewDashboard, behaviorViewDashboard);
    }
    // Example: a root that has a chevron but no behavior_view_dashboard leaves id at that
    // resource, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
