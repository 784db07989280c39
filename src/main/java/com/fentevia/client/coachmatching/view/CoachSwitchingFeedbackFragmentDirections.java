/*
 * Offers the single navigation action from the coach switching feedback screen to the
 * provider-when screen.
 */
package com.fentevia.client.coachmatching.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fentevia.healthcoach.R;

public class CoachSwitchingFeedbackFragmentDirections {
  private CoachSwitchingFeedbackFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCoachSwitchingFeedbackFragmentToProviderWhenFragment() {
    // ActionOnlyNavDirections carries only the action id, so the destination receives an empty
    // argument bundle.
    return new ActionOnlyNavDirections(R.id.action_coachSwitchingFeedbackFragment_to_providerWhenFragment);
  }
}
