/*
 * Wraps one inflated nutrition log item piece layout and keeps direct references to its seven
 * child views, so callers do not have to look them up again. Both inflate overloads end in bind,
 * which finds each child by ID in a fixed order and builds the instance through the private
 * constructor, the only place one is created. The references are final, and getRoot returns the
 * ConstraintLayout that bind received. If any child is missing, bind throws rather than return a
 * partial binding.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

/** ViewBinding class for holder_nutrition_log_item_piece.xml */
public final class HolderNutritionLogItemPieceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View autoStartView;

  @NonNull
  public final TextView logPieceAutoAdded;

  @NonNull
  public final TextView logPieceName;

  @NonNull
  public final TextView logPiecePortion;

  @NonNull
  public final View logPieceSeparator;

  @NonNull
  public final Barrier startBarrier;

  @NonNull
  public final View startView;

  private HolderNutritionLogItemPieceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View autoStartView, @NonNull TextView logPieceAutoAdded,
      @NonNull TextView logPieceName, @NonNull TextView logPiecePortion,
      @NonNull View logPieceSeparator, @NonNull Barrier startBarrier, @NonNull View startView) {
    this.rootView = rootView;
    this.autoStartView = autoStartView;
    this.logPieceAutoAdded = logPieceAutoAdded;
    this.logPieceName = logPieceName;
    this.logPiecePortion = logPiecePortion;
    this.logPieceSeparator = logPieceSeparator;
    this.startBarrier = startBarrier;
    this.startView = startView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNutritionLogItemPieceBinding inflate(@NonNull LayoutInflater inflater) {
    // For a standalone view: with no parent, the root gets no parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNutritionLogItemPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the inflater build layout params
    // from the parent while still returning the layout's own root, which bind needs; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.holder_nutrition_log_item_piece, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNutritionLogItemPieceBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the ID that was not found,
    // so the code after the block can report it; the only normal exit is the return inside.
    missingId: {
      id = R.id.auto_start_view;
      View autoStartView = ViewBindings.findChildViewById(rootView, id);
      if (autoStartView == null) {
        break missingId;
      }

      id = R.id.log_piece_auto_added;
      TextView logPieceAutoAdded = ViewBindings.findChildViewById(rootView, id);
      if (logPieceAutoAdded == null) {
        break missingId;
      }

      id = R.id.log_piece_name;
      TextView logPieceName = ViewBindings.findChildViewById(rootView, id);
      if (logPieceName == null) {
        break missingId;
      }

      id = R.id.log_piece_portion;
      TextView logPiecePortion = ViewBindings.findChildViewById(rootView, id);
      if (logPiecePortion == null) {
        break missingId;
      }

      id = R.id.log_piece_separator;
      View logPieceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (logPieceSeparator == null) {
        break missingId;
      }

      id = R.id.start_barrier;
      Barrier startBarrier = ViewBindings.findChildViewById(rootView, id);
      if (startBarrier == null) {
        break missingId;
      }

      id = R.id.start_view;
      View startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type fails here
      // with ClassCastException.
      return new HolderNutritionLogItemPieceBinding((ConstraintLayout) rootView, autoStartView,
          logPieceAutoAdded, logPieceName, logPiecePortion, logPieceSeparator, startBarrier,
          startView);
    }
    // Converts the numeric ID into its full resource name so the message names the first missing
    // view in lookup order; with both log_piece_name and start_view absent, only log_piece_name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
