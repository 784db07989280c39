/*
 * Binds the fragment_provider_motivation layout, a ConstraintLayout root that holds a continue
 * button and a RecyclerView. inflate creates the tree and passes the root to bind. bind looks up
 * both children by id and throws with the name of the first one missing; only when both are found
 * does the private constructor store them in final fields.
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

public final class FragmentProviderMotivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button providerContinueButton;

  @NonNull
  public final RecyclerView providerMotivationRecyclerView;

  private FragmentProviderMotivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button providerContinueButton,
      @NonNull RecyclerView providerMotivationRecyclerView) {
    this.rootView = rootView;
    this.providerContinueButton = providerContinueButton;
    this.providerMotivationRecyclerView = providerMotivationRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProviderMotivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProviderMotivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent, while
    // attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_provider_motivation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the button before the list, so if both are absent the message names
   * provider_continue_button.
   */
  @NonNull
  public static FragmentProviderMotivationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.provider_continue_button;
      Button providerContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (providerContinueButton == null) {
        break missingId;
      }

      id = R.id.provider_motivation_recycler_view;
      RecyclerView providerMotivationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (providerMotivationRecyclerView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only once both children are found; a root of any
      // other type throws ClassCastException here.
      return new FragmentProviderMotivationBinding((ConstraintLayout) rootView,
          providerContinueButton, providerMotivationRecyclerView);
    }
    // getResourceName turns the numeric id left by the break into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
