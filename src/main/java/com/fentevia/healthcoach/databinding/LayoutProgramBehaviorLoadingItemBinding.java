/*
 * Wraps the inflated program behavior loading item so its arrow image and loading square can be
 * reached as typed fields instead of repeated id lookups. Both inflate overloads end in bind,
 * which resolves each required child once and builds a holder whose fields never change
 * afterwards. The ConstraintLayout root also serves as programBehaviorContainer, so that field and
 * getRoot return the same view.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class LayoutProgramBehaviorLoadingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView programBehaviorArrowImage;

  @NonNull
  public final ConstraintLayout programBehaviorContainer;

  @NonNull
  public final View programBehaviorLoadingSquare;

  private LayoutProgramBehaviorLoadingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView programBehaviorArrowImage,
      @NonNull ConstraintLayout programBehaviorContainer,
      @NonNull View programBehaviorLoadingSquare) {
    this.rootView = rootView;
    this.programBehaviorArrowImage = programBehaviorArrowImage;
    this.programBehaviorContainer = programBehaviorContainer;
    this.programBehaviorLoadingSquare = programBehaviorLoadingSquare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgramBehaviorLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params cannot come from a parent, and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgramBehaviorLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, while attachment is done by
    // addView below. For that reason parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_program_behavior_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgramBehaviorLoadingItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.program_behavior_arrow_image;
      ImageView programBehaviorArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (programBehaviorArrowImage == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast rather than by lookup, so no id check
      // covers it. A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout programBehaviorContainer = (ConstraintLayout) rootView;

      id = R.id.program_behavior_loading_square;
      View programBehaviorLoadingSquare = ViewBindings.findChildViewById(rootView, id);
      if (programBehaviorLoadingSquare == null) {
        break missingId;
      }

      return new LayoutProgramBehaviorLoadingItemBinding((ConstraintLayout) rootView,
          programBehaviorArrowImage, programBehaviorContainer, programBehaviorLoadingSquare);
    }
    // Reached only through a break, with id holding the first lookup that failed. For example, if
    // both the arrow image and the square are absent, only the arrow image id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
