/*
 * Binds the health-conditions layout to typed view references. The inflate overloads create
 * R.layout.fragment_health_conditions and pass its root to bind. bind looks up its three required
 * children in order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentHealthConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView healthConditionsChoicesContainer;

  @NonNull
  public final Button healthConditionsNextButton;

  @NonNull
  public final TextView healthConditionsSelectionInfo;

  /**
   * Private, so every instance comes from bind with all views already checked for null.
   */
  private FragmentHealthConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView healthConditionsChoicesContainer,
      @NonNull Button healthConditionsNextButton,
      @NonNull TextView healthConditionsSelectionInfo) {
    this.rootView = rootView;
    this.healthConditionsChoicesContainer = healthConditionsChoicesContainer;
    this.healthConditionsNextButton = healthConditionsNextButton;
    this.healthConditionsSelectionInfo = healthConditionsSelectionInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root rather than the parent.
    // That root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_health_conditions, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthConditionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks here, and id keeps the id being sought. For example, a missing next
    // button leaves id set to health_conditions_next_button.
    missingId: {
      id = R.id.health_conditions_choices_container;
      RecyclerView healthConditionsChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (healthConditionsChoicesContainer == null) {
        break missingId;
      }

      id = R.id.health_conditions_next_button;
      Button healthConditionsNextButton = ViewBindings.findChildViewById(rootView, id);
      if (healthConditionsNextButton == null) {
        break missingId;
      }

      id = R.id.health_conditions_selection_info;
      TextView healthConditionsSelectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (healthConditionsSelectionInfo == null) {
        break missingId;
      }

      // The cast expects this layout's ConstraintLayout root. Any other root type throws
      // ClassCastException.
      return new FragmentHealthConditionsBinding((ConstraintLayout) rootView,
          healthConditionsChoicesContainer, healthConditionsNextButton, healthConditionsSelectionInfo);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
