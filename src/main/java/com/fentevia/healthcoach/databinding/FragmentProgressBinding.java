/*
 * Binds the fragment_progress layout, whose root is itself the only bound view, a RecyclerView, so
 * bind needs no child lookup and never reports a missing view.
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

public final class FragmentProgressBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView: bind casts the root once and stores it in both fields.
   */
  @NonNull
  public final RecyclerView journeyProgressRecyclerView;

  private FragmentProgressBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView journeyProgressRecyclerView) {
    this.rootView = rootView;
    this.journeyProgressRecyclerView = journeyProgressRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; when attachToParent is true, attaching happens afterwards
    // through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException with the message rootView for a null argument. A root that is
   * not a RecyclerView instead fails at the cast with ClassCastException.
   */
  @NonNull
  public static FragmentProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView journeyProgressRecyclerView = (RecyclerView) rootView;
    return new FragmentProgressBinding((RecyclerView) rootView, journeyProgressRecyclerView);
  }
}
