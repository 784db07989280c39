/*
 * Wraps the inflated activity_update_tracked_metric layout, whose LinearLayoutCompat root holds a
 * toolbar and a RecyclerView. inflate creates the tree and may attach it to a parent, then bind
 * looks up both children by ID. bind returns a binding only when both are found, and otherwise
 * throws with the missing ID's name.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class ActivityUpdateTrackedMetricBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView updateTrackedMetricRecyclerView;

  @NonNull
  public final Toolbar updateTrackedMetricToolbar;

  private ActivityUpdateTrackedMetricBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView updateTrackedMetricRecyclerView,
      @NonNull Toolbar updateTrackedMetricToolbar) {
    this.rootView = rootView;
    this.updateTrackedMetricRecyclerView = updateTrackedMetricRecyclerView;
    this.updateTrackedMetricToolbar = updateTrackedMetricToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateTrackedMetricBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateTrackedMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is false, so the returned View is always the layout
    // root whatever parent is given.
    View root = inflater.inflate(R.layout.activity_update_tracked_metric, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateTrackedMetricBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The RecyclerView is checked before the toolbar, so when both are missing the
      // RecyclerView's ID is the one reported.
      id = R.id.updateTrackedMetricRecyclerView;
      RecyclerView updateTrackedMetricRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (updateTrackedMetricRecyclerView == null) {
        break missingId;
      }

      id = R.id.updateTrackedMetricToolbar;
      Toolbar updateTrackedMetricToolbar = ViewBindings.findChildViewById(rootView, id);
      if (updateTrackedMetricToolbar == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens only after both lookups succeed, so a wrongly typed
      // root fails with ClassCastException rather than the missing-view message.
      return new ActivityUpdateTrackedMetricBinding((LinearLayoutCompat) rootView,
          updateTrackedMetricRecyclerView, updateTrackedMetricToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
