package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentevia.healthcoach.R;

/** A view binding class for the layout resource activity_metric_entry.xml. */
public final class ActivityMetricEntryBinding implements ViewBinding {
  /**
   * Same object as metricEntryRootFrameLayout, since the layout's only bound view is its root.
   */
  @NonNull private final FrameLayout rootLayout;

  @NonNull public final FrameLayout metricEntryRootFrameLayout;

  private ActivityMetricEntryBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout metricEntryRootFrameLayout) {
    this.rootLayout = rootLayout;
    this.metricEntryRootFrameLayout = metricEntryRootFrameLayout;
  }

  /**
   * Creates a new view binding instance of the resource layout for the specified root view.
   *
   * @param rootView Root view of the resource layout file.
   * @return new view binding instance.
   * @throws NullPointerException If {@code rootView} is {@code null}.
   * @throws android.content.res.Resources.NotFoundException If no resource layout file was found
   *                                                         corresponding to the specified root
   *                                                         view.
   */
  @NonNull
  public static ActivityMetricEntryBinding bind(@NonNull View rootView) {
    // This layout has no child lookups, and casting null succeeds in Java. Without this check a
    // null rootView would produce a binding whose fields are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here. No missing-view message is
    // possible for this layout.
    FrameLayout metricEntryRootFrameLayout = (FrameLayout) rootView;

    return new ActivityMetricEntryBinding((FrameLayout) rootView, metricEntryRootFrameLayout);
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource file and binds it to
   * a new instance of {@link ActivityMetricEntryBinding} for it. Assumes that the view hierarchy
   * does not need to attach to a parent view.
   *
   * @param inflater The inflater used to inflate the layout resource's view hierarchy.
   * @return A new {@link ActivityMetricEntryBinding} instance for the inflated root view from the
   *     layout resource file.
   * @throws NullPointerException If {@code inflater} is {@code null}.
   * @throws android.content.res.Resources.NotFoundException If there is no resource layout file
   *                                                         corresponding to the view.
   */
  @NonNull
  public static ActivityMetricEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource file and binds it to
   * a new instance of {@link ActivityMetricEntryBinding} for it. Assumes that the view hierarchy
   * may need to attach to a parent view.
   *
   * @param inflater The inflater used to inflate the layout resource's view hierarchy.
   * @param parent A parent view for the inflated view hierarchy.
   * @param attachToParent Whether the view hierarchy should be attached to the {@code parent} view.
   * @return A new {@link ActivityMetricEntryBinding} instance for the inflated root view from the
   *     layout resource file.
   * @throws NullPointerException If {@code inflater} is {@code null}.
   * @throws android.content.res.Resources.NotFoundException If there is no resource layout file
   *                                                         corresponding to the view.
   */
  @NonNull
  public static ActivityMetricEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the root bind casts.
    View root = inflater.inflate(R.layout.activity_metric_entry, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }
}
