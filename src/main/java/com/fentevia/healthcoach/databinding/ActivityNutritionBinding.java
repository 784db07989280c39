package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.fentevia.healthcoach.R;

/** A view binding class for the layout resource activity_nutrition.xml. */
public final class ActivityNutritionBinding implements ViewBinding {
  /**
   * Same object as nutritionCoordinatorLayout. Both are rootView cast to CoordinatorLayout.
   */
  @NonNull private final CoordinatorLayout rootLayout;

  @NonNull public final AppBarLayout nutritionAppBarLayout;

  @NonNull public final CoordinatorLayout nutritionCoordinatorLayout;

  @NonNull public final MaterialToolbar nutritionToolbar;

  /**
   * Private, so bind is the only way to build one, and all four fields are non-null.
   */
  private ActivityNutritionBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull AppBarLayout nutritionAppBarLayout,
      @NonNull CoordinatorLayout nutritionCoordinatorLayout,
      @NonNull MaterialToolbar nutritionToolbar) {
    this.rootLayout = rootLayout;
    this.nutritionAppBarLayout = nutritionAppBarLayout;
    this.nutritionCoordinatorLayout = nutritionCoordinatorLayout;
    this.nutritionToolbar = nutritionToolbar;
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
  public static ActivityNutritionBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The app bar is checked before the root cast, and the toolbar after it. Each break skips the
    // return and reaches the throw below with id naming the missing view.
    missingId: {
      id = R.id.nutrition_app_bar_layout;
      AppBarLayout nutritionAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (nutritionAppBarLayout == null) {
        break missingId;
      }

      // The root is cast directly, not found by id. A root of another type throws
      // ClassCastException, and this happens before the toolbar is checked.
      CoordinatorLayout nutritionCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.nutrition_toolbar;
      MaterialToolbar nutritionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (nutritionToolbar == null) {
        break missingId;
      }

      return new ActivityNutritionBinding((CoordinatorLayout) rootView, nutritionAppBarLayout,
          nutritionCoordinatorLayout, nutritionToolbar);
    }
    // Builds the message from the failed id's resource name. An unnamed id throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource file and binds it to
   * a new instance of {@link ActivityNutritionBinding} for it. Assumes that the view hierarchy
   * does not need to attach to a parent view.
   *
   * @param inflater The inflater used to inflate the layout resource's view hierarchy.
   * @return A new {@link ActivityNutritionBinding} instance for the inflated root view from the
   *     layout resource file.
   * @throws NullPointerException If {@code inflater} is {@code null}.
   * @throws android.content.res.Resources.NotFoundException If there is no resource layout file
   *                                                         corresponding to the view.
   */
  @NonNull
  public static ActivityNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    // With null parent, the root's layout attributes produce no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource file and binds it to
   * a new instance of {@link ActivityNutritionBinding} for it. Assumes that the view hierarchy
   * may need to attach to a parent view.
   *
   * @param inflater The inflater used to inflate the layout resource's view hierarchy.
   * @param parent A parent view for the inflated view hierarchy.
   * @param attachToParent Whether the view hierarchy should be attached to the {@code parent} view.
   * @return A new {@link ActivityNutritionBinding} instance for the inflated root view from the
   *     layout resource file.
   * @throws NullPointerException If {@code inflater} is {@code null}.
   * @throws android.content.res.Resources.NotFoundException If there is no resource layout file
   *                                                         corresponding to the view.
   */
  @NonNull
  public static ActivityNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind. Passing parent still sizes the
    // root for that parent.
    View root = inflater.inflate(R.layout.activity_nutrition, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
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
