/*
 * Provides the single navigation from the provider-when screen to the provider motivation screen,
 * as an action id with no arguments.
 */
package com.fentevia.client.coachmatching.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fentevia.healthcoach.R;

public class ProviderWhenFragmentDirections {
  private ProviderWhenFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProviderWhenFragmentToProviderMotivationFragment() {
    return new ActionOnlyNavDirections(R.id.action_providerWhenFragment_to_providerMotivationFragment);
  }
}
