/*
 * Binds the habit-recommendations screen to typed view references. The inflate overloads create
 * the tree from R.layout.fragment_habit_recommendations and pass its root to bind. bind resolves
 * the required ids one after another and builds the binding only once all of them are present. The
 * error area is a container wrapped in NetworkFailureLayoutBinding, so its inner views are reached
 * through that nested binding rather than directly from this class. A missing id makes bind throw
 * a NullPointerException that carries the resource name of the first id not found.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentHabitRecommendationsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button addOwnHabitButton;

  @NonNull
  public final Button addThisHabitButton;

  /**
   * A ConstraintLayout Barrier is a helper view, yet bind requires it like any widget. Removing it
   * from the layout makes bind fail with a missing-id error.
   */
  @NonNull
  public final Barrier barrierHabits;

  @NonNull
  public final ImageView habitRecommendationReasonImage;

  @NonNull
  public final LinearLayout habitRecommendationReasonLayout;

  @NonNull
  public final TextView habitRecommendationReasonText;

  /**
   * Exposed as a nested binding because bind passes the found container to
   * NetworkFailureLayoutBinding.bind instead of storing the raw View.
   */
  @NonNull
  public final NetworkFailureLayoutBinding habitRecommendationsErrorView;

  @NonNull
  public final ProgressBar habitRecommendationsProgressSpinner;

  @NonNull
  public final RecyclerView habitRecommendationsRecyclerView;

  /**
   * Like the barrier, this Space is a required lookup. Bind fails if the layout drops it, even
   * though it shows nothing.
   */
  @NonNull
  public final Space habitRecommendationsSpace4;

  @NonNull
  public final TextView habitRecommendationsTitleText;

  /**
   * Private, reached only from bind after every lookup has succeeded, so no field is ever null.
   */
  private FragmentHabitRecommendationsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button addOwnHabitButton, @NonNull Button addThisHabitButton,
      @NonNull Barrier barrierHabits, @NonNull ImageView habitRecommendationReasonImage,
      @NonNull LinearLayout habitRecommendationReasonLayout,
      @NonNull TextView habitRecommendationReasonText,
      @NonNull NetworkFailureLayoutBinding habitRecommendationsErrorView,
      @NonNull ProgressBar habitRecommendationsProgressSpinner,
      @NonNull RecyclerView habitRecommendationsRecyclerView,
      @NonNull Space habitRecommendationsSpace4, @NonNull TextView habitRecommendationsTitleText) {
    this.rootView = rootView;
    this.addOwnHabitButton = addOwnHabitButton;
    this.addThisHabitButton = addThisHabitButton;
    this.barrierHabits = barrierHabits;
    this.habitRecommendationReasonImage = habitRecommendationReasonImage;
    this.habitRecommendationReasonLayout = habitRecommendationReasonLayout;
    this.habitRecommendationReasonText = habitRecommendationReasonText;
    this.habitRecommendationsErrorView = habitRecommendationsErrorView;
    this.habitRecommendationsProgressSpinner = habitRecommendationsProgressSpinner;
    this.habitRecommendationsRecyclerView = habitRecommendationsRecyclerView;
    this.habitRecommendationsSpace4 = habitRecommendationsSpace4;
    this.habitRecommendationsTitleText = habitRecommendationsTitleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHabitRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. The root then gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHabitRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root itself, which is what bind must
    // receive. The parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_habit_recommendations, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHabitRecommendationsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exists so that any failed lookup can jump past the return to the throw.
    // The id variable records which id was being sought when that happened.
    missingId: {
      id = R.id.addOwnHabitButton;
      // The generic result of findChildViewById is cast to the declared type. If the view under
      // this id has a different class, the assignment throws ClassCastException rather than
      // returning null.
      Button addOwnHabitButton = ViewBindings.findChildViewById(rootView, id);
      if (addOwnHabitButton == null) {
        break missingId;
      }

      id = R.id.add_this_habit_button;
      Button addThisHabitButton = ViewBindings.findChildViewById(rootView, id);
      if (addThisHabitButton == null) {
        break missingId;
      }

      id = R.id.barrier_habits;
      Barrier barrierHabits = ViewBindings.findChildViewById(rootView, id);
      if (barrierHabits == null) {
        break missingId;
      }

      id = R.id.habit_recommendation_reason_image;
      ImageView habitRecommendationReasonImage = ViewBindings.findChildViewById(rootView, id);
      if (habitRecommendationReasonImage == null) {
        break missingId;
      }

      id = R.id.habit_recommendation_reason_layout;
      LinearLayout habitRecommendationReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (habitRecommendationReasonLayout == null) {
        break missingId;
      }

      id = R.id.habit_recommendation_reason_text;
      TextView habitRecommendationReasonText = ViewBindings.findChildViewById(rootView, id);
      if (habitRecommendationReasonText == null) {
        break missingId;
      }

      id = R.id.habit_recommendations_error_view;
      View habitRecommendationsErrorView = ViewBindings.findChildViewById(rootView, id);
      if (habitRecommendationsErrorView == null) {
        break missingId;
      }
      // The nested bind runs only after the container was found, so it never receives null.
      NetworkFailureLayoutBinding binding_habitRecommendationsErrorView = NetworkFailureLayoutBinding.bind(habitRecommendationsErrorView);

      id = R.id.habit_recommendations_progress_spinner;
      ProgressBar habitRecommendationsProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (habitRecommendationsProgressSpinner == null) {
        break missingId;
      }

      id = R.id.habit_recommendations_recycler_view;
      RecyclerView habitRecommendationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (habitRecommendationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.habit_recommendations_space_4;
      Space habitRecommendationsSpace4 = ViewBindings.findChildViewById(rootView, id);
      if (habitRecommendationsSpace4 == null) {
        break missingId;
      }

      id = R.id.habit_recommendations_title_text;
      TextView habitRecommendationsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (habitRecommendationsTitleText == null) {
        break missingId;
      }

      // The NestedScrollView cast assumes the bound view is this layout's root. A view of another
      // class throws ClassCastException here.
      return new FragmentHabitRecommendationsBinding((NestedScrollView) rootView, addOwnHabitButton,
          addThisHabitButton, barrierHabits, habitRecommendationReasonImage,
          habitRecommendationReasonLayout, habitRecommendationReasonText,
          binding_habitRecommendationsErrorView, habitRecommendationsProgressSpinner,
          habitRecommendationsRecyclerView, habitRecommendationsSpace4,
          habitRecommendationsTitleText);
    }
    // Reached only by a break. The string names the id that was last assigned, which is the first
    // one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
