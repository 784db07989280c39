/*
 * Wraps the multiple-choice question layout, whose root view is itself the RecyclerView that holds
 * the choices. inflate creates the tree from fragment_multi_choice_question, and bind casts the
 * root instead of searching its children. As a result, getRoot and the public field return the
 * same object.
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

public final class FragmentMultiChoiceQuestionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same instance as rootView, reached through a named field.
   */
  @NonNull
  public final RecyclerView multiChoiceQuestionChoicesContainer;

  private FragmentMultiChoiceQuestionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView multiChoiceQuestionChoicesContainer) {
    this.rootView = rootView;
    this.multiChoiceQuestionChoicesContainer = multiChoiceQuestionChoicesContainer;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_multi_choice_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiChoiceQuestionBinding bind(@NonNull View rootView) {
    // Rejects null up front; without this check, the casts below would accept null and build a
    // binding whose root and field are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView multiChoiceQuestionChoicesContainer = (RecyclerView) rootView;

    return new FragmentMultiChoiceQuestionBinding((RecyclerView) rootView,
        multiChoiceQuestionChoicesContainer);
  }
}
