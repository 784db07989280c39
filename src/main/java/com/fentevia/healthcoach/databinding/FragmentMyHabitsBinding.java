/*
 * Wraps the habits layout, whose root is a single RecyclerView. bind casts that root instead of
 * searching for children, so myGoalsRecyclerView and getRoot refer to the same list.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentevia.healthcoach.R;

public final class FragmentMyHabitsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView myGoalsRecyclerView;

  private FragmentMyHabitsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView myGoalsRecyclerView) {
    this.rootView = rootView;
    this.myGoalsRecyclerView = myGoalsRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHabitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHabitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attaching is done only by the explicit addView
    // below, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_my_habits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHabitsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a RecyclerView makes this cast throw ClassCastException; null was
    // already rejected above.
    RecyclerView myGoalsRecyclerView = (RecyclerView) rootView;

    return new FragmentMyHabitsBinding((RecyclerView) rootView, myGoalsRecyclerView);
  }
}
