/*
 * Wraps a layout whose root is a single TextView and gives typed access to it. Both inflate
 * methods build the view tree from the layout resource and pass the root to bind, which casts it
 * and stores it.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentevia.healthcoach.R;

/**
 * Represents the layout of an item that appears within dropdown menus.
 */
public final class DropdownListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DropdownListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters and adding the view
    // happens just below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dropdown_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownListItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a named exception instead of being stored. A root that is
    // not a TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DropdownListItemBinding((TextView) rootView);
  }
}
