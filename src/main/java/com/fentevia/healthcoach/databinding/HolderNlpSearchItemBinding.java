/*
 * Gives typed access to the views of the holder_nlp_search_item layout: a ConstraintLayout root
 * with an arrow image, a divider and two text views. inflate produces the view tree and passes it
 * to bind. bind checks each child in order and builds an instance only once all four are found.
 * The root itself serves as nlpSearchItemContainer.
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

public final class HolderNlpSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nlpSearchItemArrow;

  /**
   * Holds the same ConstraintLayout as rootView, so listeners or state set here also apply to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout nlpSearchItemContainer;

  @NonNull
  public final View nlpSearchItemDivider;

  @NonNull
  public final TextView nlpSearchItemLog;

  @NonNull
  public final TextView nlpSearchItemTitle;

  private HolderNlpSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nlpSearchItemArrow, @NonNull ConstraintLayout nlpSearchItemContainer,
      @NonNull View nlpSearchItemDivider, @NonNull TextView nlpSearchItemLog,
      @NonNull TextView nlpSearchItemTitle) {
    this.rootView = rootView;
    this.nlpSearchItemArrow = nlpSearchItemArrow;
    this.nlpSearchItemContainer = nlpSearchItemContainer;
    this.nlpSearchItemDivider = nlpSearchItemDivider;
    this.nlpSearchItemLog = nlpSearchItemLog;
    this.nlpSearchItemTitle = nlpSearchItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNlpSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNlpSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root. The parent, if
    // given, only supplies LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_nlp_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNlpSearchItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Because id is updated before every lookup, a failure at nlp_search_item_log leaves id equal
    // to R.id.nlp_search_item_log when control leaves the block.
    missingId: {
      id = R.id.nlp_search_item_arrow;
      ImageView nlpSearchItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (nlpSearchItemArrow == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, since findChildViewById skips rootView
      // itself; no null check is needed here.
      ConstraintLayout nlpSearchItemContainer = (ConstraintLayout) rootView;

      id = R.id.nlp_search_item_divider;
      View nlpSearchItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (nlpSearchItemDivider == null) {
        break missingId;
      }

      id = R.id.nlp_search_item_log;
      TextView nlpSearchItemLog = ViewBindings.findChildViewById(rootView, id);
      if (nlpSearchItemLog == null) {
        break missingId;
      }

      id = R.id.nlp_search_item_title;
      TextView nlpSearchItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (nlpSearchItemTitle == null) {
        break missingId;
      }

      return new HolderNlpSearchItemBinding((ConstraintLayout) rootView, nlpSearchItemArrow,
          nlpSearchItemContainer, nlpSearchItemDivider, nlpSearchItemLog, nlpSearchItemTitle);
    }
    // Runs only after a break. The resource name, of the form package:id/entry, points the failure
    // at the layout entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
