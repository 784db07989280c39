/*
 * Binds a small row from R.layout.holder_ble_category that holds an icon and a title under a
 * LinearLayoutCompat root. inflate builds the tree and calls bind. bind finds both children by id
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderBleCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the AppCompat widget, so the view with this id must be that class or a subclass;
   * otherwise assigning the lookup result in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView bleCategoryIcon;

  @NonNull
  public final AppCompatTextView bleCategoryTitle;

  private HolderBleCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView bleCategoryIcon, @NonNull AppCompatTextView bleCategoryTitle) {
    this.rootView = rootView;
    this.bleCategoryIcon = bleCategoryIcon;
    this.bleCategoryTitle = bleCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the freshly inflated view is
    // added to it directly.
    View root = inflater.inflate(R.layout.holder_ble_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBleCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The icon is checked before the title, so a layout lacking both reports ble_category_icon.
    missingId: {
      id = R.id.ble_category_icon;
      AppCompatImageView bleCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (bleCategoryIcon == null) {
        break missingId;
      }

      id = R.id.ble_category_title;
      AppCompatTextView bleCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (bleCategoryTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayoutCompat; any other root type throws a
      // ClassCastException here.
      return new HolderBleCategoryBinding((LinearLayoutCompat) rootView, bleCategoryIcon,
          bleCategoryTitle);
    }
    // Converts the id held when the block was left into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
