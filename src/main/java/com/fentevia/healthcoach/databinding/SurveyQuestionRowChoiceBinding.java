/*
 * Wraps the survey_question_row_choice layout, whose root is itself a ColorFilterDrawableTextView
 * with no bound children, so the binding holds only that root. bind does no id lookups; it only
 * checks for null and casts.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentevia.client.view.ColorFilterDrawableTextView;
import com.fentevia.healthcoach.R;

public final class SurveyQuestionRowChoiceBinding implements ViewBinding {
  @NonNull
  private final ColorFilterDrawableTextView rootView;

  private SurveyQuestionRowChoiceBinding(@NonNull ColorFilterDrawableTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ColorFilterDrawableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyQuestionRowChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyQuestionRowChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the root view itself; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.survey_question_row_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyQuestionRowChoiceBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding with a null root would be
    // built. Instead it fails here, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new SurveyQuestionRowChoiceBinding((ColorFilterDrawableTextView) rootView);
  }
}
