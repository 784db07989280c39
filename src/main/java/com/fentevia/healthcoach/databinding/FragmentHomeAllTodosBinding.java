package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentHomeAllTodosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView allTodosContent;

  @NonNull
  public final Button homeEmptyReturnToday;

  @NonNull
  public final LinearLayout homeEmptyState;

  /**
   * Wraps the included error layout; HomeErrorBinding.bind resolves that layout's own child views
   * while this binding is being built.
   */
  @NonNull
  public final HomeErrorBinding homeError;

  @NonNull
  public final SwipeRefreshLayout homeRefresh;

  private FragmentHomeAllTodosBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView allTodosContent, @NonNull Button homeEmptyReturnToday,
      @NonNull LinearLayout homeEmptyState, @NonNull HomeErrorBinding homeError,
      @NonNull SwipeRefreshLayout homeRefresh) {
    this.rootView = rootView;
    this.allTodosContent = allTodosContent;
    this.homeEmptyReturnToday = homeEmptyReturnToday;
    this.homeEmptyState = homeEmptyState;
    this.homeError = homeError;
    this.homeRefresh = homeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAllTodosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAllTodosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached with addView after inflation rather than by the inflater, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_all_todos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAllTodosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.all_todos_content;
      RecyclerView allTodosContent = ViewBindings.findChildViewById(rootView, id);
      if (allTodosContent == null) {
        break missingId;
      }

      id = R.id.home_empty_return_today;
      Button homeEmptyReturnToday = ViewBindings.findChildViewById(rootView, id);
      if (homeEmptyReturnToday == null) {
        break missingId;
      }

      id = R.id.home_empty_state;
      LinearLayout homeEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (homeEmptyState == null) {
        break missingId;
      }

      id = R.id.home_error;
      View homeError = ViewBindings.findChildViewById(rootView, id);
      if (homeError == null) {
        break missingId;
      }
      // The included layout is bound here, before home_refresh is looked up, so any exception from
      // HomeErrorBinding.bind is raised before that check.
      HomeErrorBinding binding_homeError = HomeErrorBinding.bind(homeError);

      id = R.id.home_refresh;
      SwipeRefreshLayout homeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeRefresh == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. The stored homeError field is the nested
      // binding, not the raw view found above.
      return new FragmentHomeAllTodosBinding((FrameLayout) rootView, allTodosContent,
          homeEmptyReturnToday, homeEmptyState, binding_homeError, homeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
