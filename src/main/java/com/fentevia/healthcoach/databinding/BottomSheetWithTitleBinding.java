/*
 * Binds a bottom sheet that stacks a title, a divider and a RecyclerView for the sheet's items
 * inside a LinearLayout. inflate builds the tree from R.layout.bottom_sheet_with_title and passes
 * the root to bind. bind finds all three children by id, or throws naming the first one that is
 * absent.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class BottomSheetWithTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View divider;

  /**
   * Only the view is bound here. No adapter or layout manager is set by this class, and a
   * RecyclerView shows no items until both are attached.
   */
  @NonNull
  public final RecyclerView sheetItemsRecyclerView;

  @NonNull
  public final TextView title;

  private BottomSheetWithTitleBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RecyclerView sheetItemsRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.sheetItemsRecyclerView = sheetItemsRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below so bind receives the
    // LinearLayout root.
    View root = inflater.inflate(R.layout.bottom_sheet_with_title, parent, false);
    // A true value requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWithTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Unlike the other ids, this one is camelCase, and the field name matches it exactly as
      // written.
      id = R.id.sheetItemsRecyclerView;
      RecyclerView sheetItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sheetItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // children were found.
      return new BottomSheetWithTitleBinding((LinearLayout) rootView, divider,
          sheetItemsRecyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
