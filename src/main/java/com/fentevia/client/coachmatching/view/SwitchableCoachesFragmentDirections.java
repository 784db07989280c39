/*
 * Supplies the navigation action from the switchable coaches screen to the coach switching
 * feedback screen; the action carries only its ID and no arguments.
 */
package com.fentevia.client.coachmatching.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fentevia.healthcoach.R;

public class SwitchableCoachesFragmentDirections {
  private SwitchableCoachesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSwitchableCoachesFragmentToCoachSwitchingFeedbackFragment() {
    return new ActionOnlyNavDirections(R.id.action_switchableCoachesFragment_to_coachSwitchingFeedbackFragment);
  }
}
