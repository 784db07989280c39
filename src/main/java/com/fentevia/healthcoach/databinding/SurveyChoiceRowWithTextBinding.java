/*
 * Binds the survey_choice_row_with_text layout: a LinearLayout row holding a CheckBox, a
 * RadioButton, a TextInputLayout and a TextInputEditText. Both inflate overloads end in bind,
 * which resolves the four children by id and hands them to the private constructor, or throws
 * naming the first one it cannot find. Because both selection controls are required, the layout
 * must contain both, and a binding always carries the two of them.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentevia.healthcoach.R;

public final class SurveyChoiceRowWithTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox surveyChoiceCheckbox;

  /**
   * Held apart from surveyChoiceFreeTextLayout, so a caller gets both the input field and its
   * layout without walking the tree.
   */
  @NonNull
  public final TextInputEditText surveyChoiceFreeText;

  @NonNull
  public final TextInputLayout surveyChoiceFreeTextLayout;

  @NonNull
  public final RadioButton surveyChoiceRadioButton;

  /**
   * Private; only bind calls it, after every child has been found.
   */
  private SurveyChoiceRowWithTextBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox surveyChoiceCheckbox, @NonNull TextInputEditText surveyChoiceFreeText,
      @NonNull TextInputLayout surveyChoiceFreeTextLayout,
      @NonNull RadioButton surveyChoiceRadioButton) {
    this.rootView = rootView;
    this.surveyChoiceCheckbox = surveyChoiceCheckbox;
    this.surveyChoiceFreeText = surveyChoiceFreeText;
    this.surveyChoiceFreeTextLayout = surveyChoiceFreeTextLayout;
    this.surveyChoiceRadioButton = surveyChoiceRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyChoiceRowWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyChoiceRowWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching is done afterwards so that bind sees the row's own
    // root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.survey_choice_row_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyChoiceRowWithTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in the order checkbox, free text, free text layout, radio button. That order
      // decides which id is reported when several are missing; for example, with both text views
      // gone, survey_choice_free_text is named.
      id = R.id.survey_choice_checkbox;
      CheckBox surveyChoiceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (surveyChoiceCheckbox == null) {
        break missingId;
      }

      id = R.id.survey_choice_free_text;
      TextInputEditText surveyChoiceFreeText = ViewBindings.findChildViewById(rootView, id);
      if (surveyChoiceFreeText == null) {
        break missingId;
      }

      id = R.id.survey_choice_free_text_layout;
      TextInputLayout surveyChoiceFreeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (surveyChoiceFreeTextLayout == null) {
        break missingId;
      }

      id = R.id.survey_choice_radio_button;
      RadioButton surveyChoiceRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (surveyChoiceRadioButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SurveyChoiceRowWithTextBinding((LinearLayout) rootView, surveyChoiceCheckbox,
          surveyChoiceFreeText, surveyChoiceFreeTextLayout, surveyChoiceRadioButton);
    }
    // Builds the readable id name for the message from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
