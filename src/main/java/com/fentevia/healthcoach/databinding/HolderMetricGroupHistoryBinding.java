/*
 * Gives typed access to the views of the holder_metric_group_history layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate that layout and pass the result to bind. bind
 * looks up each required child by id and throws, naming the first one missing. Only after every
 * lookup succeeds does it call the private constructor, so an instance holds a full set of
 * non-null views. The root also serves as metricGroupHistoryContainer, so that field and getRoot
 * return the same object.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HolderMetricGroupHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBorderView;

  @NonNull
  public final TextView dateTime1Text;

  @NonNull
  public final TextView dateTime2Text;

  @NonNull
  public final FrameLayout iconContainer;

  /**
   * Not found by a child lookup: bind fills this with the root view itself, so it is the same
   * instance as getRoot().
   */
  @NonNull
  public final ConstraintLayout metricGroupHistoryContainer;

  @NonNull
  public final TextView metricGroupHistoryDelete;

  @NonNull
  public final TextView metricGroupHistoryTitle;

  @NonNull
  public final TextView metricGroupHistoryValues;

  /**
   * CircleImageView from the hdodenhof library, which draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView metricIcon;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private HolderMetricGroupHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBorderView, @NonNull TextView dateTime1Text,
      @NonNull TextView dateTime2Text, @NonNull FrameLayout iconContainer,
      @NonNull ConstraintLayout metricGroupHistoryContainer,
      @NonNull TextView metricGroupHistoryDelete, @NonNull TextView metricGroupHistoryTitle,
      @NonNull TextView metricGroupHistoryValues, @NonNull CircleImageView metricIcon) {
    this.rootView = rootView;
    this.bottomBorderView = bottomBorderView;
    this.dateTime1Text = dateTime1Text;
    this.dateTime2Text = dateTime2Text;
    this.iconContainer = iconContainer;
    this.metricGroupHistoryContainer = metricGroupHistoryContainer;
    this.metricGroupHistoryDelete = metricGroupHistoryDelete;
    this.metricGroupHistoryTitle = metricGroupHistoryTitle;
    this.metricGroupHistoryValues = metricGroupHistoryValues;
    this.metricIcon = metricIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMetricGroupHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container; use the
    // three-argument overload when the view will be placed in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMetricGroupHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the XML layout attributes produce matching LayoutParams.
    // Attaching is done separately below, so inflate returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.holder_metric_group_history, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so a parent
    // is required whenever this flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMetricGroupHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup first stores its id in id, so a break out of this labelled block leaves id
    // naming exactly the view that was absent. The code after the block runs only on such a break,
    // since the success path returns inside it.
    missingId: {
      id = R.id.bottom_border_view;
      View bottomBorderView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorderView == null) {
        break missingId;
      }

      id = R.id.date_time_1_text;
      TextView dateTime1Text = ViewBindings.findChildViewById(rootView, id);
      if (dateTime1Text == null) {
        break missingId;
      }

      id = R.id.date_time_2_text;
      TextView dateTime2Text = ViewBindings.findChildViewById(rootView, id);
      if (dateTime2Text == null) {
        break missingId;
      }

      id = R.id.icon_container;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      // The container is the root cast rather than searched for, because findChildViewById looks
      // only below rootView and would not match the root's own id. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout metricGroupHistoryContainer = (ConstraintLayout) rootView;

      id = R.id.metric_group_history_delete;
      TextView metricGroupHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (metricGroupHistoryDelete == null) {
        break missingId;
      }

      id = R.id.metric_group_history_title;
      TextView metricGroupHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (metricGroupHistoryTitle == null) {
        break missingId;
      }

      id = R.id.metric_group_history_values;
      TextView metricGroupHistoryValues = ViewBindings.findChildViewById(rootView, id);
      if (metricGroupHistoryValues == null) {
        break missingId;
      }

      id = R.id.metric_icon;
      CircleImageView metricIcon = ViewBindings.findChildViewById(rootView, id);
      if (metricIcon == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast again for the private
      // rootView field.
      return new HolderMetricGroupHistoryBinding((ConstraintLayout) rootView, bottomBorderView,
          dateTime1Text, dateTime2Text, iconContainer, metricGroupHistoryContainer,
          metricGroupHistoryDelete, metricGroupHistoryTitle, metricGroupHistoryValues, metricIcon);
    }
    // getResourceName turns the int id into its full resource name. For example, a missing
    // date_time_2_text gives a string ending in ":id/date_time_2_text", which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
