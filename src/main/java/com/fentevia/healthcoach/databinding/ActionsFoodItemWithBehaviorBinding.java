/*
 * Gives typed access to the views of the actions_food_item_with_behavior layout: a constraint
 * layout, a text view, a nested dashboard binding and a day progress circle. Both inflate
 * overloads create the tree and pass it to bind. bind resolves each required child by id and wraps
 * the dashboard container in its own binding. It throws a NullPointerException naming the first id
 * that is absent. The root card doubles as todayCardView.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fentevia.client.customertasks.view.DayProgressCircleView;
import com.fentevia.healthcoach.R;

/**
 * The constructor is private, so every instance comes from bind, with all fields set to non-null
 * views.
 */
public final class ActionsFoodItemWithBehaviorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout actionsFoodContainer;

  @NonNull
  public final TextView actionsFoodItemText;

  @NonNull
  public final BehaviorHomeViewDashboardBinding behaviorHomeViewDashboardContainer;

  /**
   * Holds a DayProgressCircleView, found under the id progress_circle rather than
   * day_progress_circle.
   */
  @NonNull
  public final DayProgressCircleView progressCircle;

  @NonNull
  public final MaterialCardView todayCardView;

  private ActionsFoodItemWithBehaviorBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout actionsFoodContainer, @NonNull TextView actionsFoodItemText,
      @NonNull BehaviorHomeViewDashboardBinding behaviorHomeViewDashboardContainer,
      @NonNull DayProgressCircleView progressCircle, @NonNull MaterialCardView todayCardView) {
    this.rootView = rootView;
    this.actionsFoodContainer = actionsFoodContainer;
    this.actionsFoodItemText = actionsFoodItemText;
    this.behaviorHomeViewDashboardContainer = behaviorHomeViewDashboardContainer;
    this.progressCircle = progressCircle;
    this.todayCardView = todayCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsFoodItemWithBehaviorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated detached, with parent used only for layout parameters. It is attached
   * afterwards only if attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static ActionsFoodItemWithBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actions_food_item_with_behavior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionsFoodItemWithBehaviorBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each lookup writes id before searching and leaves the block on the first null. For example,
    // if actions_food_item_text is absent, the dashboard and circle lookups are skipped and id
    // names the text view.
    missingId: {
      id = R.id.actions_food_container;
      ConstraintLayout actionsFoodContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsFoodContainer == null) {
        break missingId;
      }

      id = R.id.actions_food_item_text;
      TextView actionsFoodItemText = ViewBindings.findChildViewById(rootView, id);
      if (actionsFoodItemText == null) {
        break missingId;
      }

      id = R.id.behavior_home_view_dashboard_container;
      View behaviorHomeViewDashboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (behaviorHomeViewDashboardContainer == null) {
        break missingId;
      }
      // The included dashboard layout is bound immediately, before progress_circle is checked.
      BehaviorHomeViewDashboardBinding binding_behaviorHomeViewDashboardContainer = BehaviorHomeViewDashboardBinding.bind(behaviorHomeViewDashboardContainer);

      id = R.id.progress_circle;
      DayProgressCircleView progressCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressCircle == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a MaterialCardView throws
      // ClassCastException here, after all four child lookups have succeeded.
      MaterialCardView todayCardView = (MaterialCardView) rootView;

      return new ActionsFoodItemWithBehaviorBinding((MaterialCardView) rootView,
          actionsFoodContainer, actionsFoodItemText, binding_behaviorHomeViewDashboardContainer,
          progressCircle, todayCardView);
    }
    // The int id is converted to its resource name, so the message ends in
    // id/actions_food_item_text in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
