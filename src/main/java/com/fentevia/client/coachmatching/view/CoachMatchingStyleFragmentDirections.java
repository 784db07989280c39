/*
 * Builds the navigation request from the coach matching style screen to the coach list screen. A
 * caller gets one from the static factory, which takes the required details action id, optionally
 * chains setters that record values in a private map, and passes the object to navigation.
 * Navigation reads the fixed action id and the Bundle that getArguments fills from the map, with a
 * default for every key left unset. Getters, equals, hashCode and toString all read the same map,
 * so they reflect only what was set on this instance.
 */
package com.fentevia.client.coachmatching.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fentevia.healthcoach.R;

import java.io.Serializable;
import java.util.HashMap;

public class CoachMatchingStyleFragmentDirections {
  /**
   * Blocks instantiation; the class only carries the static factory and the nested request type.
   */
  private CoachMatchingStyleFragmentDirections() {
  }

  /**
   * The details action id is the only required argument, so it is the factory's sole parameter;
   * every other argument is optional and is set through the returned object's chained setters.
   */
  @NonNull
  public static ActionCoachMatchingStyleFragmentToCoachListFragment actionCoachMatchingStyleFragmentToCoachListFragment(
      @IdRes int actionIdToDetails) {
    return new ActionCoachMatchingStyleFragmentToCoachListFragment(actionIdToDetails);
  }

  /**
   * Mutable builder: each setter overwrites its key in the map and returns this so calls chain,
   * and setting the same key twice keeps the last value.
   */
  public static class ActionCoachMatchingStyleFragmentToCoachListFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; whether a key is present marks the argument as
     * explicitly set, which getArguments, the int and boolean getters and equals all test with
     * containsKey.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCoachMatchingStyleFragmentToCoachListFragment(@IdRes int actionIdToDetails) {
      // Stored at construction so actionIdToDetails is always present; the getter unboxes it
      // without a presence check and would fail on a missing key.
      arguments.put("actionIdToDetails", actionIdToDetails);
    }

    @NonNull
    public ActionCoachMatchingStyleFragmentToCoachListFragment setActionIdToDetails(
        @IdRes int actionIdToDetails) {
      // Replaces the value stored by the constructor; the key stays present.
      arguments.put("actionIdToDetails", actionIdToDetails);
      return this;
    }

    @NonNull
    public ActionCoachMatchingStyleFragmentToCoachListFragment setActionIdToExecuteWithSelection(
        @IdRes int actionIdToExecuteWithSelection) {
      arguments.put("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
      return this;
    }

    @NonNull
    public ActionCoachMatchingStyleFragmentToCoachListFragment setSelectionActionArguments(
        @Nullable Bundle selectionActionArguments) {
      // A null stored here still counts as set: containsKey is true, so getArguments takes the
      // putParcelable branch and equals treats the argument as set.
      arguments.put("selectionActionArguments", selectionActionArguments);
      return this;
    }

    @NonNull
    public ActionCoachMatchingStyleFragmentToCoachListFragment setHeadline(int headline) {
      arguments.put("headline", headline);
      return this;
    }

    @NonNull
    public ActionCoachMatchingStyleFragmentToCoachListFragment setTitle(int title) {
      arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionCoachMatchingStyleFragmentToCoachListFragment setScreenTrackingFeature(
        @NonNull String screenTrackingFeature) {
      // The annotation is not checked at run time, so a null is rejected here before it reaches
      // the map; the detail tracking screen setter below accepts null instead.
      if (screenTrackingFeature == null) {
        throw new IllegalArgumentException("Argument \"screenTrackingFeature\" is marked as non-null but was passed a null value.");
      }
      arguments.put("screenTrackingFeature", screenTrackingFeature);
      return this;
    }

    @NonNull
    public ActionCoachMatchingStyleFragmentToCoachListFragment setScreenTrackingScreen(
        @NonNull String screenTrackingScreen) {
      if (screenTrackingScreen == null) {
        throw new IllegalArgumentException("Argument \"screenTrackingScreen\" is marked as non-null but was passed a null value.");
      }
      arguments.put("screenTrackingScreen", screenTrackingScreen);
      return this;
    }

    @NonNull
    public ActionCoachMatchingStyleFragmentToCoachListFragment setDetailScreenTrackingScreen(
        @Nullable String detailScreenTrackingScreen) {
      // Null is accepted and still marks the key as set, so equals tells
      // setDetailScreenTrackingScreen(null) apart from no call, while getArguments writes null in
      // both cases.
      arguments.put("detailScreenTrackingScreen", detailScreenTrackingScreen);
      return this;
    }

    @NonNull
    public ActionCoachMatchingStyleFragmentToCoachListFragment setShowCategoriesFilter(
        boolean showCategoriesFilter) {
      arguments.put("showCategoriesFilter", showCategoriesFilter);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Fills a new Bundle on every call and writes every key: the stored value when the map holds
      // one, otherwise a default, so the result always contains all nine keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("actionIdToDetails")) {
        int actionIdToDetails = (int) arguments.get("actionIdToDetails");
        // No fallback branch is needed because the constructor always stores this key.
        __result.putInt("actionIdToDetails", actionIdToDetails);
      }
      if (arguments.containsKey("actionIdToExecuteWithSelection")) {
        int actionIdToExecuteWithSelection = (int) arguments.get("actionIdToExecuteWithSelection");
        __result.putInt("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
      } else {
        // Zero is written when no selection action was set; the getter returns the same zero.
        __result.putInt("actionIdToExecuteWithSelection", 0);
      }
      if (arguments.containsKey("selectionActionArguments")) {
        Bundle selectionActionArguments = (Bundle) arguments.get("selectionActionArguments");
        // Bundle implements Parcelable, so whenever this argument was set, null included, the
        // value is stored with putParcelable.
        if (Parcelable.class.isAssignableFrom(Bundle.class) || selectionActionArguments == null) {
          __result.putParcelable("selectionActionArguments", (Parcelable) Parcelable.class.cast(selectionActionArguments));
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __result.putSerializable("selectionActionArguments", (Serializable) Serializable.class.cast(selectionActionArguments));
        } else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset selection bundle is still written, as a key mapped to null, so the key exists
        // in the result.
        __result.putSerializable("selectionActionArguments", null);
      }
      if (arguments.containsKey("headline")) {
        int headline = (int) arguments.get("headline");
        __result.putInt("headline", headline);
      } else {
        // These values are resource ids, so the fallback is the id of a string resource rather
        // than text.
        __result.putInt("headline", R.string.coach_list_headline);
      }
      if (arguments.containsKey("title")) {
        int title = (int) arguments.get("title");
        __result.putInt("title", title);
      } else {
        __result.putInt("title", R.string.coach_list_title);
      }
      if (arguments.containsKey("screenTrackingFeature")) {
        String screenTrackingFeature = (String) arguments.get("screenTrackingFeature");
        __result.putString("screenTrackingFeature", screenTrackingFeature);
      } else {
        // Without a setter call the tracking feature is sent as "nutrition", and the screen below
        // as "nutrition_pathway_selection"; the String getters return null in that case instead.
        __result.putString("screenTrackingFeature", "nutrition");
      }
      if (arguments.containsKey("screenTrackingScreen")) {
        String screenTrackingScreen = (String) arguments.get("screenTrackingScreen");
        __result.putString("screenTrackingScreen", screenTrackingScreen);
      } else {
        __result.putString("screenTrackingScreen", "nutrition_pathway_selection");
      }
      if (arguments.containsKey("detailScreenTrackingScreen")) {
        String detailScreenTrackingScreen = (String) arguments.get("detailScreenTrackingScreen");
        __result.putString("detailScreenTrackingScreen", detailScreenTrackingScreen);
      } else {
        __result.putString("detailScreenTrackingScreen", null);
      }
      if (arguments.containsKey("showCategoriesFilter")) {
        // The cast matches because this key is only ever filled by the boolean setter; the same
        // holds for each typed cast in this method.
        boolean showCategoriesFilter = (boolean) arguments.get("showCategoriesFilter");
        __result.putBoolean("showCategoriesFilter", showCategoriesFilter);
      } else {
        __result.putBoolean("showCategoriesFilter", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The same constant for every instance; equals and hashCode include it as well.
      return R.id.action_coachMatchingStyleFragment_to_coachListFragment;
    }

    /**
     * The getters read only the map. They return what was set on this object; an unset int or
     * boolean argument reads as its getArguments default, an unset String or Bundle as null.
     * actionIdToDetails always has a value because the constructor
     * stores it.
     */
    @SuppressWarnings("unchecked")
    @IdRes
    public int getActionIdToDetails() {
       return (int) arguments.get("actionIdToDetails");
    }

    @SuppressWarnings("unchecked")
    @IdRes
    public int getActionIdToExecuteWithSelection() {
       return arguments.containsKey("actionIdToExecuteWithSelection") ? (int) arguments.get("actionIdToExecuteWithSelection") : 0;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Bundle getSelectionActionArguments() {
       return (Bundle) arguments.get("selectionActionArguments");
    }

    @SuppressWarnings("unchecked")
    public int getHeadline() {
       return arguments.containsKey("headline") ? (int) arguments.get("headline") : R.string.coach_list_headline;
    }

    @SuppressWarnings("unchecked")
    public int getTitle() {
       return arguments.containsKey("title") ? (int) arguments.get("title") : R.string.coach_list_title;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenTrackingFeature() {
       return (String) arguments.get("screenTrackingFeature");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenTrackingScreen() {
       return (String) arguments.get("screenTrackingScreen");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDetailScreenTrackingScreen() {
       return (String) arguments.get("detailScreenTrackingScreen");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowCategoriesFilter() {
       return arguments.containsKey("showCategoriesFilter") ? (boolean) arguments.get("showCategoriesFilter") : false;
    }

    @Override
    public boolean equals(Object object) {
      // Two instances are equal only when each argument is set on both or on neither and the
      // values match; for example, one with setHeadline(R.string.coach_list_headline) and one with
      // no headline call read the same headline but are not equal, because containsKey differs.
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
          ActionCoachMatchingStyleFragmentToCoachListFragment that = (ActionCoachMatchingStyleFragmentToCoachListFragment) object;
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
          // Null-safe comparison: two nulls match, otherwise the left value's equals decides; the
          // String checks below follow the same pattern.
          if (getSelectionActionArguments() != null ? !getSelectionActionArguments().equals(that.getSelectionActionArguments()) : that.getSelectionActionArguments() != null) {
              return false;
          }
          if (arguments.containsKey("headline") != that.arguments.containsKey("headline")) {
              return false;
          }
          if (getHeadline() != that.getHeadline()) {
              return false;
          }
          if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
              return false;
          }
          if (getTitle() != that.getTitle()) {
              return false;
          }
          if (arguments.containsKey("screenTrackingFeature") != that.arguments.containsKey("screenTrackingFeature")) {
              return false;
          }
          if (getScreenTrackingFeature() != null ? !getScreenTrackingFeature().equals(that.getScreenTrackingFeature()) : that.getScreenTrackingFeature() != null) {
              return false;
          }
          if (arguments.containsKey("screenTrackingScreen") != that.arguments.containsKey("screenTrackingScreen")) {
              return false;
          }
          if (getScreenTrackingScreen() != null ? !getScreenTrackingScreen().equals(that.getScreenTrackingScreen()) : that.getScreenTrackingScreen() != null) {
              return false;
          }
          if (arguments.containsKey("detailScreenTrackingScreen") != that.arguments.containsKey("detailScreenTrackingScreen")) {
              return false;
          }
          if (getDetailScreenTrackingScreen() != null ? !getDetailScreenTrackingScreen().equals(that.getDetailScreenTrackingScreen()) : that.getDetailScreenTrackingScreen() != null) {
              return false;
          }
          if (arguments.containsKey("showCategoriesFilter") != that.arguments.containsKey("showCategoriesFilter")) {
              return false;
          }
          if (getShowCategoriesFilter() != that.getShowCategoriesFilter()) {
              return false;
          }
          // Both sides return the same constant, so this check passes for any two instances of
          // this class.
          if (getActionId() != that.getActionId()) {
              return false;
          }
          return true;
      } else {
          return false;
      }
    }

    @Override
    public int hashCode() {
      // Folds each getter's value with the multiplier 31 in the order equals checks them, with int
      // overflow wrapping silently; presence is not hashed, so an int or boolean left unset hashes
      // like its default, which stays consistent with equals because unequal objects may share a
      // hash.
      int result = 1;
      result = 31 * result + getActionIdToDetails();
      result = 31 * result + getActionIdToExecuteWithSelection();
      result = 31 * result + (getSelectionActionArguments() != null ? getSelectionActionArguments().hashCode() : 0);
      result = 31 * result + getHeadline();
      result = 31 * result + getTitle();
      result = 31 * result + (getScreenTrackingFeature() != null ? getScreenTrackingFeature().hashCode() : 0);
      result = 31 * result + (getScreenTrackingScreen() != null ? getScreenTrackingScreen().hashCode() : 0);
      result = 31 * result + (getDetailScreenTrackingScreen() != null ? getDetailScreenTrackingScreen().hashCode() : 0);
      result = 31 * result + (getShowCategoriesFilter() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints getter values, so unset tracking strings show as null even though getArguments
      // would send "nutrition" and "nutrition_pathway_selection".
      return "ActionCoachMatchingStyleFragmentToCoachListFragment(actionId=" + getActionId() + "){"
          + "actionIdToDetails=" + getActionIdToDetails()
          + ", actionIdToExecuteWithSelection=" + getActionIdToExecuteWithSelection()
          + ", selectionActionArguments=" + getSelectionActionArguments()
          + ", headline=" + getHeadline()
          + ", title=" + getTitle()
          + ", screenTrackingFeature=" + getScreenTrackingFeature()
          + ", screenTrackingScreen=" + getScreenTrackingScreen()
          + ", detailScreenTrackingScreen=" + getDetailScreenTrackingScreen()
          + ", showCategoriesFilter=" + getShowCategoriesFilter()
          + "}";
    }
  }
}
