/*
 * Binds the survey_question_row_time_zone layout, whose root is a single TextView. bind checks for
 * null, then uses that same view object both as the root and as surveyQuestionRowText. The two
 * always refer to one view.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentevia.healthcoach.R;

public final class SurveyQuestionRowTimeZoneBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, so setting text here changes the view that getRoot returns.
   */
  @NonNull
  public final TextView surveyQuestionRowText;

  private SurveyQuestionRowTimeZoneBinding(@NonNull TextView rootView,
      @NonNull TextView surveyQuestionRowText) {
    this.rootView = rootView;
    this.surveyQuestionRowText = surveyQuestionRowText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyQuestionRowTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyQuestionRowTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the TextView root; attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.survey_question_row_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyQuestionRowTimeZoneBinding bind(@NonNull View rootView) {
    // Without this check, null would pass both casts and produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the TextView, so there is no child to search and no missing-id error.
    TextView surveyQuestionRowText = (TextView) rootView;

    return new SurveyQuestionRowTimeZoneBinding((TextView) rootView, surveyQuestionRowText);
  }
}
