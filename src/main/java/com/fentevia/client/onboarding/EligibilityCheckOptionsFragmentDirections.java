/*
 * Supplies the two navigation actions that leave the eligibility check options screen, one for
 * joining alone and one for joining through an organization, each wrapped as argument-free
 * NavDirections for a NavController.
 */
package com.fentevia.client.onboarding;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fentevia.healthcoach.R;

public class EligibilityCheckOptionsFragmentDirections {
  /**
   * The private constructor keeps the class static-only, so callers use the two factory methods.
   */
  private EligibilityCheckOptionsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionJoinOnMyOwn() {
    return new ActionOnlyNavDirections(R.id.action_join_on_my_own);
  }

  @NonNull
  public static NavDirections actionJoinWithOrganization() {
    return new ActionOnlyNavDirections(R.id.action_join_with_organization);
  }
}
