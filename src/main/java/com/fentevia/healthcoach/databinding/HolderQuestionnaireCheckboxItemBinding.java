/*
 * Wraps the holder_questionnaire_checkbox_item layout, whose root is a single CheckBox, so
 * questionnaireCheckbox and getRoot() both return that one view and no child lookup is made.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentevia.healthcoach.R;

public final class HolderQuestionnaireCheckboxItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox questionnaireCheckbox;

  private HolderQuestionnaireCheckboxItemBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox questionnaireCheckbox) {
    this.rootView = rootView;
    this.questionnaireCheckbox = questionnaireCheckbox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderQuestionnaireCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderQuestionnaireCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; it is added below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_questionnaire_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderQuestionnaireCheckboxItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a CheckBox; a null root was already
    // rejected above.
    CheckBox questionnaireCheckbox = (CheckBox) rootView;

    return new HolderQuestionnaireCheckboxItemBinding((CheckBox) rootView, questionnaireCheckbox);
  }
}
