/*
 * Binds a survey-page layout whose root is a LinearLayout, holding typed references to its content
 * container and its page title. Both inflate methods build the view tree and hand it to bind. Bind
 * looks up each required child by id and builds the binding only when all are present, so every
 * public field is non-null once an instance exists.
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

public final class FragmentSurveyPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView surveyPageTitle;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null.
   */
  private FragmentSurveyPageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView surveyPageTitle) {
    this.rootView = rootView;
    this.content = content;
    this.surveyPageTitle = surveyPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_survey_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      LinearLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }

      TextView surveyPageTitle = ViewBindings.findChildViewById(rootView, R.id.survey_page_title);
      if (surveyPageTitle == null) {
        id = R.id.survey_page_title;
        break missingId;
      }

      return new FragmentSurveyPageBinding((LinearLayout) rootView, content, surveyPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
