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
 * A view binding for the holder_empty_weekly_goals layout.
 */
public final class HolderEmptyWeeklyGoalsBinding implements ViewBinding {
  /**
   * The layout's root is itself the only view, so it is the sole field.
   */
  @NonNull
  private final TextView rootView;

  private HolderEmptyWeeklyGoalsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates HolderEmptyWeeklyGoalsBinding by inflating the holder_empty_weekly_goals layout.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views
   * @return A new HolderEmptyWeeklyGoalsBinding instance
   */
  @NonNull
  public static HolderEmptyWeeklyGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates HolderEmptyWeeklyGoalsBinding by inflating the holder_empty_weekly_goals layout.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views
   * @param parent Optional view to be the parent of the generated hierarchy
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter
   * @return A new HolderEmptyWeeklyGoalsBinding instance
   */
  @NonNull
  public static HolderEmptyWeeklyGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only shapes the layout params. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.holder_empty_weekly_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the supplied root view to a new HolderEmptyWeeklyGoalsBinding instance.
   *
   * @param rootView Must be a TextView
   * @return A new HolderEmptyWeeklyGoalsBinding instance
   */
  @NonNull
  public static HolderEmptyWeeklyGoalsBinding bind(@NonNull View rootView) {
    // With no children to search, rootView is never dereferenced before the cast, so null is
    // rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new HolderEmptyWeeklyGoalsBinding((TextView) rootView);
  }
}
