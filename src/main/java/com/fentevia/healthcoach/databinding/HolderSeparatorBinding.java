/*
 * Gives typed access to the holder_separator layout, a ConstraintLayout holding a Guideline and a
 * separator view. bind finds the guideline and the separator by ID and exposes the root itself as
 * separatorConstraintLayout, so that field and getRoot return one object. If either child is
 * missing, it throws naming that ID.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderSeparatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout separatorConstraintLayout;

  @NonNull
  public final View separatorView;

  private HolderSeparatorBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ConstraintLayout separatorConstraintLayout, @NonNull View separatorView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.separatorConstraintLayout = separatorConstraintLayout;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root, not the parent, reaches bind. Attaching
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSeparatorBinding bind(@NonNull View rootView) {
    int id;
    // The guideline is looked up first, so a layout lacking both children reports R.id.guideline.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException before
      // separator_view is searched.
      ConstraintLayout separatorConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new HolderSeparatorBinding((ConstraintLayout) rootView, guideline,
          separatorConstraintLayout, separatorView);
    }
    // The failing ID becomes a name of the form package:id/separator_view for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
