/*
 * Gives typed access to the holder_nutrition_frequent_log_image layout: a ConstraintLayout root
 * with an image, two text views, a separator view and a Barrier. inflate builds the tree and calls
 * bind. bind looks up all five children in field order and throws, naming the first one absent.
 * Only when all five are present does the private constructor run. No field aliases the root; it
 * is reachable only through getRoot.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderNutritionFrequentLogImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that takes its position from the edges of the views it references
   * and draws nothing itself. It is still a View with an id, so bind requires it like the others.
   */
  @NonNull
  public final Barrier logPieceBarrier;

  @NonNull
  public final ImageView logPieceImage;

  @NonNull
  public final TextView logPieceName;

  @NonNull
  public final View logPieceSeparator;

  @NonNull
  public final TextView logPieceSubtitle;

  private HolderNutritionFrequentLogImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier logPieceBarrier, @NonNull ImageView logPieceImage,
      @NonNull TextView logPieceName, @NonNull View logPieceSeparator,
      @NonNull TextView logPieceSubtitle) {
    this.rootView = rootView;
    this.logPieceBarrier = logPieceBarrier;
    this.logPieceImage = logPieceImage;
    this.logPieceName = logPieceName;
    this.logPieceSeparator = logPieceSeparator;
    this.logPieceSubtitle = logPieceSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNutritionFrequentLogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNutritionFrequentLogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload's path, attachToRoot false returns the layout root, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_nutrition_frequent_log_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNutritionFrequentLogImageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If, say, log_piece_separator is absent, the four assignments up to it have run and id holds
    // R.id.log_piece_separator at the break.
    missingId: {
      id = R.id.log_piece_barrier;
      Barrier logPieceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (logPieceBarrier == null) {
        break missingId;
      }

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

      id = R.id.log_piece_subtitle;
      TextView logPieceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (logPieceSubtitle == null) {
        break missingId;
      }

      // Reached only with all five children non-null. The root's type is not checked before this
      // cast, so a root that is not a ConstraintLayout fails here.
      return new HolderNutritionFrequentLogImageBinding((ConstraintLayout) rootView,
          logPieceBarrier, logPieceImage, logPieceName, logPieceSeparator, logPieceSubtitle);
    }
    // concat builds the message from the full resource name, for example one ending in
    // id/log_piece_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
