package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.fentevia.healthcoach.R;

/** A view binding class for the layout resource activity_login.xml. */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Holds the same CoordinatorLayout as loginCoordinatorLayout, since rootView fills both.
   */
  @NonNull private final CoordinatorLayout rootLayout;

  @NonNull public final AppBarLayout loginAppBarLayout;

  @NonNull public final FrameLayout loginContainer;

  @NonNull public final CoordinatorLayout loginCoordinatorLayout;

  @NonNull public final MaterialToolbar loginToolbar;

  private ActivityLoginBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull AppBarLayout loginAppBarLayout, @NonNull FrameLayout loginContainer,
      @NonNull CoordinatorLayout loginCoordinatorLayout,
      @NonNull MaterialToolbar loginToolbar) {
    this.rootLayout = rootLayout;
    this.loginAppBarLayout = loginAppBarLayout;
    this.loginContainer = loginContainer;
    this.loginCoordinatorLayout = loginCoordinatorLayout;
    this.loginToolbar = loginToolbar;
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
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Views are checked as app bar, then container, then toolbar. Each failure breaks out at once,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.login_app_bar_layout;
      AppBarLayout loginAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginAppBarLayout == null) {
        break missingId;
      }

      id = R.id.login_container;
      FrameLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      // This cast runs before the toolbar lookup. A root that is not a CoordinatorLayout therefore
      // throws ClassCastException even if the toolbar is also missing.
      CoordinatorLayout loginCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.login_toolbar;
      MaterialToolbar loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }

      return new ActivityLoginBinding((CoordinatorLayout) rootView, loginAppBarLayout, loginContainer,
          loginCoordinatorLayout, loginToolbar);
    }
    // id is the lookup that failed. For example, a missing login_container is reported by that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource file and binds it to
   * a new instance of {@link ActivityLoginBinding} for it. Assumes that the view hierarchy
   * does not need to attach to a parent view.
   *
   * @param inflater The inflater used to inflate the layout resource's view hierarchy.
   * @return A new {@link ActivityLoginBinding} instance for the inflated root view from the
   *     layout resource file.
   * @throws NullPointerException If {@code inflater} is {@code null}.
   * @throws android.content.res.Resources.NotFoundException If there is no resource layout file
   *                                                         corresponding to the view.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no parent LayoutParams until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource file and binds it to
   * a new instance of {@link ActivityLoginBinding} for it. Assumes that the view hierarchy
   * may need to attach to a parent view.
   *
   * @param inflater The inflater used to inflate the layout resource's view hierarchy.
   * @param parent A parent view for the inflated view hierarchy.
   * @param attachToParent Whether the view hierarchy should be attached to the {@code parent} view.
   * @return A new {@link ActivityLoginBinding} instance for the inflated root view from the
   *     layout resource file.
   * @throws NullPointerException If {@code inflater} is {@code null}.
   * @throws android.content.res.Resources.NotFoundException If there is no resource layout file
   *                                                         corresponding to the view.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Adding here, after inflation, keeps root as the view handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }
}
