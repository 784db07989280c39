/*
 * Wraps the holder_radio_group layout, whose root is itself the RadioGroup. bind therefore does no
 * child lookups, and radioGroup and getRoot return the same object.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentevia.healthcoach.R;

public final class HolderRadioGroupBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup radioGroup;

  private HolderRadioGroupBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_radio_group, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRadioGroupBinding bind(@NonNull View rootView) {
    // With no child lookup that would fail first, a null view is rejected explicitly here. The
    // cast below throws ClassCastException if the root is not a RadioGroup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioGroup radioGroup = (RadioGroup) rootView;

    return new HolderRadioGroupBinding((RadioGroup) rootView, radioGroup);
  }
}
