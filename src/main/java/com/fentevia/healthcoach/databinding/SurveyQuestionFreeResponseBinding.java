/*
 * Binds the survey_question_free_response layout, a FrameLayout holding a TextInputEditText and a
 * TextInputLayout, to final fields. Inflation in either overload is followed by bind. bind finds
 * both views by id, throwing with the name of the first missing one, and otherwise returns a
 * binding with both fields set.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentevia.healthcoach.R;

public final class SurveyQuestionFreeResponseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The editable text view; it is required, so bind fails if the layout omits it.
   */
  @NonNull
  public final TextInputEditText surveyQuestionFreeResponseText;

  @NonNull
  public final TextInputLayout surveyQuestionFreeResponseTextLayout;

  /**
   * Private, so only bind builds instances, after both views have been found.
   */
  private SurveyQuestionFreeResponseBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText surveyQuestionFreeResponseText,
      @NonNull TextInputLayout surveyQuestionFreeResponseTextLayout) {
    this.rootView = rootView;
    this.surveyQuestionFreeResponseText = surveyQuestionFreeResponseText;
    this.surveyQuestionFreeResponseTextLayout = surveyQuestionFreeResponseTextLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyQuestionFreeResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyQuestionFreeResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives this layout's FrameLayout root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.survey_question_free_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyQuestionFreeResponseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The edit text is checked before its layout. If both are absent,
      // survey_question_free_response_text is the id named in the error.
      id = R.id.survey_question_free_response_text;
      TextInputEditText surveyQuestionFreeResponseText = ViewBindings.findChildViewById(rootView, id);
      if (surveyQuestionFreeResponseText == null) {
        break missingId;
      }

      id = R.id.survey_question_free_response_text_layout;
      TextInputLayout surveyQuestionFreeResponseTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (surveyQuestionFreeResponseTextLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root throws ClassCastException.
      return new SurveyQuestionFreeResponseBinding((FrameLayout) rootView,
          surveyQuestionFreeResponseText, surveyQuestionFreeResponseTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break from the block above, so id holds the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
