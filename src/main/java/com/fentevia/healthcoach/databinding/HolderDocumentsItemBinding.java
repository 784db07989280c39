/*
 * Gives typed access to a document row built on a ConstraintLayout that holds one image and one
 * title. Inflation builds the row and hands its root to bind. bind finds both children by id and
 * returns a binding, or throws with the name of the first id that is missing.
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

/**
 * Fields are final and filled only through bind, so a binding never holds a null view.
 */
public final class HolderDocumentsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView documentsItemImage;

  @NonNull
  public final TextView documentsItemTitle;

  private HolderDocumentsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView documentsItemImage, @NonNull TextView documentsItemTitle) {
    this.rootView = rootView;
    this.documentsItemImage = documentsItemImage;
    this.documentsItemTitle = documentsItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDocumentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDocumentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The add step below runs only when
    // attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_documents_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDocumentsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The image is looked up before the title, so if both are missing the exception names the
      // image id.
      id = R.id.documents_item_image;
      ImageView documentsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (documentsItemImage == null) {
        break missingId;
      }

      id = R.id.documents_item_title;
      TextView documentsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentsItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this is checked only
      // after both children are found.
      return new HolderDocumentsItemBinding((ConstraintLayout) rootView, documentsItemImage,
          documentsItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
