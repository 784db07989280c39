/*
 * Binds the fragment_survey_intro layout: inflate builds the tree and hands the root to bind,
 * which fetches ten required views under a ConstraintLayout root. They form a content container, a
 * title, subtitle and get-started button, and a card with an info title and two parts, each part
 * pairing a LinearLayout container with a TextView. If any id is not found, bind throws and no
 * binding is built, so every field of a constructed instance is non-null.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentSurveyIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  /**
   * tvInfoTitle and both info parts are found by id below the root, not by searching this card.
   */
  @NonNull
  public final CardView cvInfo;

  /**
   * Each info part has its container and its text bound as separate fields, infoContainerPt1 with
   * tvInfoPt1 and infoContainerPt2 with tvInfoPt2.
   */
  @NonNull
  public final LinearLayout infoContainerPt1;

  @NonNull
  public final LinearLayout infoContainerPt2;

  @NonNull
  public final Button surveyGetStartedButton;

  @NonNull
  public final TextView surveyPageSubTitle;

  @NonNull
  public final TextView surveyPageTitle;

  @NonNull
  public final TextView tvInfoPt1;

  @NonNull
  public final TextView tvInfoPt2;

  @NonNull
  public final TextView tvInfoTitle;

  private FragmentSurveyIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull CardView cvInfo,
      @NonNull LinearLayout infoContainerPt1, @NonNull LinearLayout infoContainerPt2,
      @NonNull Button surveyGetStartedButton, @NonNull TextView surveyPageSubTitle,
      @NonNull TextView surveyPageTitle, @NonNull TextView tvInfoPt1,
      @NonNull TextView tvInfoPt2, @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.content = content;
    this.cvInfo = cvInfo;
    this.infoContainerPt1 = infoContainerPt1;
    this.infoContainerPt2 = infoContainerPt2;
    this.surveyGetStartedButton = surveyGetStartedButton;
    this.surveyPageSubTitle = surveyPageSubTitle;
    this.surveyPageTitle = surveyPageTitle;
    this.tvInfoPt1 = tvInfoPt1;
    this.tvInfoPt2 = tvInfoPt2;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false at the inflater so parent only supplies layout params; addView below
    // attaches when requested.
    View root = inflater.inflate(R.layout.fragment_survey_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    // Ten lookups run in field order, and break leaves the block on the first null, so later ids
    // are never searched once one is missing.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cv_info;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      // The ids carry an underscore before the part number, as in info_container_pt_1, while the
      // field names drop it.
      id = R.id.info_container_pt_1;
      LinearLayout infoContainerPt1 = ViewBindings.findChildViewById(rootView, id);
      if (infoContainerPt1 == null) {
        break missingId;
      }

      id = R.id.info_container_pt_2;
      LinearLayout infoContainerPt2 = ViewBindings.findChildViewById(rootView, id);
      if (infoContainerPt2 == null) {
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

      id = R.id.tv_info_pt_1;
      TextView tvInfoPt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPt1 == null) {
        break missingId;
      }

      id = R.id.tv_info_pt_2;
      TextView tvInfoPt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPt2 == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // All ten views were found; the constructor copies them and the root into final fields.
      return new FragmentSurveyIntroBinding((ConstraintLayout) rootView, content, cvInfo,
          infoContainerPt1, infoContainerPt2, surveyGetStartedButton, surveyPageSubTitle,
          surveyPageTitle, tvInfoPt1, tvInfoPt2, tvInfoTitle);
    }
    // With, for example, tv_info_title missing but all others present, id still holds that id here
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
