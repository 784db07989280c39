/*
 * Binds the fragment_chat_settings layout to four typed fields: a help-center TextView, a divider,
 * and a SwitchMaterial with its explanation text. Inflation always ends in bind, which checks the
 * four ids one after another. It either returns a fully populated binding or throws a
 * NullPointerException naming the first id that was not found. No field is nullable, so code using
 * the binding needs no null checks on its views.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.fentevia.healthcoach.R;

public final class FragmentChatSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView helpCenterButton;

  /**
   * Typed as plain View, so whatever widget class sits at help_center_divider is accepted.
   */
  @NonNull
  public final View helpCenterDivider;

  /**
   * This is found through the generic lookup, so a view at message_filter_switch of a different
   * class fails at assignment with ClassCastException. It does not produce the missing-id
   * exception.
   */
  @NonNull
  public final SwitchMaterial messageFilterSwitch;

  @NonNull
  public final TextView messageFilterSwitchExplanation;

  private FragmentChatSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView helpCenterButton, @NonNull View helpCenterDivider,
      @NonNull SwitchMaterial messageFilterSwitch,
      @NonNull TextView messageFilterSwitchExplanation) {
    this.rootView = rootView;
    this.helpCenterButton = helpCenterButton;
    this.helpCenterDivider = helpCenterDivider;
    this.messageFilterSwitch = messageFilterSwitch;
    this.messageFilterSwitchExplanation = messageFilterSwitchExplanation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.message_filter_switch;
      SwitchMaterial messageFilterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (messageFilterSwitch == null) {
        break missingId;
      }

      id = R.id.message_filter_switch_explanation;
      TextView messageFilterSwitchExplanation = ViewBindings.findChildViewById(rootView, id);
      if (messageFilterSwitchExplanation == null) {
        break missingId;
      }

      return new FragmentChatSettingsBinding((ConstraintLayout) rootView, helpCenterButton,
          helpCenterDivider, messageFilterSwitch, messageFilterSwitchExplanation);
    }
    // Reached only through a break, so id holds the lookup that returned null. For example, if the
    // two views before the switch were found but the switch is absent, id is
    // message_filter_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
