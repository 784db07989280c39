/*
 * Binds the holder_checkable_text layout: a ConstraintLayout with title and subtitle TextViews, a
 * CheckBox and a TextView used for delete. inflate builds the layout and calls bind. bind looks up
 * those four children by id and also exposes the root as checkableTextRootContainer. If a child is
 * missing, it throws a NullPointerException naming that id. Because the root is stored twice,
 * rootView and checkableTextRootContainer always refer to the same ConstraintLayout.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderCheckableTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkableSubtitleTextView;

  @NonNull
  public final CheckBox checkableTextCheckBox;

  @NonNull
  public final TextView checkableTextDelete;

  /**
   * Same object as rootView; it is taken from the root itself, not found by id.
   */
  @NonNull
  public final ConstraintLayout checkableTextRootContainer;

  @NonNull
  public final TextView checkableTitleTextView;

  private HolderCheckableTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkableSubtitleTextView, @NonNull CheckBox checkableTextCheckBox,
      @NonNull TextView checkableTextDelete,
      @NonNull ConstraintLayout checkableTextRootContainer,
      @NonNull TextView checkableTitleTextView) {
    this.rootView = rootView;
    this.checkableSubtitleTextView = checkableSubtitleTextView;
    this.checkableTextCheckBox = checkableTextCheckBox;
    this.checkableTextDelete = checkableTextDelete;
    this.checkableTextRootContainer = checkableTextRootContainer;
    this.checkableTitleTextView = checkableTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCheckableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCheckableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind expects; the manual
    // addView afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.holder_checkable_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCheckableTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run as subtitle, check box, delete, then title; id is assigned before each search,
    // so after a break it names the first missing view in that order.
    missingId: {
      id = R.id.checkable_subtitle_text_view;
      TextView checkableSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkableSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.checkable_text_check_box;
      CheckBox checkableTextCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (checkableTextCheckBox == null) {
        break missingId;
      }

      id = R.id.checkable_text_delete;
      TextView checkableTextDelete = ViewBindings.findChildViewById(rootView, id);
      if (checkableTextDelete == null) {
        break missingId;
      }

      // No id is assigned and no null check is made because this is the root itself; a root that
      // is not a ConstraintLayout fails here with ClassCastException before the title lookup runs.
      ConstraintLayout checkableTextRootContainer = (ConstraintLayout) rootView;

      // The title is searched last even though its field is declared first among the text views,
      // so a layout missing both the subtitle and the title reports checkable_subtitle_text_view.
      id = R.id.checkable_title_text_view;
      TextView checkableTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkableTitleTextView == null) {
        break missingId;
      }

      return new HolderCheckableTextBinding((ConstraintLayout) rootView, checkableSubtitleTextView,
          checkableTextCheckBox, checkableTextDelete, checkableTextRootContainer, checkableTitleTextView);
    }
    // id can only be one of the four searched ids, never one for the root container, since that
    // step has no break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
