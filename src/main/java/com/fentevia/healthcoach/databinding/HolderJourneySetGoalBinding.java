/*
 * Wraps the holder_journey_set_goal layout, a LinearLayout root holding one button, and throws
 * when that button's id cannot be found under the root.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderJourneySetGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button journeySetGoalButton;

  private HolderJourneySetGoalBinding(@NonNull LinearLayout rootView,
      @NonNull Button journeySetGoalButton) {
    this.rootView = rootView;
    this.journeySetGoalButton = journeySetGoalButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderJourneySetGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and gets its layout params from
    // whichever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderJourneySetGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the LinearLayout root for bind. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.holder_journey_set_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderJourneySetGoalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.journeySetGoalButton;
      Button journeySetGoalButton = ViewBindings.findChildViewById(rootView, id);
      if (journeySetGoalButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new HolderJourneySetGoalBinding((LinearLayout) rootView, journeySetGoalButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
