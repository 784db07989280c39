/*
 * Binds the fragment_survey_completed layout, a ConstraintLayout root with a content container,
 * two images, a title, a subtitle and a get-started button. inflate produces the tree and
 * delegates to bind, which fetches the six views by id and builds the binding only if all six are
 * present.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentSurveyCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found below the root by the content id; it is a separate field from
   * the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivImage;

  /**
   * The ids for this button and the two title texts also appear in the survey intro binding, so
   * both layouts use the same id names for them.
   */
  @NonNull
  public final Button surveyGetStartedButton;

  @NonNull
  public final TextView surveyPageSubTitle;

  @NonNull
  public final TextView surveyPageTitle;

  private FragmentSurveyCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivCheck, @NonNull ImageView ivImage,
      @NonNull Button surveyGetStartedButton, @NonNull TextView surveyPageSubTitle,
      @NonNull TextView surveyPageTitle) {
    this.rootView = rootView;
    this.content = content;
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
    this.surveyGetStartedButton = surveyGetStartedButton;
    this.surveyPageSubTitle = surveyPageSubTitle;
    this.surveyPageTitle = surveyPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps attachToParent as the only switch for adding the root to
    // parent.
    View root = inflater.inflate(R.layout.fragment_survey_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyCompletedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    // Six lookups in fixed order: a missing ivImage with everything else present reports ivImage,
    // while a missing content reports content even if later ids are also gone.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.survey_get_started_button;
      Button surveyGetStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (surveyGetStartedButton == null) {
        break missingId;
      }

      id = R.id.survey_page_sub_title;
      TextView surveyPageSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (surveyPageSubTitle == null) {
        break missingId;
      }

      id = R.id.survey_page_title;
      TextView surveyPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (surveyPageTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type, even after all lookups succeed.
      return new FragmentSurveyCompletedBinding((ConstraintLayout) rootView, content, ivCheck,
          ivImage, surveyGetStartedButton, surveyPageSubTitle, surveyPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
