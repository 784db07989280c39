/*
 * Describes the navigation from the provider motivation screen to the coach list, carrying
 * fourteen optional arguments. The static factory returns an action whose HashMap starts empty.
 * Chained setters record explicit values, and getArguments turns the map into a Bundle, filling
 * every key not set with a fixed default. Getters, equals, hashCode and toString all read that
 * same map, so an action built with no setters and one with the defaults set explicitly give
 * identical Bundles yet are not equal. The action id handed to the navigation library is a single
 * fixed resource id.
 */
package com.fentevia.client.coachmatching.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fentevia.client.templatefragments.richcard.model.RichCardScreenType;
import com.fentevia.healthcoach.R;

import java.io.Serializable;
import java.util.HashMap;

public class ProviderMotivationFragmentDirections {
  /**
   * The private constructor means the static factory below is the only entry point.
   */
  private ProviderMotivationFragmentDirections() {
  }

  /**
   * Each call returns a new action with an empty argument map, so nothing is shared between
   * navigations and every argument starts at its default.
   */
  @NonNull
  public static ActionProviderMotivationFragmentToCoachListFragment actionProviderMotivationFragmentToCoachListFragment(
      ) {
    return new ActionProviderMotivationFragmentToCoachListFragment();
  }

  /**
   * Holds the arguments for one navigation and exposes them to the navigation library through
   * getActionId and getArguments.
   */
  public static class ActionProviderMotivationFragmentToCoachListFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; whether a key is present is what separates an explicit value
     * from a default, even when the stored value is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionProviderMotivationFragmentToCoachListFragment() {
    }

    /**
     * Each setter stores one value and returns this, so calls can be chained; setting a key again
     * overwrites the earlier value.
     */
    @NonNull
    public ActionProviderMotivationFragmentToCoachListFragment setActionIdToDetails(
        int actionIdToDetails) {
      // The int is boxed to Integer here and unboxed again by the (int) casts in getArguments and
      // the getters.
      this.arguments.put("actionIdToDetails", actionIdToDetails);
      return this;
    }

    @NonNull
    public ActionProviderMotivationFragmentToCoachListFragment setActionIdToExecuteWithSelection(
        int actionIdToExecuteWithSelection) {
      this.arguments.put("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
      return this;
    }

    /**
     * Unlike the String setters this one accepts null, and storing null still marks the key as
     * present.
     */
    @NonNull
    public ActionProviderMotivationFragmentToCoachListFragment setSelectionActionArguments(
        @Nullable Bundle selectionActionArguments) {
      this.arguments.put("selectionActionArguments", selectionActionArguments);
      return this;
    }

    @NonNull
    public ActionProviderMotivationFragmentToCoachListFragment setToolbarTitle(int toolbarTitle) {
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @NonNull
    public ActionProviderMotivationFragmentToCoachListFragment setTitle(int title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionProviderMotivationFragmentToCoachListFragment setHeadline(int headline) {
      this.arguments.put("headline", headline);
      return this;
    }

    @NonNull
    public ActionProviderMotivationFragmentToCoachListFragment setSummary(int summary) {
      this.arguments.put("summary", summary);
      return this;
    }

    /**
     * Rejects null with IllegalArgumentException before storing, so the map is left unchanged; the
     * same rule guards the other String setters and setScreenType.
     */
    @NonNull
    public ActionProviderMotivationFragmentToCoachListFragment setScreenTrackingFeature(
        @NonNull String screenTrackingFeature) {
      if (screenTrackingFeature == null) {
        throw new IllegalArgumentException("Argument \"screenTrackingFeature\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenTrackingFeature", screenTrackingFeature);
      return this;
    }

    @NonNull
    public ActionProviderMotivationFragmentToCoachListFragment setListTrackingScreen(
        @NonNull String listTrackingScreen) {
      if (listTrackingScreen == null) {
        throw new IllegalArgumentException("Argument \"listTrackingScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("listTrackingScreen", listTrackingScreen);
      return this;
    }

    @NonNull
    public ActionProviderMotivationFragmentToCoachListFragment setDetailTrackingScreen(
        @NonNull String detailTrackingScreen) {
      if (detailTrackingScreen == null) {
        throw new IllegalArgumentException("Argument \"detailTrackingScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("detailTrackingScreen", detailTrackingScreen);
      return this;
    }

    /**
     * Stored as a boxed Boolean and unboxed by getArguments and getShowCategoriesFilter.
     */
    @NonNull
    public ActionProviderMotivationFragmentToCoachListFragment setShowCategoriesFilter(
        boolean showCategoriesFilter) {
      this.arguments.put("showCategoriesFilter", showCategoriesFilter);
      return this;
    }

    @NonNull
    public ActionProviderMotivationFragmentToCoachListFragment setRecommendedCardComponentId(
        @NonNull String recommendedCardComponentId) {
      if (recommendedCardComponentId == null) {
        throw new IllegalArgumentException("Argument \"recommendedCardComponentId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recommendedCardComponentId", recommendedCardComponentId);
      return this;
    }

    @NonNull
    public ActionProviderMotivationFragmentToCoachListFragment setCardComponentId(
        @NonNull String cardComponentId) {
      if (cardComponentId == null) {
        throw new IllegalArgumentException("Argument \"cardComponentId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardComponentId", cardComponentId);
      return this;
    }

    /**
     * Null is rejected here, so a present screenType key always holds a value when it was set
     * through this method.
     */
    @NonNull
    public ActionProviderMotivationFragmentToCoachListFragment setScreenType(
        @NonNull RichCardScreenType screenType) {
      if (screenType == null) {
        throw new IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenType", screenType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call and every key is written whether set or not, so the
      // receiving screen always finds all fourteen keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("actionIdToDetails")) {
        int actionIdToDetails = (int) arguments.get("actionIdToDetails");
        __result.putInt("actionIdToDetails", actionIdToDetails);
      } else {
        // With no explicit value, the details action defaults to the coach-list-to-detail action
        // id.
        __result.putInt("actionIdToDetails", R.id.action_coachListFragment_to_coachDetailFragment);
      }
      if (arguments.containsKey("actionIdToExecuteWithSelection")) {
        int actionIdToExecuteWithSelection = (int) arguments.get("actionIdToExecuteWithSelection");
        __result.putInt("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
      } else {
        // Zero is the default for this id and for toolbarTitle, headline and summary.
        __result.putInt("actionIdToExecuteWithSelection", 0);
      }
      if (arguments.containsKey("selectionActionArguments")) {
        Bundle selectionActionArguments = (Bundle) arguments.get("selectionActionArguments");
        // Bundle implements Parcelable, so this first branch is always taken, including when the
        // stored value is null.
        if (Parcelable.class.isAssignableFrom(Bundle.class) || selectionActionArguments == null) {
          __result.putParcelable("selectionActionArguments", (Parcelable) Parcelable.class.cast(selectionActionArguments));
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __result.putSerializable("selectionActionArguments", (Serializable) Serializable.class.cast(selectionActionArguments));
        } else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When unset, the key is still written, holding null.
        __result.putSerializable("selectionActionArguments", null);
      }
      if (arguments.containsKey("toolbarTitle")) {
        int toolbarTitle = (int) arguments.get("toolbarTitle");
        __result.putInt("toolbarTitle", toolbarTitle);
      } else {
        __result.putInt("toolbarTitle", 0);
      }
      if (arguments.containsKey("title")) {
        int title = (int) arguments.get("title");
        __result.putInt("title", title);
      } else {
        // Unset titles fall back to the coach list title string resource.
        __result.putInt("title", R.string.coach_list_title);
      }
      if (arguments.containsKey("headline")) {
        int headline = (int) arguments.get("headline");
        __result.putInt("headline", headline);
      } else {
        __result.putInt("headline", 0);
      }
      if (arguments.containsKey("summary")) {
        int summary = (int) arguments.get("summary");
        __result.putInt("summary", summary);
      } else {
        __result.putInt("summary", 0);
      }
      if (arguments.containsKey("screenTrackingFeature")) {
        String screenTrackingFeature = (String) arguments.get("screenTrackingFeature");
        __result.putString("screenTrackingFeature", screenTrackingFeature);
      } else {
        // The three tracking names fall back to fixed strings when not set.
        __result.putString("screenTrackingFeature", "coach_matching");
      }
      if (arguments.containsKey("listTrackingScreen")) {
        String listTrackingScreen = (String) arguments.get("listTrackingScreen");
        __result.putString("listTrackingScreen", listTrackingScreen);
      } else {
        __result.putString("listTrackingScreen", "match_list");
      }
      if (arguments.containsKey("detailTrackingScreen")) {
        String detailTrackingScreen = (String) arguments.get("detailTrackingScreen");
        __result.putString("detailTrackingScreen", detailTrackingScreen);
      } else {
        __result.putString("detailTrackingScreen", "match_list_card");
      }
      if (arguments.containsKey("showCategoriesFilter")) {
        boolean showCategoriesFilter = (boolean) arguments.get("showCategoriesFilter");
        __result.putBoolean("showCategoriesFilter", showCategoriesFilter);
      } else {
        // An unset filter flag is written as false.
        __result.putBoolean("showCategoriesFilter", false);
      }
      if (arguments.containsKey("recommendedCardComponentId")) {
        String recommendedCardComponentId = (String) arguments.get("recommendedCardComponentId");
        __result.putString("recommendedCardComponentId", recommendedCardComponentId);
      } else {
        // Both component ids default to the empty string when not set.
        __result.putString("recommendedCardComponentId", "");
      }
      if (arguments.containsKey("cardComponentId")) {
        String cardComponentId = (String) arguments.get("cardComponentId");
        __result.putString("cardComponentId", cardComponentId);
      } else {
        __result.putString("cardComponentId", "");
      }
      if (arguments.containsKey("screenType")) {
        RichCardScreenType screenType = (RichCardScreenType) arguments.get("screenType");
        // Parcelable is checked first and Serializable second; a type that is neither makes
        // getArguments throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(RichCardScreenType.class) || screenType == null) {
          __result.putParcelable("screenType", (Parcelable) Parcelable.class.cast(screenType));
        } else if (Serializable.class.isAssignableFrom(RichCardScreenType.class)) {
          __result.putSerializable("screenType", (Serializable) Serializable.class.cast(screenType));
        } else {
          throw new UnsupportedOperationException(RichCardScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default goes through putSerializable, so RichCardScreenType must be Serializable for
        // this line to compile.
        __result.putSerializable("screenType", RichCardScreenType.COACH_MATCHING);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Always returns the same action resource id, whatever arguments were set.
      return R.id.action_providerMotivationFragment_to_coachListFragment;
    }

    @SuppressWarnings("unchecked")
    public int getActionIdToDetails() {
      // The int and boolean getters fall back to the same defaults that getArguments writes into
      // the Bundle.
      return arguments.containsKey("actionIdToDetails") ? (int) arguments.get("actionIdToDetails") : R.id.action_coachListFragment_to_coachDetailFragment;
    }

    @SuppressWarnings("unchecked")
    public int getActionIdToExecuteWithSelection() {
      return arguments.containsKey("actionIdToExecuteWithSelection") ? (int) arguments.get("actionIdToExecuteWithSelection") : 0;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Bundle getSelectionActionArguments() {
      // Returns null both when the key was never set and when null was set explicitly.
      return (Bundle) arguments.get("selectionActionArguments");
    }

    @SuppressWarnings("unchecked")
    public int getToolbarTitle() {
      return arguments.containsKey("toolbarTitle") ? (int) arguments.get("toolbarTitle") : 0;
    }

    @SuppressWarnings("unchecked")
    public int getTitle() {
      return arguments.containsKey("title") ? (int) arguments.get("title") : R.string.coach_list_title;
    }

    @SuppressWarnings("unchecked")
    public int getHeadline() {
      return arguments.containsKey("headline") ? (int) arguments.get("headline") : 0;
    }

    @SuppressWarnings("unchecked")
    public int getSummary() {
      return arguments.containsKey("summary") ? (int) arguments.get("summary") : 0;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenTrackingFeature() {
      return (String) arguments.get("screenTrackingFeature");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getListTrackingScreen() {
      return (String) arguments.get("listTrackingScreen");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDetailTrackingScreen() {
      return (String) arguments.get("detailTrackingScreen");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowCategoriesFilter() {
      return arguments.containsKey("showCategoriesFilter") ? (boolean) arguments.get("showCategoriesFilter") : false;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRecommendedCardComponentId() {
      return (String) arguments.get("recommendedCardComponentId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCardComponentId() {
      return (String) arguments.get("cardComponentId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RichCardScreenType getScreenType() {
      return (RichCardScreenType) arguments.get("screenType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProviderMotivationFragmentToCoachListFragment that = (ActionProviderMotivationFragmentToCoachListFragment) object;
      if (arguments.containsKey("actionIdToDetails") != that.arguments.containsKey("actionIdToDetails")) {
        return false;
      }
      if (getActionIdToDetails() != that.getActionIdToDetails()) {
        return false;
      }
      if (arguments.containsKey("actionIdToExecuteWithSelection") != that.arguments.containsKey("actionIdToExecuteWithSelection")) {
        return false;
      }
      if (getActionIdToExecuteWithSelection() != that.getActionIdToExecuteWithSelection()) {
        return false;
      }
      if (arguments.containsKey("selectionActionArguments") != that.arguments.containsKey("selectionActionArguments")) {
        return false;
      }
      // Null-safe comparison used for each object-typed argument: two nulls match, and otherwise
      // equals decides.
      if (getSelectionActionArguments() != null ? !getSelectionActionArguments().equals(that.getSelectionActionArguments()) : that.getSelectionActionArguments() != null) {
        return false;
      }
      if (arguments.containsKey("toolbarTitle") != that.arguments.containsKey("toolbarTitle")) {
        return false;
      }
      if (getToolbarTitle() != that.getToolbarTitle()) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != that.getTitle()) {
        return false;
      }
      if (arguments.containsKey("headline") != that.arguments.containsKey("headline")) {
        return false;
      }
      if (getHeadline() != that.getHeadline()) {
        return false;
      }
      if (arguments.containsKey("summary") != that.arguments.containsKey("summary")) {
        return false;
      }
      if (getSummary() != that.getSummary()) {
        return false;
      }
      if (arguments.containsKey("screenTrackingFeature") != that.arguments.containsKey("screenTrackingFeature")) {
        return false;
      }
      if (getScreenTrackingFeature() != null ? !getScreenTrackingFeature().equals(that.getScreenTrackingFeature()) : that.getScreenTrackingFeature() != null) {
        return false;
      }
      if (arguments.containsKey("listTrackingScreen") != that.arguments.containsKey("listTrackingScreen")) {
        return false;
      }
      if (getListTrackingScreen() != null ? !getListTrackingScreen().equals(that.getListTrackingScreen()) : that.getListTrackingScreen() != null) {
        return false;
      }
      if (arguments.containsKey("detailTrackingScreen") != that.arguments.containsKey("detailTrackingScreen")) {
        return false;
      }
      if (getDetailTrackingScreen() != null ? !getDetailTrackingScreen().equals(that.getDetailTrackingScreen()) : that.getDetailTrackingScreen() != null) {
        return false;
      }
      if (arguments.containsKey("showCategoriesFilter") != that.arguments.containsKey("showCategoriesFilter")) {
        return false;
      }
      if (getShowCategoriesFilter() != that.getShowCategoriesFilter()) {
        return false;
      }
      if (arguments.containsKey("recommendedCardComponentId") != that.arguments.containsKey("recommendedCardComponentId")) {
        return false;
      }
      if (getRecommendedCardComponentId() != null ? !getRecommendedCardComponentId().equals(that.getRecommendedCardComponentId()) : that.getRecommendedCardComponentId() != null) {
        return false;
      }
      if (arguments.containsKey("cardComponentId") != that.arguments.containsKey("cardComponentId")) {
        return false;
      }
      if (getCardComponentId() != null ? !getCardComponentId().equals(that.getCardComponentId()) : that.getCardComponentId() != null) {
        return false;
      }
      if (arguments.containsKey("screenType") != that.arguments.containsKey("screenType")) {
        return false;
      }
      if (getScreenType() != null ? !getScreenType().equals(that.getScreenType()) : that.getScreenType() != null) {
        return false;
      }
      // The action id is compared last, although it is the same for every instance of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each getter value into a running total multiplied by 31, starting at 1; after the
      // first step the result is 31 + actionIdToDetails. Key presence is not hashed, so the two
      // actions in the equals example share a hash code while being unequal, which the hashCode
      // contract allows.
      int result = 1;
      result = 31 * result + getActionIdToDetails();
      result = 31 * result + getActionIdToExecuteWithSelection();
      result = 31 * result + (getSelectionActionArguments() != null ? getSelectionActionArguments().hashCode() : 0);
      result = 31 * result + getToolbarTitle();
      result = 31 * result + getTitle();
      result = 31 * result + getHeadline();
      result = 31 * result + getSummary();
      result = 31 * result + (getScreenTrackingFeature() != null ? getScreenTrackingFeature().hashCode() : 0);
      result = 31 * result + (getListTrackingScreen() != null ? getListTrackingScreen().hashCode() : 0);
      result = 31 * result + (getDetailTrackingScreen() != null ? getDetailTrackingScreen().hashCode() : 0);
      result = 31 * result + (getShowCategoriesFilter() ? 1 : 0);
      result = 31 * result + (getRecommendedCardComponentId() != null ? getRecommendedCardComponentId().hashCode() : 0);
      result = 31 * result + (getCardComponentId() != null ? getCardComponentId().hashCode() : 0);
      result = 31 * result + (getScreenType() != null ? getScreenType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and every argument through the getters, so unset int and boolean
      // arguments appear as their defaults.
      return "ActionProviderMotivationFragmentToCoachListFragment(actionId=" + getActionId() + "){"
          + "actionIdToDetails=" + getActionIdToDetails()
          + ", actionIdToExecuteWithSelection=" + getActionIdToExecuteWithSelection()
          + ", selectionActionArguments=" + getSelectionActionArguments()
          + ", toolbarTitle=" + getToolbarTitle()
          + ", title=" + getTitle()
          + ", headline=" + getHeadline()
          + ", summary=" + getSummary()
          + ", screenTrackingFeature=" + getScreenTrackingFeature()
          + ", listTrackingScreen=" + getListTrackingScreen()
          + ", detailTrackingScreen=" + getDetailTrackingScreen()
          + ", showCategoriesFilter=" + getShowCategoriesFilter()
          + ", recommendedCardComponentId=" + getRecommendedCardComponentId()
          + ", cardComponentId=" + getCardComponentId()
          + ", screenType=" + getScreenType()
          + "}";
    }
  }
}
