/*
 * Binds the views of the fragment_search_habit_choice layout into one object: inflate builds the
 * view tree from the layout resource and hands its root to bind, which looks up four required
 * views by id and stores them in public final fields. A caller may also call bind directly on a
 * view it inflated itself. Every field of a constructed instance is non-null, since bind throws
 * before construction if any lookup fails.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentevia.healthcoach.R;

public final class FragmentSearchHabitChoiceBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the root to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText searchHabitChoiceEditText;

  @NonNull
  public final TextInputLayout searchHabitChoiceEditTextLayout;

  @NonNull
  public final ProgressBar searchHabitChoiceProgressSpinner;

  @NonNull
  public final RecyclerView searchHabitChoiceRecyclerView;

  private FragmentSearchHabitChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText searchHabitChoiceEditText,
      @NonNull TextInputLayout searchHabitChoiceEditTextLayout,
      @NonNull ProgressBar searchHabitChoiceProgressSpinner,
      @NonNull RecyclerView searchHabitChoiceRecyclerView) {
    this.rootView = rootView;
    this.searchHabitChoiceEditText = searchHabitChoiceEditText;
    this.searchHabitChoiceEditTextLayout = searchHabitChoiceEditTextLayout;
    this.searchHabitChoiceProgressSpinner = searchHabitChoiceProgressSpinner;
    this.searchHabitChoiceRecyclerView = searchHabitChoiceRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHabitChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root belongs to no view group and the caller
    // must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHabitChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent for layout params; attaching is left to the
    // addView below and happens only when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_search_habit_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHabitChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    // The labelled block is left by break as soon as a lookup returns null, skipping the return,
    // so only a full set of four views reaches the constructor.
    missingId: {
      id = R.id.search_habit_choice_edit_text;
      TextInputEditText searchHabitChoiceEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchHabitChoiceEditText == null) {
        break missingId;
      }

      id = R.id.search_habit_choice_edit_text_layout;
      TextInputLayout searchHabitChoiceEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHabitChoiceEditTextLayout == null) {
        break missingId;
      }

      id = R.id.search_habit_choice_progress_spinner;
      ProgressBar searchHabitChoiceProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchHabitChoiceProgressSpinner == null) {
        break missingId;
      }

      id = R.id.search_habit_choice_recycler_view;
      RecyclerView searchHabitChoiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchHabitChoiceRecyclerView == null) {
        break missingId;
      }

      return new FragmentSearchHabitChoiceBinding((LinearLayout) rootView, searchHabitChoiceEditText,
          searchHabitChoiceEditTextLayout, searchHabitChoiceProgressSpinner,
          searchHabitChoiceRecyclerView);
    }
    // Reached only through break, with id still holding the first id not found; the resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
