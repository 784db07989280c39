/*
 * Binds the your-program screen: a LinearLayout root holding a RecyclerView plus three included
 * sub-layouts. bind finds each child by id. For each included one, it wraps the found view with
 * that sub-layout's own binding class, so callers reach nested views through the three binding
 * fields. inflate loads the layout and routes through bind, so both entry points apply the same
 * checks.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentYourProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView programBehaviorRecyclerView;

  /**
   * Fields for included layouts hold nested bindings rather than raw views; the roots of those
   * bindings are the children found under rootView.
   */
  @NonNull
  public final LayoutProgramBehaviorEmptyBinding yourProgramEmptyLayout;

  @NonNull
  public final NetworkFailureLayoutBinding yourProgramErrorView;

  @NonNull
  public final LayoutProgramBehaviorLoadingBinding yourProgramLoadingLayout;

  private FragmentYourProgramBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView programBehaviorRecyclerView,
      @NonNull LayoutProgramBehaviorEmptyBinding yourProgramEmptyLayout,
      @NonNull NetworkFailureLayoutBinding yourProgramErrorView,
      @NonNull LayoutProgramBehaviorLoadingBinding yourProgramLoadingLayout) {
    this.rootView = rootView;
    this.programBehaviorRecyclerView = programBehaviorRecyclerView;
    this.yourProgramEmptyLayout = yourProgramEmptyLayout;
    this.yourProgramErrorView = yourProgramErrorView;
    this.yourProgramLoadingLayout = yourProgramLoadingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYourProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYourProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_your_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYourProgramBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.program_behavior_recycler_view;
      RecyclerView programBehaviorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (programBehaviorRecyclerView == null) {
        break missingId;
      }

      id = R.id.your_program_empty_layout;
      // Typed as plain View because only the included layout's own binding class knows its root
      // type.
      View yourProgramEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (yourProgramEmptyLayout == null) {
        break missingId;
      }
      // Null was ruled out just above, so the nested bind receives the include's root view. Its
      // result, not the raw view, is what the constructor call takes.
      LayoutProgramBehaviorEmptyBinding binding_yourProgramEmptyLayout = LayoutProgramBehaviorEmptyBinding.bind(yourProgramEmptyLayout);

      id = R.id.your_program_error_view;
      View yourProgramErrorView = ViewBindings.findChildViewById(rootView, id);
      if (yourProgramErrorView == null) {
        break missingId;
      }
      NetworkFailureLayoutBinding binding_yourProgramErrorView = NetworkFailureLayoutBinding.bind(yourProgramErrorView);

      id = R.id.your_program_loading_layout;
      View yourProgramLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (yourProgramLoadingLayout == null) {
        break missingId;
      }
      LayoutProgramBehaviorLoadingBinding binding_yourProgramLoadingLayout = LayoutProgramBehaviorLoadingBinding.bind(yourProgramLoadingLayout);

      // The cast requires the root to be a LinearLayout, and the three nested bindings go in place
      // of their raw views.
      return new FragmentYourProgramBinding((LinearLayout) rootView, programBehaviorRecyclerView,
          binding_yourProgramEmptyLayout, binding_yourProgramErrorView,
          binding_yourProgramLoadingLayout);
    }
    // id is the last id assigned before the break, so the message names the first child of this
    // layout that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
