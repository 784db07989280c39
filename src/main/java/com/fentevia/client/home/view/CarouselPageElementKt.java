/*
 * Static helpers that give a HomeTabFragment.CarouselPageElement fallback behavior: both getters
 * return null for any element, and setSelected ignores its arguments. Each dispatch method only
 * forwards to the matching helper, so callers get the same null or no-op result through either
 * entry point.
 */
package com.fentevia.client.home.view;

import com.fentevia.client.home.model.ActionRecommendation;
import com.fentevia.client.model.UniqueResourceName;

import org.jetbrains.annotations.Nullable;

public final class CarouselPageElementKt {

  static {
    HomeTabFragment.CarouselPageElement.Companion companion = HomeTabFragment.CarouselPageElement.Companion;
  }

  /**
   * Default resource name: none.
   */
  @Nullable()
  public static UniqueResourceName getResourceName(HomeTabFragment.CarouselPageElement element) {
    return null;
  }

  /**
   * Default action recommendation: none.
   */
  @Nullable()
  public static ActionRecommendation getActionRecommendation(HomeTabFragment.CarouselPageElement element) {
    return null;
  }

  /**
   * Default selection handling: does nothing.
   * @param selected whether this view should be selected
   */
  public static void setSelected(HomeTabFragment.CarouselPageElement element, boolean selected) {
  }

  /**
   * Returns whatever getActionRecommendation gives, which here is null for every element,
   * including a null one.
   */
  public static ActionRecommendation dispatchGetActionRecommendation(HomeTabFragment.CarouselPageElement element) {
    return getActionRecommendation(element);
  }

  public static UniqueResourceName dispatchGetResourceName(HomeTabFragment.CarouselPageElement element) {
    return getResourceName(element);
  }

  public static void dispatchSetSelected(HomeTabFragment.CarouselPageElement element, boolean selected) {
    setSelected(element, selected);
  }
}
