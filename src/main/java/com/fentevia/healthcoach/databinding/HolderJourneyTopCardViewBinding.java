/*
 * Inflates the holder_journey_top_card_view layout, whose root is a FrameLayout, and finds its
 * JourneyChartLayout child by id. bind either returns a binding that holds both views or throws a
 * NullPointerException whose message names the missing id, and both inflate overloads end in bind.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.client.journey.view.JourneyChartLayout;
import com.fentevia.healthcoach.R;

public final class HolderJourneyTopCardViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout journeyTopCardViewRoot;

  @NonNull
  public final JourneyChartLayout journeyGoalCard;

  private HolderJourneyTopCardViewBinding(@NonNull FrameLayout journeyTopCardViewRoot,
      @NonNull JourneyChartLayout journeyGoalCard) {
    this.journeyTopCardViewRoot = journeyTopCardViewRoot;
    this.journeyGoalCard = journeyGoalCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return journeyTopCardViewRoot;
  }

  @NonNull
  public static HolderJourneyTopCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderJourneyTopCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root, which is what bind must search; with true it
    // would return the parent instead. Attaching happens only below, on request.
    View root = inflater.inflate(R.layout.holder_journey_top_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderJourneyTopCardViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, naming its id.
    int id;
    missingId: {
      id = R.id.journey_goal_card;
      // The search covers the views below rootView, so an id on the root itself does not match; a
      // null result sends control past the return.
      JourneyChartLayout journeyGoalCard = ViewBindings.findChildViewById(rootView, id);
      if (journeyGoalCard == null) {
        break missingId;
      }

      return new HolderJourneyTopCardViewBinding((FrameLayout) rootView, journeyGoalCard);
    }
    // id still holds the failed lookup, journey_goal_card, and getResourceName turns it into the
    // package:id/journey_goal_card form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
