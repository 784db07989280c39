/*
 * Inflates the consultation time selection layout, or wraps a view already inflated from it, and
 * holds typed references to its LinearLayout root, an empty-state text, a progress bar and a
 * RecyclerView. Both inflate overloads end in bind. bind looks up each child by ID in a fixed
 * order and throws if any is absent, so a caller gets either a fully populated binding or an
 * exception, never a binding with a null field.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

/**
 * Every field is final and the constructor is private, so bind is the only way to create an
 * instance, and the view references never change after that.
 */
public final class FragmentConsultationTimeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consultationTimeSelectionEmptyTextView;

  @NonNull
  public final ProgressBar consultationTimeSelectionProgressBar;

  @NonNull
  public final RecyclerView consultationTimeSelectionRecyclerView;

  private FragmentConsultationTimeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consultationTimeSelectionEmptyTextView,
      @NonNull ProgressBar consultationTimeSelectionProgressBar,
      @NonNull RecyclerView consultationTimeSelectionRecyclerView) {
    this.rootView = rootView;
    this.consultationTimeSelectionEmptyTextView = consultationTimeSelectionEmptyTextView;
    this.consultationTimeSelectionProgressBar = consultationTimeSelectionProgressBar;
    this.consultationTimeSelectionRecyclerView = consultationTimeSelectionRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultationTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultationTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for the root from it, while the real attach happens separately below; a parent must be
    // supplied whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_consultation_time_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultationTimeSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves this block, id
    // names the first missing view. The checks run in field order: a layout lacking both the
    // progress bar and the RecyclerView reports only the progress bar.
    missingId: {
      id = R.id.consultation_time_selection_empty_text_view;
      TextView consultationTimeSelectionEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (consultationTimeSelectionEmptyTextView == null) {
        break missingId;
      }

      id = R.id.consultation_time_selection_progress_bar;
      ProgressBar consultationTimeSelectionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (consultationTimeSelectionProgressBar == null) {
        break missingId;
      }

      id = R.id.consultation_time_selection_recycler_view;
      RecyclerView consultationTimeSelectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (consultationTimeSelectionRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new FragmentConsultationTimeSelectionBinding((LinearLayout) rootView,
          consultationTimeSelectionEmptyTextView, consultationTimeSelectionProgressBar,
          consultationTimeSelectionRecyclerView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
