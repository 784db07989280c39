/*
 * Binds the fragment_experiments layout, whose root is itself a RecyclerView, so rootView and
 * experimentsRecycler are the same object and no child lookup is needed; bind only checks the root
 * for null and casts it.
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

/**
 * A view binding class for the layout fragment_experiments.xml.
 */
public final class FragmentExperimentsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same instance as rootView, so getRoot and this field reach one list.
   */
  @NonNull
  public final RecyclerView experimentsRecycler;

  private FragmentExperimentsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView experimentsRecycler) {
    this.rootView = rootView;
    this.experimentsRecycler = experimentsRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExperimentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExperimentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_experiments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExperimentsBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case rejected here, and the message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView experimentsRecycler = (RecyclerView) rootView;

    return new FragmentExperimentsBinding((RecyclerView) rootView, experimentsRecycler);
  }
}
