/*
 * Binds a layout whose root is a single AppCompatTextView used as the overview header. bind casts
 * the root and exposes it through both getRoot and overviewHeaderTextView, the same object, with
 * no ID lookups.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fentevia.healthcoach.R;

/** ViewBinding class for holder_overview_header.xml */
public final class HolderOverviewHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView overviewHeaderTextView;

  private HolderOverviewHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView overviewHeaderTextView) {
    this.rootView = rootView;
    this.overviewHeaderTextView = overviewHeaderTextView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the text view root, not the parent.
    View root = inflater.inflate(R.layout.holder_overview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOverviewHeaderBinding bind(@NonNull View rootView) {
    // Needed because the cast below lets null through; a binding with null views would otherwise
    // be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView fails here with ClassCastException.
    AppCompatTextView overviewHeaderTextView = (AppCompatTextView) rootView;

    return new HolderOverviewHeaderBinding((AppCompatTextView) rootView, overviewHeaderTextView);
  }
}
