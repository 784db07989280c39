/*
 * Binds the documents screen layout: a ConstraintLayout root with a header, a loading spinner, a
 * RecyclerView, a state image, a state message and a retry button. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind resolves the six children by ID in
 * field order and either returns a binding holding all of them or throws, naming the first one it
 * could not find. The binding keeps no other state; it only holds references into the one view
 * tree it was bound to.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView documentsHeader;

  @NonNull
  public final ProgressBar documentsLoadingSpinner;

  @NonNull
  public final RecyclerView documentsRecyclerView;

  @NonNull
  public final ImageView documentsStateImage;

  @NonNull
  public final TextView documentsStateMessage;

  @NonNull
  public final Button tryItAgainButton;

  /**
   * Stores the references without checking them, since bind has already confirmed each one exists
   * before calling here.
   */
  private FragmentDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView documentsHeader, @NonNull ProgressBar documentsLoadingSpinner,
      @NonNull RecyclerView documentsRecyclerView, @NonNull ImageView documentsStateImage,
      @NonNull TextView documentsStateMessage, @NonNull Button tryItAgainButton) {
    this.rootView = rootView;
    this.documentsHeader = documentsHeader;
    this.documentsLoadingSpinner = documentsLoadingSpinner;
    this.documentsRecyclerView = documentsRecyclerView;
    this.documentsStateImage = documentsStateImage;
    this.documentsStateMessage = documentsStateMessage;
    this.tryItAgainButton = tryItAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated standalone, and the caller is responsible for adding
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_document, parent, false);
    // The manual add keeps the inflated root as the value passed to bind, because inflating with
    // attach set to true would have returned the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break from any check leaves the right
    // ID for the error message below.
    missingId: {
      id = R.id.documents_header;
      TextView documentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (documentsHeader == null) {
        break missingId;
      }

      id = R.id.documents_loading_spinner;
      ProgressBar documentsLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (documentsLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.documents_recyclerView;
      RecyclerView documentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (documentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.documents_state_image;
      ImageView documentsStateImage = ViewBindings.findChildViewById(rootView, id);
      if (documentsStateImage == null) {
        break missingId;
      }

      id = R.id.documents_state_message;
      TextView documentsStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (documentsStateMessage == null) {
        break missingId;
      }

      id = R.id.try_it_again_button;
      Button tryItAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryItAgainButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast assumes the layout's top element is a
      // ConstraintLayout.
      return new FragmentDocumentBinding((ConstraintLayout) rootView, documentsHeader,
          documentsLoadingSpinner, documentsRecyclerView, documentsStateImage,
          documentsStateMessage, tryItAgainButton);
    }
    // For example, if documents_state_image is missing, the header, spinner and RecyclerView
    // checks pass, id holds R.id.documents_state_image, and the exception text ends with that ID's
    // full resource name; the message and retry button are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
