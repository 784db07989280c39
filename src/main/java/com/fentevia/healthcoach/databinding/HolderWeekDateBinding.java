/*
 * Wraps holder_week_date, whose layout is a single TextView. bind casts the root to that TextView,
 * so getRoot() and weekDateText return the same view, and no id lookup takes place.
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

public final class HolderWeekDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView weekDateText;

  private HolderWeekDateBinding(@NonNull TextView rootView, @NonNull TextView weekDateText) {
    this.rootView = rootView;
    this.weekDateText = weekDateText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderWeekDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderWeekDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it, not parent, is passed to bind.
    View root = inflater.inflate(R.layout.holder_week_date, parent, false);
    // addView on parent means attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderWeekDateBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null never throws, so a null root would otherwise be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView weekDateText = (TextView) rootView;

    return new HolderWeekDateBinding((TextView) rootView, weekDateText);
  }
}
