/*
 * Wraps the inflated fragment_recommended_schedule_consultation layout in a typed holder for its
 * root LinearLayout, a Button and a RecyclerView. Both inflate overloads end in bind, which looks
 * up each child by id. The holder is built only when every required view is found; otherwise bind
 * throws, naming the first id that is missing.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentRecommendedScheduleConsultationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button findAnotherTime;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRecommendedScheduleConsultationBinding(@NonNull LinearLayout rootView,
      @NonNull Button findAnotherTime, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.findAnotherTime = findAnotherTime;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendedScheduleConsultationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendedScheduleConsultationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that parent only supplies layout
    // parameters. That way bind always gets the layout's own root and never the parent, which is
    // what inflate would return if it attached the view itself.
    View root = inflater.inflate(R.layout.fragment_recommended_schedule_consultation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendedScheduleConsultationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that view's id. Lookups run in field order,
    // so if both views are missing, find_another_time is the one reported.
    missingId: {
      id = R.id.find_another_time;
      Button findAnotherTime = ViewBindings.findChildViewById(rootView, id);
      if (findAnotherTime == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed. A root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new FragmentRecommendedScheduleConsultationBinding((LinearLayout) rootView,
          findAnotherTime, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
