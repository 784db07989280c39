/*
 * Binds a fragment_habit_choice_selection view tree, whose root is a LinearLayout, to five typed
 * child fields: a progress spinner, the choice list, a search edit text, and the selector image
 * and text. Instances come from bind, either called directly on an existing root or reached
 * through one of the inflate overloads. bind resolves every child first and constructs only
 * afterwards, so a returned object never has a null field.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fentevia.healthcoach.R;

/**
 * Typed view references for the fragment_habit_choice_selection layout: the selector image and text,
 * the search input, its progress spinner and the choice list.
 */
public final class FragmentHabitChoiceSelectionBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its LinearLayout type is enforced by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar habitChoiceProgressSpinner;

  @NonNull
  public final RecyclerView habitChoiceRecyclerView;

  @NonNull
  public final TextInputEditText habitChoiceSearchEditText;

  @NonNull
  public final ImageView habitSelectorImage;

  @NonNull
  public final TextView habitSelectorText;

  private FragmentHabitChoiceSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar habitChoiceProgressSpinner,
      @NonNull RecyclerView habitChoiceRecyclerView,
      @NonNull TextInputEditText habitChoiceSearchEditText, @NonNull ImageView habitSelectorImage,
      @NonNull TextView habitSelectorText) {
    this.rootView = rootView;
    this.habitChoiceProgressSpinner = habitChoiceProgressSpinner;
    this.habitChoiceRecyclerView = habitChoiceRecyclerView;
    this.habitChoiceSearchEditText = habitChoiceSearchEditText;
    this.habitSelectorImage = habitSelectorImage;
    this.habitSelectorText = habitSelectorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHabitChoiceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which gives a detached root with no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHabitChoiceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that inflate returns the layout root itself. When attachToParent is true
    // the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_habit_choice_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHabitChoiceSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id still naming that view, and
    // the remaining ids are not checked.
    missingId: {
      id = R.id.habit_choice_progress_spinner;
      // Like each later lookup, this returns null for an absent id, but it fails with
      // ClassCastException when the view under that id is not a ProgressBar.
      ProgressBar habitChoiceProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (habitChoiceProgressSpinner == null) {
        break missingId;
      }

      id = R.id.habit_choice_recycler_view;
      RecyclerView habitChoiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (habitChoiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.habit_choice_search_edit_text;
      TextInputEditText habitChoiceSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (habitChoiceSearchEditText == null) {
        break missingId;
      }

      id = R.id.habit_selector_image;
      ImageView habitSelectorImage = ViewBindings.findChildViewById(rootView, id);
      if (habitSelectorImage == null) {
        break missingId;
      }

      id = R.id.habit_selector_text;
      TextView habitSelectorText = ViewBindings.findChildViewById(rootView, id);
      if (habitSelectorText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A non-LinearLayout root throws
      // ClassCastException here.
      return new FragmentHabitChoiceSelectionBinding((LinearLayout) rootView,
          habitChoiceProgressSpinner, habitChoiceRecyclerView, habitChoiceSearchEditText,
          habitSelectorImage, habitSelectorText);
    }
    // Builds a readable resource name from the stored id, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
