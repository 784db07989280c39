/*
 * Gives typed access to the holder_recommended_rich_card_container layout. inflate builds the view
 * tree, and bind then resolves the barrier, badge, card list, suggestion and title by ID and
 * returns them in one binding, throwing if any of them is absent. recommendedContainer is the root
 * ConstraintLayout itself, not a separate child. The RecyclerView is only exposed here, and
 * nothing in this class sets its adapter or layout manager.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderRecommendedRichCardContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView recommendedBadge;

  @NonNull
  public final RecyclerView recommendedCardsContainer;

  @NonNull
  public final ConstraintLayout recommendedContainer;

  @NonNull
  public final TextView recommendedSuggestion;

  @NonNull
  public final TextView recommendedTitle;

  private HolderRecommendedRichCardContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView recommendedBadge,
      @NonNull RecyclerView recommendedCardsContainer,
      @NonNull ConstraintLayout recommendedContainer, @NonNull TextView recommendedSuggestion,
      @NonNull TextView recommendedTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.recommendedBadge = recommendedBadge;
    this.recommendedCardsContainer = recommendedCardsContainer;
    this.recommendedContainer = recommendedContainer;
    this.recommendedSuggestion = recommendedSuggestion;
    this.recommendedTitle = recommendedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRecommendedRichCardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRecommendedRichCardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build layout parameters; with attachToRoot
    // false, the returned view is the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.holder_recommended_rich_card_container, parent, false);
    // The caller must supply a non-null parent whenever it asks for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRecommendedRichCardContainerBinding bind(@NonNull View rootView) {
    int id;
    // Example: if recommended_cards_container is missing, the barrier and badge lookups succeed.
    // id is left as R.id.recommended_cards_container, and the break jumps straight to the throw
    // after this block, so suggestion and title are never searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.recommended_badge;
      ImageView recommendedBadge = ViewBindings.findChildViewById(rootView, id);
      if (recommendedBadge == null) {
        break missingId;
      }

      id = R.id.recommended_cards_container;
      RecyclerView recommendedCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCardsContainer == null) {
        break missingId;
      }

      // This cast comes after three lookups. A missing barrier, badge or card list is therefore
      // reported before a root of the wrong type would raise ClassCastException here.
      ConstraintLayout recommendedContainer = (ConstraintLayout) rootView;

      id = R.id.recommended_suggestion;
      TextView recommendedSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (recommendedSuggestion == null) {
        break missingId;
      }

      id = R.id.recommended_title;
      TextView recommendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendedTitle == null) {
        break missingId;
      }

      return new HolderRecommendedRichCardContainerBinding((ConstraintLayout) rootView, barrier,
          recommendedBadge, recommendedCardsContainer, recommendedContainer, recommendedSuggestion,
          recommendedTitle);
    }
    // The numeric ID is turned into its resource name so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
