/*
 * Binds the views of the help-and-support layout to typed fields, so a fragment can reach its
 * buttons, switch, texts and dividers without repeated lookups. Both inflate overloads inflate the
 * layout and then call bind; a caller can also pass an already inflated root to bind directly.
 * bind searches the root for eight required child ids in a fixed order. It builds the binding only
 * when all eight are found, and otherwise throws naming the first missing id. Every field is final
 * and set once in the private constructor, so each binding belongs to one view tree.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.fentevia.healthcoach.R;

public final class FragmentHelpAndSupportBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button contactSupportButton;

  @NonNull
  public final TextView helpCenterButton;

  @NonNull
  public final View helpCenterDivider;

  @NonNull
  public final View needMoreHelpDivider;

  @NonNull
  public final TextView needMoreHelpExplanation;

  @NonNull
  public final TextView needMoreHelpTitle;

  @NonNull
  public final SwitchMaterial shakeToReportSwitch;

  @NonNull
  public final TextView shakeToReportSwitchExplanation;

  private FragmentHelpAndSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button contactSupportButton, @NonNull TextView helpCenterButton,
      @NonNull View helpCenterDivider, @NonNull View needMoreHelpDivider,
      @NonNull TextView needMoreHelpExplanation, @NonNull TextView needMoreHelpTitle,
      @NonNull SwitchMaterial shakeToReportSwitch,
      @NonNull TextView shakeToReportSwitchExplanation) {
    this.rootView = rootView;
    this.contactSupportButton = contactSupportButton;
    this.helpCenterButton = helpCenterButton;
    this.helpCenterDivider = helpCenterDivider;
    this.needMoreHelpDivider = needMoreHelpDivider;
    this.needMoreHelpExplanation = needMoreHelpExplanation;
    this.needMoreHelpTitle = needMoreHelpTitle;
    this.shakeToReportSwitch = shakeToReportSwitch;
    this.shakeToReportSwitchExplanation = shakeToReportSwitchExplanation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false and the view is added by hand below; a non-null
    // parent still supplies the layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_help_and_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpAndSupportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed,
    // which skips the constructor; a full pass returns from inside the block.
    missingId: {
      id = R.id.contact_support_button;
      Button contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.help_center_button;
      TextView helpCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterButton == null) {
        break missingId;
      }

      id = R.id.help_center_divider;
      View helpCenterDivider = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterDivider == null) {
        break missingId;
      }

      id = R.id.need_more_help_divider;
      View needMoreHelpDivider = ViewBindings.findChildViewById(rootView, id);
      if (needMoreHelpDivider == null) {
        break missingId;
      }

      id = R.id.need_more_help_explanation;
      TextView needMoreHelpExplanation = ViewBindings.findChildViewById(rootView, id);
      if (needMoreHelpExplanation == null) {
        break missingId;
      }

      id = R.id.need_more_help_title;
      TextView needMoreHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (needMoreHelpTitle == null) {
        break missingId;
      }

      id = R.id.shake_to_report_switch;
      SwitchMaterial shakeToReportSwitch = ViewBindings.findChildViewById(rootView, id);
      if (shakeToReportSwitch == null) {
        break missingId;
      }

      id = R.id.shake_to_report_switch_explanation;
      TextView shakeToReportSwitchExplanation = ViewBindings.findChildViewById(rootView, id);
      if (shakeToReportSwitchExplanation == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new FragmentHelpAndSupportBinding((ConstraintLayout) rootView, contactSupportButton,
          helpCenterButton, helpCenterDivider, needMoreHelpDivider, needMoreHelpExplanation,
          needMoreHelpTitle, shakeToReportSwitch, shakeToReportSwitchExplanation);
    }
    // For example, if only the switch is missing, id is still R.id.shake_to_report_switch, and the
    // message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
