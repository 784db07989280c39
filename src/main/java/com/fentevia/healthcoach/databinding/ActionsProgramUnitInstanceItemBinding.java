/*
 * Holds typed references to the views of one inflated card layout: a notification text, a day
 * progress circle, a title text and the card itself. Callers either use an inflate overload, which
 * ends in bind, or pass an already inflated root to bind directly. bind looks up each child by id
 * in a fixed order and stops at the first one it cannot find, so a binding is only built when
 * every reference is present.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fentevia.client.customertasks.view.DayProgressCircleView;
import com.fentevia.healthcoach.R;

public final class ActionsProgramUnitInstanceItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView actionsProgramUnitInstanceItemNotification;

  @NonNull
  public final DayProgressCircleView actionsProgramUnitInstanceItemProgress;

  @NonNull
  public final TextView actionsProgramUnitInstanceItemTitle;

  /**
   * This is the root card itself; bind fills it by casting rootView rather than by searching the
   * children.
   */
  @NonNull
  public final MaterialCardView todayCardView;

  private ActionsProgramUnitInstanceItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView actionsProgramUnitInstanceItemNotification,
      @NonNull DayProgressCircleView actionsProgramUnitInstanceItemProgress,
      @NonNull TextView actionsProgramUnitInstanceItemTitle, @NonNull MaterialCardView todayCardView) {
    this.rootView = rootView;
    this.actionsProgramUnitInstanceItemNotification = actionsProgramUnitInstanceItemNotification;
    this.actionsProgramUnitInstanceItemProgress = actionsProgramUnitInstanceItemProgress;
    this.actionsProgramUnitInstanceItemTitle = actionsProgramUnitInstanceItemTitle;
    this.todayCardView = todayCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsProgramUnitInstanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionsProgramUnitInstanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching
    // waits for the explicit addView below; when attachToParent is true, parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.actions_program_unit_instance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionsProgramUnitInstanceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup first stores its id in id, so after a break id names the absent view; for
    // example, if the notification and progress views exist but the title does not, the exception
    // reports the title's resource name.
    missingId: {
      id = R.id.actions_program_unit_instance_item_notification;
      TextView actionsProgramUnitInstanceItemNotification = ViewBindings.findChildViewById(rootView, id);
      if (actionsProgramUnitInstanceItemNotification == null) {
        break missingId;
      }

      id = R.id.actions_program_unit_instance_item_progress;
      DayProgressCircleView actionsProgramUnitInstanceItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (actionsProgramUnitInstanceItemProgress == null) {
        break missingId;
      }

      id = R.id.actions_program_unit_instance_item_title;
      TextView actionsProgramUnitInstanceItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionsProgramUnitInstanceItemTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException before any
      // binding is built.
      MaterialCardView todayCardView = (MaterialCardView) rootView;

      return new ActionsProgramUnitInstanceItemBinding((MaterialCardView) rootView,
          actionsProgramUnitInstanceItemNotification, actionsProgramUnitInstanceItemProgress,
          actionsProgramUnitInstanceItemTitle, todayCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
