/*
 * Binds the survey_question_row layout, a LinearLayout containing one TextView. Both inflate
 * overloads hand the new tree to bind, which looks that TextView up by id and either wraps it with
 * the root or throws, naming its id.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class SurveyQuestionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among the root's descendants. The root LinearLayout itself is never the match, even if
   * it carries the same id.
   */
  @NonNull
  public final TextView surveyQuestionRowText;

  private SurveyQuestionRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView surveyQuestionRowText) {
    this.rootView = rootView;
    this.surveyQuestionRowText = surveyQuestionRowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyQuestionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyQuestionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching is done afterwards so that bind gets the row's root,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.survey_question_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyQuestionRowBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.survey_question_row_text;
      TextView surveyQuestionRowText = ViewBindings.findChildViewById(rootView, id);
      if (surveyQuestionRowText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SurveyQuestionRowBinding((LinearLayout) rootView, surveyQuestionRowText);
    }
    // Turns the id of the missing TextView into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
