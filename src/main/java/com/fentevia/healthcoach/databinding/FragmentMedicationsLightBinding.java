/*
 * Ties the medications screen layout to typed references: inflate builds the view tree from
 * fragment_medications_light and hands it to bind. bind looks up the RecyclerView and Toolbar by
 * ID and wraps them with the LinearLayout root. A layout that lacks either ID makes bind throw
 * instead of returning a partial object.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentMedicationsLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView medicationsRecyclerView;

  @NonNull
  public final Toolbar medicationsToolbar;

  private FragmentMedicationsLightBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView medicationsRecyclerView, @NonNull Toolbar medicationsToolbar) {
    this.rootView = rootView;
    this.medicationsRecyclerView = medicationsRecyclerView;
    this.medicationsToolbar = medicationsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicationsLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicationsLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root; attaching
    // happens in the next step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_medications_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicationsLightBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block to the shared throw below, and id still
    // holds the ID last tried. The message therefore names the first missing view, for example the
    // toolbar only when the list was found.
    missingId: {
      id = R.id.medications_recycler_view;
      RecyclerView medicationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (medicationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.medications_toolbar;
      Toolbar medicationsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (medicationsToolbar == null) {
        break missingId;
      }

      return new FragmentMedicationsLightBinding((LinearLayout) rootView,
          medicationsRecyclerView, medicationsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
