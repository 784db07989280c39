/*
 * Holds typed references to the general dialog layout: a title, a message, an image with its own
 * close button, a close button, a single-choice RecyclerView, and horizontal and vertical pairs of
 * positive and negative buttons inside a button container. inflate builds the tree from the layout
 * resource and passes its root to bind. bind looks up eleven children by id and takes the dialog
 * container from the root itself. It then returns a binding with all twelve fields set, or throws
 * naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class DialogVidaBinding implements ViewBinding {
  /**
   * This is the same object that dialogContainer holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child that groups the button pairs; it is distinct from the root.
   */
  @NonNull
  public final ConstraintLayout dialogButtonContainer;

  @NonNull
  public final ImageView dialogCloseButton;

  /**
   * The same view as rootView, not a separate child, so changes made through it and through
   * getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout dialogContainer;

  /**
   * Both the horizontal and the vertical button pairs are always bound; this class does not choose
   * which arrangement is used.
   */
  @NonNull
  public final Button dialogHorizontalNegativeButton;

  @NonNull
  public final Button dialogHorizontalPositiveButton;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final ImageView dialogImageCloseButton;

  @NonNull
  public final TextView dialogMessage;

  /**
   * The list is bound with no adapter, so it shows no items until the caller attaches one.
   */
  @NonNull
  public final RecyclerView dialogSingleChoiceList;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button dialogVerticalNegativeButton;

  @NonNull
  public final Button dialogVerticalPositiveButton;

  /**
   * Takes rootView and dialogContainer as separate parameters, but bind passes the same view for
   * both.
   */
  private DialogVidaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogButtonContainer, @NonNull ImageView dialogCloseButton,
      @NonNull ConstraintLayout dialogContainer,
      @NonNull Button dialogHorizontalNegativeButton,
      @NonNull Button dialogHorizontalPositiveButton, @NonNull ImageView dialogImage,
      @NonNull ImageView dialogImageCloseButton, @NonNull TextView dialogMessage,
      @NonNull RecyclerView dialogSingleChoiceList, @NonNull TextView dialogTitle,
      @NonNull Button dialogVerticalNegativeButton, @NonNull Button dialogVerticalPositiveButton) {
    this.rootView = rootView;
    this.dialogButtonContainer = dialogButtonContainer;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogContainer = dialogContainer;
    this.dialogHorizontalNegativeButton = dialogHorizontalNegativeButton;
    this.dialogHorizontalPositiveButton = dialogHorizontalPositiveButton;
    this.dialogImage = dialogImage;
    this.dialogImageCloseButton = dialogImageCloseButton;
    this.dialogMessage = dialogMessage;
    this.dialogSingleChoiceList = dialogSingleChoiceList;
    this.dialogTitle = dialogTitle;
    this.dialogVerticalNegativeButton = dialogVerticalNegativeButton;
    this.dialogVerticalPositiveButton = dialogVerticalPositiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVidaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attaching happens below on request.
    View root = inflater.inflate(R.layout.dialog_vida, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVidaBinding bind(@NonNull View rootView) {
    // Finds each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups run in alphabetical id order. If both dialog_title and dialog_image were missing,
      // dialog_image would be reported, because it is checked first.
      id = R.id.dialog_button_container;
      ConstraintLayout dialogButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonContainer == null) {
        break missingId;
      }

      id = R.id.dialog_close_button;
      ImageView dialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseButton == null) {
        break missingId;
      }

      // The container is the root itself. It is taken by cast rather than looked up, so it can
      // never be the missing view, and no id is set for it.
      ConstraintLayout dialogContainer = (ConstraintLayout) rootView;

      id = R.id.dialog_horizontal_negative_button;
      Button dialogHorizontalNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogHorizontalNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialog_horizontal_positive_button;
      Button dialogHorizontalPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogHorizontalPositiveButton == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.dialog_image_close_button;
      ImageView dialogImageCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageCloseButton == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_single_choice_list;
      RecyclerView dialogSingleChoiceList = ViewBindings.findChildViewById(rootView, id);
      if (dialogSingleChoiceList == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_vertical_negative_button;
      Button dialogVerticalNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogVerticalNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialog_vertical_positive_button;
      Button dialogVerticalPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogVerticalPositiveButton == null) {
        break missingId;
      }

      // Reached only when all eleven looked-up views are non-null; the root must be a
      // ConstraintLayout, or the casts throw.
      return new DialogVidaBinding((ConstraintLayout) rootView, dialogButtonContainer,
          dialogCloseButton, dialogContainer, dialogHorizontalNegativeButton,
          dialogHorizontalPositiveButton, dialogImage, dialogImageCloseButton, dialogMessage,
          dialogSingleChoiceList, dialogTitle, dialogVerticalNegativeButton,
          dialogVerticalPositiveButton);
    }
    // id still holds the last lookup attempted, which is the one that returned null, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
