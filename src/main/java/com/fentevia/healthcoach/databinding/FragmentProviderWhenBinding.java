/*
 * Binds the fragment_provider_when layout: a ConstraintLayout root whose continue button and
 * RecyclerView are looked up by id in bind and then stored in final fields. inflate builds the
 * tree and delegates to bind, which throws with the name of the first child it cannot find. The
 * button uses the same id, provider_continue_button, as the motivation layout, while the list has
 * its own id.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentProviderWhenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button providerContinueButton;

  @NonNull
  public final RecyclerView providerWhenRecyclerView;

  private FragmentProviderWhenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button providerContinueButton, @NonNull RecyclerView providerWhenRecyclerView) {
    this.rootView = rootView;
    this.providerContinueButton = providerContinueButton;
    this.providerWhenRecyclerView = providerWhenRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProviderWhenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent with addView after inflation, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static FragmentProviderWhenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_provider_when, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The button is checked first, so a missing list is reported as provider_when_recycler_view only
   * when the button was found.
   */
  @NonNull
  public static FragmentProviderWhenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.provider_continue_button;
      Button providerContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (providerContinueButton == null) {
        break missingId;
      }

      id = R.id.provider_when_recycler_view;
      RecyclerView providerWhenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (providerWhenRecyclerView == null) {
        break missingId;
      }

      // Reached only when both views were found; the root is cast to ConstraintLayout here, so a
      // root of a different type throws ClassCastException.
      return new FragmentProviderWhenBinding((ConstraintLayout) rootView, providerContinueButton,
          providerWhenRecyclerView);
    }
    // After a break, id is the id of the first absent view, and its resource name is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
