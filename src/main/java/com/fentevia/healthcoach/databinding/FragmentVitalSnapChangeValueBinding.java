/*
 * Binds the vital-snap change-value layout: a RelativeLayout root with a back button, a confirm
 * button inside its own container, a description, and two parallel input rows. Each row pairs a
 * metric name, an edit text, a unit label and a LinearLayoutCompat container. Either inflate
 * method builds the tree and defers to bind, which resolves all twelve children by id in a fixed
 * order and builds the binding only if every one is present. Every field is final and non-null, so
 * once built the binding keeps the views of one tree.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentVitalSnapChangeValueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  /**
   * The confirm button and its container are bound separately, so the container can be reached
   * without walking up from the button.
   */
  @NonNull
  public final RelativeLayout buttonContainer;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  /**
   * Fields suffixed 1 and 2 form two matching sets. Each view in a set has its own id, so the
   * second row is bound as strictly as the first, and a layout lacking it fails in bind.
   */
  @NonNull
  public final AppCompatTextView metricName1TextView;

  @NonNull
  public final AppCompatTextView metricName2TextView;

  @NonNull
  public final AppCompatTextView unit1TextView;

  @NonNull
  public final AppCompatTextView unit2TextView;

  @NonNull
  public final EditText value1EditText;

  @NonNull
  public final EditText value2EditText;

  /**
   * Typed as LinearLayoutCompat, so the view with this id must be that class or a subclass for the
   * assignment in bind to hold.
   */
  @NonNull
  public final LinearLayoutCompat valueInputContainer1LinearLayout;

  @NonNull
  public final LinearLayoutCompat valueInputContainer2LinearLayout;

  /**
   * Private; bind is the only caller and passes views it has already checked for null, in the same
   * order as the fields.
   */
  private FragmentVitalSnapChangeValueBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull RelativeLayout buttonContainer,
      @NonNull Button confirmButton, @NonNull AppCompatTextView descriptionTextView,
      @NonNull AppCompatTextView metricName1TextView,
      @NonNull AppCompatTextView metricName2TextView, @NonNull AppCompatTextView unit1TextView,
      @NonNull AppCompatTextView unit2TextView, @NonNull EditText value1EditText,
      @NonNull EditText value2EditText,
      @NonNull LinearLayoutCompat valueInputContainer1LinearLayout,
      @NonNull LinearLayoutCompat valueInputContainer2LinearLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonContainer = buttonContainer;
    this.confirmButton = confirmButton;
    this.descriptionTextView = descriptionTextView;
    this.metricName1TextView = metricName1TextView;
    this.metricName2TextView = metricName2TextView;
    this.unit1TextView = unit1TextView;
    this.unit2TextView = unit2TextView;
    this.value1EditText = value1EditText;
    this.value2EditText = value2EditText;
    this.valueInputContainer1LinearLayout = valueInputContainer1LinearLayout;
    this.valueInputContainer2LinearLayout = valueInputContainer2LinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVitalSnapChangeValueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVitalSnapChangeValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater fit the root's layout
    // params to it. The addView below attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vital_snap_change_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVitalSnapChangeValueBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups follow field order: if back_button and value_2_edit_text are both missing, the
      // search stops at back_button and only that id is reported.
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, R.id.back_button);
      if (backButton == null) {
        id = R.id.back_button;
        break missingId;
      }

      RelativeLayout buttonContainer = ViewBindings.findChildViewById(rootView, R.id.button_container);
      if (buttonContainer == null) {
        id = R.id.button_container;
        break missingId;
      }

      Button confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm_button);
      if (confirmButton == null) {
        id = R.id.confirm_button;
        break missingId;
      }

      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, R.id.description_text_view);
      if (descriptionTextView == null) {
        id = R.id.description_text_view;
        break missingId;
      }

      AppCompatTextView metricName1TextView = ViewBindings.findChildViewById(rootView, R.id.metric_name_1_text_view);
      if (metricName1TextView == null) {
        id = R.id.metric_name_1_text_view;
        break missingId;
      }

      AppCompatTextView metricName2TextView = ViewBindings.findChildViewById(rootView, R.id.metric_name_2_text_view);
      if (metricName2TextView == null) {
        id = R.id.metric_name_2_text_view;
        break missingId;
      }

      AppCompatTextView unit1TextView = ViewBindings.findChildViewById(rootView, R.id.unit_1_text_view);
      if (unit1TextView == null) {
        id = R.id.unit_1_text_view;
        break missingId;
      }

      AppCompatTextView unit2TextView = ViewBindings.findChildViewById(rootView, R.id.unit_2_text_view);
      if (unit2TextView == null) {
        id = R.id.unit_2_text_view;
        break missingId;
      }

      EditText value1EditText = ViewBindings.findChildViewById(rootView, R.id.value_1_edit_text);
      if (value1EditText == null) {
        id = R.id.value_1_edit_text;
        break missingId;
      }

      EditText value2EditText = ViewBindings.findChildViewById(rootView, R.id.value_2_edit_text);
      if (value2EditText == null) {
        id = R.id.value_2_edit_text;
        break missingId;
      }

      LinearLayoutCompat valueInputContainer1LinearLayout = ViewBindings.findChildViewById(rootView, R.id.value_input_container_1_linear_layout);
      if (valueInputContainer1LinearLayout == null) {
        id = R.id.value_input_container_1_linear_layout;
        break missingId;
      }

      LinearLayoutCompat valueInputContainer2LinearLayout = ViewBindings.findChildViewById(rootView, R.id.value_input_container_2_linear_layout);
      if (valueInputContainer2LinearLayout == null) {
        id = R.id.value_input_container_2_linear_layout;
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new FragmentVitalSnapChangeValueBinding((RelativeLayout) rootView, backButton,
          buttonContainer, confirmButton, descriptionTextView, metricName1TextView, metricName2TextView,
          unit1TextView, unit2TextView, value1EditText, value2EditText, valueInputContainer1LinearLayout,
          valueInputContainer2LinearLayout);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in the id's
    // entry, such as :id/back_button, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
