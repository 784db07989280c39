/*
 * Binds the image variant of a log item piece, keeping references to its ImageView, name text,
 * separator and a plain view under a ConstraintLayout root. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up the four children in a fixed order and constructs the
 * binding only when all are found; otherwise it throws with the resource name of the first missing
 * ID.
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

/** ViewBinding class for holder_nutrition_log_item_with_image_piece.xml */
public final class HolderNutritionLogItemWithImagePieceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logPieceImage;

  @NonNull
  public final TextView logPieceName;

  @NonNull
  public final View logPieceSeparator;

  @NonNull
  public final View view;

  private HolderNutritionLogItemWithImagePieceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logPieceImage, @NonNull TextView logPieceName,
      @NonNull View logPieceSeparator, @NonNull View view) {
    this.rootView = rootView;
    this.logPieceImage = logPieceImage;
    this.logPieceName = logPieceName;
    this.logPieceSeparator = logPieceSeparator;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNutritionLogItemWithImagePieceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNutritionLogItemWithImagePieceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params; attachToRoot stays false so the returned
    // view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.holder_nutrition_log_item_with_image_piece, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNutritionLogItemWithImagePieceBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id set to that view's ID, which the code after the block
    // turns into the error message.
    missingId: {
      id = R.id.log_piece_image;
      ImageView logPieceImage = ViewBindings.findChildViewById(rootView, id);
      if (logPieceImage == null) {
        break missingId;
      }

      id = R.id.log_piece_name;
      TextView logPieceName = ViewBindings.findChildViewById(rootView, id);
      if (logPieceName == null) {
        break missingId;
      }

      id = R.id.log_piece_separator;
      View logPieceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (logPieceSeparator == null) {
        break missingId;
      }

      // The child with ID view is required just like the others; its absence aborts binding.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new HolderNutritionLogItemWithImagePieceBinding((ConstraintLayout) rootView,
          logPieceImage, logPieceName, logPieceSeparator, view);
    }
    // Reports only the first missing ID; for example, if log_piece_image is absent, the later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
