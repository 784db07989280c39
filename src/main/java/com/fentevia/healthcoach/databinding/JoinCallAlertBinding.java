/*
 * Holds typed references to the views of the join_call_alert layout: a ConstraintLayout root with
 * two ImageViews, one Button and three TextViews. Both inflate overloads inflate the layout
 * without attaching it and pass the root to bind. bind looks up each child by id in a fixed order
 * and builds the binding only when all six are found. A missing child stops the lookup at that id
 * and raises a NullPointerException naming its resource, so a caller never receives a partly
 * filled binding.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class JoinCallAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView joinCallAlertClose;

  @NonNull
  public final ImageView joinCallAlertIcon;

  @NonNull
  public final Button joinCallAlertJoin;

  @NonNull
  public final TextView joinCallAlertLater;

  @NonNull
  public final TextView joinCallAlertSubtitle;

  @NonNull
  public final TextView joinCallAlertTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private JoinCallAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView joinCallAlertClose, @NonNull ImageView joinCallAlertIcon,
      @NonNull Button joinCallAlertJoin, @NonNull TextView joinCallAlertLater,
      @NonNull TextView joinCallAlertSubtitle, @NonNull TextView joinCallAlertTitle) {
    this.rootView = rootView;
    this.joinCallAlertClose = joinCallAlertClose;
    this.joinCallAlertIcon = joinCallAlertIcon;
    this.joinCallAlertJoin = joinCallAlertJoin;
    this.joinCallAlertLater = joinCallAlertLater;
    this.joinCallAlertSubtitle = joinCallAlertSubtitle;
    this.joinCallAlertTitle = joinCallAlertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinCallAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false inflates the root without parent-supplied layout params and
    // leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinCallAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the parent supply layout params without attaching
    // the root. The root is added afterwards only when attachToParent is true, and that case needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.join_call_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinCallAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores the id before its lookup, so on a break id names the view that was not
    // found. For example, if close and icon exist but the join button does not, id holds
    // R.id.join_call_alert_join when the block is left.
    missingId: {
      id = R.id.join_call_alert_close;
      ImageView joinCallAlertClose = ViewBindings.findChildViewById(rootView, id);
      if (joinCallAlertClose == null) {
        break missingId;
      }

      id = R.id.join_call_alert_icon;
      ImageView joinCallAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (joinCallAlertIcon == null) {
        break missingId;
      }

      id = R.id.join_call_alert_join;
      Button joinCallAlertJoin = ViewBindings.findChildViewById(rootView, id);
      if (joinCallAlertJoin == null) {
        break missingId;
      }

      id = R.id.join_call_alert_later;
      TextView joinCallAlertLater = ViewBindings.findChildViewById(rootView, id);
      if (joinCallAlertLater == null) {
        break missingId;
      }

      id = R.id.join_call_alert_subtitle;
      TextView joinCallAlertSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (joinCallAlertSubtitle == null) {
        break missingId;
      }

      id = R.id.join_call_alert_title;
      TextView joinCallAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinCallAlertTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new JoinCallAlertBinding((ConstraintLayout) rootView, joinCallAlertClose,
          joinCallAlertIcon, joinCallAlertJoin, joinCallAlertLater, joinCallAlertSubtitle,
          joinCallAlertTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
