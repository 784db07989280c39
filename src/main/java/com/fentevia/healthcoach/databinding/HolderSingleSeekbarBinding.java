/*
 * Binds the single-seekbar row layout: a RelativeLayout holding a seekbar plus text views for its
 * minimum, maximum and selected value. Both inflate overloads end in bind. bind looks up each of
 * the four children by id in a fixed order and fails on the first one that is absent. Callers read
 * the public fields after bind returns, and getRoot returns the RelativeLayout for attaching to a
 * parent.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderSingleSeekbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatSeekBar singleSeekbar;

  @NonNull
  public final AppCompatTextView singleSeekbarMaxTextView;

  @NonNull
  public final AppCompatTextView singleSeekbarMinTextView;

  @NonNull
  public final AppCompatTextView singleSeekbarSelectedValue;

  private HolderSingleSeekbarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatSeekBar singleSeekbar, @NonNull AppCompatTextView singleSeekbarMaxTextView,
      @NonNull AppCompatTextView singleSeekbarMinTextView,
      @NonNull AppCompatTextView singleSeekbarSelectedValue) {
    this.rootView = rootView;
    this.singleSeekbar = singleSeekbar;
    this.singleSeekbarMaxTextView = singleSeekbarMaxTextView;
    this.singleSeekbarMinTextView = singleSeekbarMinTextView;
    this.singleSeekbarSelectedValue = singleSeekbarSelectedValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSingleSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSingleSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root. The explicit addView then attaches it when
    // asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.holder_single_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSingleSeekbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any missing view breaks out of this block with id still holding the failed lookup, skipping
    // the constructor. For example, if the seekbar is found but single_seekbar_max_text_view is
    // not, id names the max text view, and the min and selected-value lookups never run.
    missingId: {
      id = R.id.single_seekbar;
      AppCompatSeekBar singleSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (singleSeekbar == null) {
        break missingId;
      }

      id = R.id.single_seekbar_max_text_view;
      AppCompatTextView singleSeekbarMaxTextView = ViewBindings.findChildViewById(rootView, id);
      if (singleSeekbarMaxTextView == null) {
        break missingId;
      }

      id = R.id.single_seekbar_min_text_view;
      AppCompatTextView singleSeekbarMinTextView = ViewBindings.findChildViewById(rootView, id);
      if (singleSeekbarMinTextView == null) {
        break missingId;
      }

      id = R.id.single_seekbar_selected_value;
      AppCompatTextView singleSeekbarSelectedValue = ViewBindings.findChildViewById(rootView, id);
      if (singleSeekbarSelectedValue == null) {
        break missingId;
      }

      return new HolderSingleSeekbarBinding((RelativeLayout) rootView, singleSeekbar,
          singleSeekbarMaxTextView, singleSeekbarMinTextView, singleSeekbarSelectedValue);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/single_seekbar_max_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
