/*
 * Binds the settings_item layout, a ConstraintLayout holding a SwitchMaterial and a TextView, to
 * two final fields. Both inflate overloads route through bind. bind looks the two children up by
 * id, throws naming the first absent one, and otherwise builds the binding, so both fields of a
 * returned instance are set.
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

public final class SettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial settingsListItemSwitch;

  @NonNull
  public final TextView settingsListItemText;

  private SettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial settingsListItemSwitch, @NonNull TextView settingsListItemText) {
    this.rootView = rootView;
    this.settingsListItemSwitch = settingsListItemSwitch;
    this.settingsListItemText = settingsListItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching comes after inflation so that bind gets the
    // item's own root; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The switch is looked up first, so if both children are absent, the error names
      // settings_list_item_switch.
      id = R.id.settings_list_item_switch;
      SwitchMaterial settingsListItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsListItemSwitch == null) {
        break missingId;
      }

      id = R.id.settings_list_item_text;
      TextView settingsListItemText = ViewBindings.findChildViewById(rootView, id);
      if (settingsListItemText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new SettingsItemBinding((ConstraintLayout) rootView, settingsListItemSwitch,
          settingsListItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
