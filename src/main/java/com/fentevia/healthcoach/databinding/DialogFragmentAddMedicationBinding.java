/*
 * Binds the add-medication dialog layout: a frame layout root holding a toolbar with title,
 * subtitle and close image, a recycler view and an add button. inflate builds the tree, optionally
 * attaches it, and then calls bind. bind looks up six views in order and either returns a binding
 * holding them with the cast root, or throws naming the first missing ID.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class DialogFragmentAddMedicationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addMedicationButton;

  @NonNull
  public final AppCompatImageView addMedicationCloseImageView;

  @NonNull
  public final RecyclerView addMedicationRecyclerView;

  @NonNull
  public final ConstraintLayout addMedicationToolbar;

  @NonNull
  public final AppCompatTextView addMedicationToolbarSubtitleTextView;

  @NonNull
  public final AppCompatTextView addMedicationToolbarTitleTextView;

  private DialogFragmentAddMedicationBinding(@NonNull FrameLayout rootView,
      @NonNull Button addMedicationButton,
      @NonNull AppCompatImageView addMedicationCloseImageView,
      @NonNull RecyclerView addMedicationRecyclerView,
      @NonNull ConstraintLayout addMedicationToolbar,
      @NonNull AppCompatTextView addMedicationToolbarSubtitleTextView,
      @NonNull AppCompatTextView addMedicationToolbarTitleTextView) {
    this.rootView = rootView;
    this.addMedicationButton = addMedicationButton;
    this.addMedicationCloseImageView = addMedicationCloseImageView;
    this.addMedicationRecyclerView = addMedicationRecyclerView;
    this.addMedicationToolbar = addMedicationToolbar;
    this.addMedicationToolbarSubtitleTextView = addMedicationToolbarSubtitleTextView;
    this.addMedicationToolbarTitleTextView = addMedicationToolbarTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAddMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAddMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and added by hand, so bind always receives the
    // inflated root itself whether or not it was attached.
    View root = inflater.inflate(R.layout.dialog_fragment_add_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAddMedicationBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives a break and can
    // name the missing view in the exception.
    int id;
    missingId: {
      id = R.id.add_medication_button;
      Button addMedicationButton = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationButton == null) {
        break missingId;
      }

      id = R.id.add_medication_close_image_view;
      AppCompatImageView addMedicationCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationCloseImageView == null) {
        break missingId;
      }

      id = R.id.add_medication_recycler_view;
      RecyclerView addMedicationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationRecyclerView == null) {
        break missingId;
      }

      id = R.id.add_medication_toolbar;
      // The toolbar container is bound as its own field, apart from the title, subtitle and close
      // views. Each search runs over all of the root's descendants, so the lookups do not depend
      // on how these views are nested.
      ConstraintLayout addMedicationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationToolbar == null) {
        break missingId;
      }

      id = R.id.add_medication_toolbar_subtitle_text_view;
      // If this subtitle view is the only one missing, the four earlier lookups succeed, id holds
      // add_medication_toolbar_subtitle_text_view, and the exception message names that resource.
      AppCompatTextView addMedicationToolbarSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationToolbarSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.add_medication_toolbar_title_text_view;
      AppCompatTextView addMedicationToolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationToolbarTitleTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // the two text views, would still compile but bind them to the wrong fields.
      return new DialogFragmentAddMedicationBinding((FrameLayout) rootView, addMedicationButton,
          addMedicationCloseImageView, addMedicationRecyclerView, addMedicationToolbar,
          addMedicationToolbarSubtitleTextView, addMedicationToolbarTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
