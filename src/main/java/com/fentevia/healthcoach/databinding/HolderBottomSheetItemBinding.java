/*
 * Wraps the holder_bottom_sheet_item layout, which consists of a single TextView, so the
 * bottomSheetItem field and getRoot hold the same object. inflate passes the new root to bind, and
 * bind only checks for null and casts.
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

public final class HolderBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView bottomSheetItem;

  private HolderBottomSheetItemBinding(@NonNull TextView rootView,
      @NonNull TextView bottomSheetItem) {
    this.rootView = rootView;
    this.bottomSheetItem = bottomSheetItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBottomSheetItemBinding bind(@NonNull View rootView) {
    // A null root would otherwise reach the cast and the constructor; this check turns it into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the item view; a root of any other type fails here with
    // ClassCastException.
    TextView textView = (TextView) rootView;

    return new HolderBottomSheetItemBinding((TextView) rootView, textView);
  }
}
