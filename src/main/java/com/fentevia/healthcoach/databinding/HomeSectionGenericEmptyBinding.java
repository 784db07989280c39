/*
 * Binds the home_section_generic_empty layout: a ConstraintLayout root, exposed both through
 * getRoot and as the public homeSectionEmpty field, plus a create button and a text view. inflate
 * produces the tree and passes the root to bind. bind casts the root, then resolves each child by
 * ID in a fixed order and throws as soon as one is missing, so a constructed binding never holds a
 * null field.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HomeSectionGenericEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeSectionEmpty;

  @NonNull
  public final Button homeSectionEmptyCreate;

  @NonNull
  public final TextView homeSectionEmptyText;

  private HomeSectionGenericEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeSectionEmpty, @NonNull Button homeSectionEmptyCreate,
      @NonNull TextView homeSectionEmptyText) {
    this.rootView = rootView;
    this.homeSectionEmpty = homeSectionEmpty;
    this.homeSectionEmptyCreate = homeSectionEmptyCreate;
    this.homeSectionEmptyText = homeSectionEmptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSectionGenericEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSectionGenericEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below dereferences
    // it.
    View root = inflater.inflate(R.layout.home_section_generic_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSectionGenericEmptyBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its ID is reported.
    int id;
    missingId: {
      // The root doubles as the homeSectionEmpty view, so no child lookup happens for it. A root
      // that is not a ConstraintLayout fails here with a ClassCastException before any child is
      // checked.
      ConstraintLayout homeSectionEmpty = (ConstraintLayout) rootView;

      id = R.id.home_section_empty_create;
      Button homeSectionEmptyCreate = ViewBindings.findChildViewById(rootView, id);
      if (homeSectionEmptyCreate == null) {
        break missingId;
      }

      id = R.id.home_section_empty_text;
      TextView homeSectionEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (homeSectionEmptyText == null) {
        break missingId;
      }

      return new HomeSectionGenericEmptyBinding((ConstraintLayout) rootView, homeSectionEmpty,
          homeSectionEmptyCreate, homeSectionEmptyText);
    }
    // id still holds whichever lookup failed. With the button missing it is
    // home_section_empty_create, even if the text view is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
