/*
 * Binds a layout made of a TextView and a RecyclerView under a LinearLayout root. Both inflate
 * overloads inflate the layout and pass its root to bind. bind requires both children, then builds
 * the binding. If a child is absent, bind throws with that child's resource name instead of
 * returning.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentLocalExperimentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView localExperimentsEmptyListText;

  @NonNull
  public final RecyclerView localExperimentsList;

  private FragmentLocalExperimentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView localExperimentsEmptyListText,
      @NonNull RecyclerView localExperimentsList) {
    this.rootView = rootView;
    this.localExperimentsEmptyListText = localExperimentsEmptyListText;
    this.localExperimentsList = localExperimentsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalExperimentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalExperimentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as this layout's root even when a parent is
    // given; the parent is used only for layout params until addView below, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_local_experiments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalExperimentsBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which names it in the error.
    int id;
    missingId: {
      // The text view is checked first, so if both views are missing, the error names
      // local_experiments_empty_list_text, never the list.
      id = R.id.local_experiments_empty_list_text;
      TextView localExperimentsEmptyListText = ViewBindings.findChildViewById(rootView, id);
      if (localExperimentsEmptyListText == null) {
        break missingId;
      }

      id = R.id.local_experiments_list;
      RecyclerView localExperimentsList = ViewBindings.findChildViewById(rootView, id);
      if (localExperimentsList == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentLocalExperimentsBinding((LinearLayout) rootView,
          localExperimentsEmptyListText, localExperimentsList);
    }
    // Example: if the text view is present but the RecyclerView is not, id holds
    // R.id.local_experiments_list, and the message ends in id/local_experiments_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
