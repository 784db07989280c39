/*
 * Holds the fourteen named arguments of a rich-card selection screen in one string-keyed map, and
 * moves them between an Android Bundle, a SavedStateHandle and typed getters. fromBundle and
 * fromSavedStateHandle read each key and fall back to a fixed default when it is absent. They
 * reject a present but null value for the five non-null strings and for the screen type. toBundle
 * and toSavedStateHandle write every key back, putting in the same defaults for missing entries.
 * The nested Builder fills its own map through setters, and build hands a copy of that map to the
 * private constructor.
 */
package com.fentevia.client.templatefragments.richcard.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fentevia.client.templatefragments.richcard.model.RichCardScreenType;
import com.fentevia.healthcoach.R;

import java.io.Serializable;
import java.util.HashMap;

public class CategorizedRichCardSelectionFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a boxed Integer, a Boolean, a String, a Bundle or a
   * RichCardScreenType. Every getter casts the entry to the type of its key, so storing a value of
   * another type under a key causes a ClassCastException on the next read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which then put all fourteen keys. That is why their
   * results never have a missing entry for the getters to unbox.
   */
  private CategorizedRichCardSelectionFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the builder's map, so setter calls made on the builder
   * after build do not change this instance. Values such as the Bundle are still shared
   * references.
   */
  private CategorizedRichCardSelectionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CategorizedRichCardSelectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CategorizedRichCardSelectionFragmentArgs __result = new CategorizedRichCardSelectionFragmentArgs();
    // Bundle reads custom Parcelable or Serializable values, such as the one stored under
    // "screenType", through its class loader, so the loader is set to this app's loader before any
    // value is read.
    bundle.setClassLoader(CategorizedRichCardSelectionFragmentArgs.class.getClassLoader());
    // Every key is tested with containsKey rather than by comparing its value against a default.
    // An explicit zero or false passed by the caller is therefore kept: a bundle holding "title" =
    // 0 gives title 0, not coach_list_title.
    if (bundle.containsKey("actionIdToDetails")) {
      int actionIdToDetails;
      // Bundle.getInt returns 0 when the stored value is not an int, so a mistyped entry silently
      // becomes 0 instead of failing.
      actionIdToDetails = bundle.getInt("actionIdToDetails");
      __result.arguments.put("actionIdToDetails", actionIdToDetails);
    } else {
      // When absent, this defaults to a navigation action id from the generated R class rather
      // than to 0.
      __result.arguments.put("actionIdToDetails", R.id.action_coachListFragment_to_coachDetailFragment);
    }
    if (bundle.containsKey("actionIdToExecuteWithSelection")) {
      int actionIdToExecuteWithSelection;
      actionIdToExecuteWithSelection = bundle.getInt("actionIdToExecuteWithSelection");
      __result.arguments.put("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
    } else {
      // Zero when absent, the same value getInt would give for a mistyped entry.
      __result.arguments.put("actionIdToExecuteWithSelection", 0);
    }
    if (bundle.containsKey("selectionActionArguments")) {
      // Bundle implements Parcelable, so for this key the condition always holds and the throw in
      // the else branch is never reached.
      if (Parcelable.class.isAssignableFrom(Bundle.class) || Serializable.class.isAssignableFrom(Bundle.class)) {
        // Untyped read followed by a cast. No null check follows, because this is the one nullable
        // argument, and a stored null is kept as is.
        Bundle selectionActionArguments = (Bundle) bundle.get("selectionActionArguments");
        __result.arguments.put("selectionActionArguments", selectionActionArguments);
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Stores an explicit null entry rather than leaving the key out, so containsKey reports it
      // as present. equals compares that presence for each key.
      __result.arguments.put("selectionActionArguments", null);
    }
    if (bundle.containsKey("toolbarTitle")) {
      int toolbarTitle;
      toolbarTitle = bundle.getInt("toolbarTitle");
      __result.arguments.put("toolbarTitle", toolbarTitle);
    } else {
      __result.arguments.put("toolbarTitle", 0);
    }
    if (bundle.containsKey("title")) {
      int title;
      title = bundle.getInt("title");
      __result.arguments.put("title", title);
    } else {
      // When absent, this defaults to a string resource id; toolbarTitle, headline and summary
      // default to 0 instead.
      __result.arguments.put("title", R.string.coach_list_title);
    }
    if (bundle.containsKey("headline")) {
      int headline;
      headline = bundle.getInt("headline");
      __result.arguments.put("headline", headline);
    } else {
      __result.arguments.put("headline", 0);
    }
    if (bundle.containsKey("summary")) {
      int summary;
      summary = bundle.getInt("summary");
      __result.arguments.put("summary", summary);
    } else {
      __result.arguments.put("summary", 0);
    }
    if (bundle.containsKey("screenTrackingFeature")) {
      String screenTrackingFeature;
      // Bundle.getString returns null both for a stored null and for a non-String value under this
      // key, so both cases end in the exception below.
      screenTrackingFeature = bundle.getString("screenTrackingFeature");
      if (screenTrackingFeature == null) {
        throw new IllegalArgumentException("Argument \"screenTrackingFeature\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenTrackingFeature", screenTrackingFeature);
    } else {
      // The three tracking names default to fixed literals; toBundle and toSavedStateHandle write
      // the same literals for missing keys.
      __result.arguments.put("screenTrackingFeature", "coach_matching");
    }
    if (bundle.containsKey("listTrackingScreen")) {
      String listTrackingScreen;
      listTrackingScreen = bundle.getString("listTrackingScreen");
      if (listTrackingScreen == null) {
        throw new IllegalArgumentException("Argument \"listTrackingScreen\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("listTrackingScreen", listTrackingScreen);
    } else {
      __result.arguments.put("listTrackingScreen", "match_list");
    }
    if (bundle.containsKey("detailTrackingScreen")) {
      String detailTrackingScreen;
      detailTrackingScreen = bundle.getString("detailTrackingScreen");
      if (detailTrackingScreen == null) {
        throw new IllegalArgumentException("Argument \"detailTrackingScreen\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("detailTrackingScreen", detailTrackingScreen);
    } else {
      __result.arguments.put("detailTrackingScreen", "match_list_card");
    }
    if (bundle.containsKey("showCategoriesFilter")) {
      boolean showCategoriesFilter;
      // getBoolean yields false for a mistyped entry, the same as the default for an absent key.
      showCategoriesFilter = bundle.getBoolean("showCategoriesFilter");
      __result.arguments.put("showCategoriesFilter", showCategoriesFilter);
    } else {
      __result.arguments.put("showCategoriesFilter", false);
    }
    if (bundle.containsKey("recommendedCardComponentId")) {
      String recommendedCardComponentId;
      recommendedCardComponentId = bundle.getString("recommendedCardComponentId");
      if (recommendedCardComponentId == null) {
        throw new IllegalArgumentException("Argument \"recommendedCardComponentId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recommendedCardComponentId", recommendedCardComponentId);
    } else {
      // The two card component ids default to the empty string, never to null, so their getters
      // can stay non-null.
      __result.arguments.put("recommendedCardComponentId", "");
    }
    if (bundle.containsKey("cardComponentId")) {
      String cardComponentId;
      cardComponentId = bundle.getString("cardComponentId");
      if (cardComponentId == null) {
        throw new IllegalArgumentException("Argument \"cardComponentId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cardComponentId", cardComponentId);
    } else {
      __result.arguments.put("cardComponentId", "");
    }
    if (bundle.containsKey("screenType")) {
      // The test is on the declared class, not on the stored value, so its outcome is the same for
      // every call.
      if (Parcelable.class.isAssignableFrom(RichCardScreenType.class) || Serializable.class.isAssignableFrom(RichCardScreenType.class)) {
        // A value of another type under "screenType" fails here with ClassCastException before the
        // null check runs.
        RichCardScreenType screenType = (RichCardScreenType) bundle.get("screenType");
        if (screenType == null) {
          throw new IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("screenType", screenType);
      } else {
        // toBundle passes a RichCardScreenType constant to putSerializable, which requires the
        // type to be Serializable, so this throw is never reached.
        throw new UnsupportedOperationException(RichCardScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("screenType", RichCardScreenType.COACH_MATCHING);
    }
    // All fourteen keys are now present, each read from the bundle or set to its default.
    return __result;
  }

  /**
   * Same keys, defaults and null checks as fromBundle, but the values come from
   * SavedStateHandle.get. There is no class loader step and no Parcelable or Serializable test.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static CategorizedRichCardSelectionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CategorizedRichCardSelectionFragmentArgs __result = new CategorizedRichCardSelectionFragmentArgs();
    if (savedStateHandle.contains("actionIdToDetails")) {
      int actionIdToDetails;
      // Assigning the generic result to an int unboxes it. A stored null throws
      // NullPointerException, and a non-Integer value throws ClassCastException, instead of
      // becoming 0 as in fromBundle.
      actionIdToDetails = savedStateHandle.get("actionIdToDetails");
      __result.arguments.put("actionIdToDetails", actionIdToDetails);
    } else {
      __result.arguments.put("actionIdToDetails", R.id.action_coachListFragment_to_coachDetailFragment);
    }
    if (savedStateHandle.contains("actionIdToExecuteWithSelection")) {
      int actionIdToExecuteWithSelection;
      actionIdToExecuteWithSelection = savedStateHandle.get("actionIdToExecuteWithSelection");
      __result.arguments.put("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
    } else {
      __result.arguments.put("actionIdToExecuteWithSelection", 0);
    }
    if (savedStateHandle.contains("selectionActionArguments")) {
      // The cast is unchecked. A null stays null, as this argument allows.
      Bundle selectionActionArguments = (Bundle) savedStateHandle.get("selectionActionArguments");
      __result.arguments.put("selectionActionArguments", selectionActionArguments);
    } else {
      __result.arguments.put("selectionActionArguments", null);
    }
    if (savedStateHandle.contains("toolbarTitle")) {
      int toolbarTitle;
      toolbarTitle = savedStateHandle.get("toolbarTitle");
      __result.arguments.put("toolbarTitle", toolbarTitle);
    } else {
      __result.arguments.put("toolbarTitle", 0);
    }
    if (savedStateHandle.contains("title")) {
      int title;
      title = savedStateHandle.get("title");
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", R.string.coach_list_title);
    }
    if (savedStateHandle.contains("headline")) {
      int headline;
      headline = savedStateHandle.get("headline");
      __result.arguments.put("headline", headline);
    } else {
      __result.arguments.put("headline", 0);
    }
    if (savedStateHandle.contains("summary")) {
      int summary;
      summary = savedStateHandle.get("summary");
      __result.arguments.put("summary", summary);
    } else {
      __result.arguments.put("summary", 0);
    }
    if (savedStateHandle.contains("screenTrackingFeature")) {
      String screenTrackingFeature;
      // Unlike Bundle.getString, a stored non-String here fails with ClassCastException rather
      // than turning into null.
      screenTrackingFeature = savedStateHandle.get("screenTrackingFeature");
      if (screenTrackingFeature == null) {
        throw new IllegalArgumentException("Argument \"screenTrackingFeature\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenTrackingFeature", screenTrackingFeature);
    } else {
      __result.arguments.put("screenTrackingFeature", "coach_matching");
    }
    if (savedStateHandle.contains("listTrackingScreen")) {
      String listTrackingScreen;
      listTrackingScreen = savedStateHandle.get("listTrackingScreen");
      if (listTrackingScreen == null) {
        throw new IllegalArgumentException("Argument \"listTrackingScreen\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("listTrackingScreen", listTrackingScreen);
    } else {
      __result.arguments.put("listTrackingScreen", "match_list");
    }
    if (savedStateHandle.contains("detailTrackingScreen")) {
      String detailTrackingScreen;
      detailTrackingScreen = savedStateHandle.get("detailTrackingScreen");
      if (detailTrackingScreen == null) {
        throw new IllegalArgumentException("Argument \"detailTrackingScreen\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("detailTrackingScreen", detailTrackingScreen);
    } else {
      __result.arguments.put("detailTrackingScreen", "match_list_card");
    }
    if (savedStateHandle.contains("showCategoriesFilter")) {
      boolean showCategoriesFilter;
      // Unboxes like the int keys, so a stored null throws rather than becoming false.
      showCategoriesFilter = savedStateHandle.get("showCategoriesFilter");
      __result.arguments.put("showCategoriesFilter", showCategoriesFilter);
    } else {
      __result.arguments.put("showCategoriesFilter", false);
    }
    if (savedStateHandle.contains("recommendedCardComponentId")) {
      String recommendedCardComponentId;
      recommendedCardComponentId = savedStateHandle.get("recommendedCardComponentId");
      if (recommendedCardComponentId == null) {
        throw new IllegalArgumentException("Argument \"recommendedCardComponentId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recommendedCardComponentId", recommendedCardComponentId);
    } else {
      __result.arguments.put("recommendedCardComponentId", "");
    }
    if (savedStateHandle.contains("cardComponentId")) {
      String cardComponentId;
      cardComponentId = savedStateHandle.get("cardComponentId");
      if (cardComponentId == null) {
        throw new IllegalArgumentException("Argument \"cardComponentId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cardComponentId", cardComponentId);
    } else {
      __result.arguments.put("cardComponentId", "");
    }
    if (savedStateHandle.contains("screenType")) {
      // A null stored under the key is kept out by the check below, the same as in fromBundle.
      RichCardScreenType screenType = (RichCardScreenType) savedStateHandle.get("screenType");
      if (screenType == null) {
        throw new IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenType", screenType);
    } else {
      __result.arguments.put("screenType", RichCardScreenType.COACH_MATCHING);
    }
    // Like fromBundle's result, this holds every key, so equals, hashCode and the getters can read
    // all of them.
    return __result;
  }

  /**
   * Casts and unboxes the map entry. This relies on the key being present, which both factories
   * guarantee; an instance built from an empty Builder throws NullPointerException here unless the
   * setter was called.
   */
  public int getActionIdToDetails() {
    return (int) arguments.get("actionIdToDetails");
  }

  public int getActionIdToExecuteWithSelection() {
    return (int) arguments.get("actionIdToExecuteWithSelection");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Bundle getSelectionActionArguments() {
    // Returns null both for an explicit null entry and for a key never set.
    return (Bundle) arguments.get("selectionActionArguments");
  }

  public int getToolbarTitle() {
    return (int) arguments.get("toolbarTitle");
  }

  public int getTitle() {
    return (int) arguments.get("title");
  }

  public int getHeadline() {
    return (int) arguments.get("headline");
  }

  public int getSummary() {
    return (int) arguments.get("summary");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getScreenTrackingFeature() {
    // Non-null whenever the value came from a factory or from the setter, since both reject null;
    // a Builder that never set it returns whatever the map lacks, which is null.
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
    return (boolean) arguments.get("showCategoriesFilter");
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
    // The value comes from the bundle, the handle, a setter or the COACH_MATCHING default.
    return (RichCardScreenType) arguments.get("screenType");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    // Each key is checked twice in turn: first that both maps agree on whether the key is present,
    // then that the values match. The first mismatch returns false.
    if (this == object) {
      return true;
    }
    // Requires the exact same runtime class rather than using instanceof.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CategorizedRichCardSelectionFragmentArgs that = (CategorizedRichCardSelectionFragmentArgs) object;
    // Comparing presence first tells apart an instance built without the key from one that has it,
    // even when both would report the same value.
    if (arguments.containsKey("actionIdToDetails") != that.arguments.containsKey("actionIdToDetails")) {
      return false;
    }
    // The int arguments are unboxed and compared with !=, so equal numbers match whatever Integer
    // objects hold them.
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
    // Null-safe comparison. Bundle does not override equals, so two bundles with the same contents
    // are equal here only if they are the same object.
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
    // The string arguments compare by content through String.equals.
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
    // Uses the equals of RichCardScreenType; a null on either side matches only a null on the
    // other.
    if (getScreenType() != null ? !getScreenType().equals(that.getScreenType()) : that.getScreenType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier fold over the fourteen values in declaration order, so instances that
    // are equal under equals get equal hashes. For example, if actionIdToDetails were 5 and
    // actionIdToExecuteWithSelection 0, the result would go 1, then 31 + 5 = 36, then 36 * 31 + 0
    // = 1116.
    int result = 1;
    result = 31 * result + getActionIdToDetails();
    result = 31 * result + getActionIdToExecuteWithSelection();
    // A null Bundle adds 0. Bundle's own hashCode is identity-based, which matches the identity
    // comparison in equals.
    result = 31 * result + (getSelectionActionArguments() != null ? getSelectionActionArguments().hashCode() : 0);
    result = 31 * result + getToolbarTitle();
    result = 31 * result + getTitle();
    result = 31 * result + getHeadline();
    result = 31 * result + getSummary();
    result = 31 * result + (getScreenTrackingFeature() != null ? getScreenTrackingFeature().hashCode() : 0);
    result = 31 * result + (getListTrackingScreen() != null ? getListTrackingScreen().hashCode() : 0);
    result = 31 * result + (getDetailTrackingScreen() != null ? getDetailTrackingScreen().hashCode() : 0);
    // The boolean adds 1 for true and 0 for false.
    result = 31 * result + (getShowCategoriesFilter() ? 1 : 0);
    result = 31 * result + (getRecommendedCardComponentId() != null ? getRecommendedCardComponentId().hashCode() : 0);
    result = 31 * result + (getCardComponentId() != null ? getCardComponentId().hashCode() : 0);
    result = 31 * result + (getScreenType() != null ? getScreenType().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes every key, using the stored value when present and the same default as fromBundle
    // when not. fromBundle on the result therefore sees all fourteen keys.
    Bundle __result = new Bundle();
    if (arguments.containsKey("actionIdToDetails")) {
      int actionIdToDetails = (int) arguments.get("actionIdToDetails");
      __result.putInt("actionIdToDetails", actionIdToDetails);
    } else {
      __result.putInt("actionIdToDetails", R.id.action_coachListFragment_to_coachDetailFragment);
    }
    if (arguments.containsKey("actionIdToExecuteWithSelection")) {
      int actionIdToExecuteWithSelection = (int) arguments.get("actionIdToExecuteWithSelection");
      __result.putInt("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
    } else {
      __result.putInt("actionIdToExecuteWithSelection", 0);
    }
    if (arguments.containsKey("selectionActionArguments")) {
      Bundle selectionActionArguments = (Bundle) arguments.get("selectionActionArguments");
      // A null value also takes this branch: Parcelable.class.cast(null) returns null, and
      // putParcelable stores a null entry. Bundle is Parcelable, so the Serializable branch is
      // never used for this key.
      if (Parcelable.class.isAssignableFrom(Bundle.class) || selectionActionArguments == null) {
        __result.putParcelable("selectionActionArguments", (Parcelable) Parcelable.class.cast(selectionActionArguments));
      } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
        __result.putSerializable("selectionActionArguments", (Serializable) Serializable.class.cast(selectionActionArguments));
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is still written, as a null entry, so fromBundle later finds the key present
      // and reads null, the same as the nullable default.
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
      // Written without a null check, since the factories and setters keep null out of the five
      // string keys.
      __result.putString("screenTrackingFeature", screenTrackingFeature);
    } else {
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
      __result.putBoolean("showCategoriesFilter", false);
    }
    if (arguments.containsKey("recommendedCardComponentId")) {
      String recommendedCardComponentId = (String) arguments.get("recommendedCardComponentId");
      __result.putString("recommendedCardComponentId", recommendedCardComponentId);
    } else {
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
      // Parcelable is preferred when RichCardScreenType implements it. Otherwise the Serializable
      // branch is used; the throw below cannot be reached because the default write needs the type
      // to be Serializable.
      if (Parcelable.class.isAssignableFrom(RichCardScreenType.class) || screenType == null) {
        __result.putParcelable("screenType", (Parcelable) Parcelable.class.cast(screenType));
      } else if (Serializable.class.isAssignableFrom(RichCardScreenType.class)) {
        __result.putSerializable("screenType", (Serializable) Serializable.class.cast(screenType));
      } else {
        throw new UnsupportedOperationException(RichCardScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // putSerializable only accepts a Serializable, so this line compiling confirms that
      // RichCardScreenType is Serializable.
      __result.putSerializable("screenType", RichCardScreenType.COACH_MATCHING);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh handle with the same keys and defaults as toBundle, in a form that
    // fromSavedStateHandle reads back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("actionIdToDetails")) {
      int actionIdToDetails = (int) arguments.get("actionIdToDetails");
      __result.set("actionIdToDetails", actionIdToDetails);
    } else {
      __result.set("actionIdToDetails", R.id.action_coachListFragment_to_coachDetailFragment);
    }
    if (arguments.containsKey("actionIdToExecuteWithSelection")) {
      int actionIdToExecuteWithSelection = (int) arguments.get("actionIdToExecuteWithSelection");
      __result.set("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
    } else {
      __result.set("actionIdToExecuteWithSelection", 0);
    }
    if (arguments.containsKey("selectionActionArguments")) {
      Bundle selectionActionArguments = (Bundle) arguments.get("selectionActionArguments");
      if (Parcelable.class.isAssignableFrom(Bundle.class) || selectionActionArguments == null) {
        // set stores the value unchanged; the casts only decide which overload is called.
        __result.set("selectionActionArguments", (Parcelable) Parcelable.class.cast(selectionActionArguments));
      } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
        __result.set("selectionActionArguments", (Serializable) Serializable.class.cast(selectionActionArguments));
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // As in toBundle, a missing key becomes an explicit null entry rather than being left out.
      __result.set("selectionActionArguments", null);
    }
    if (arguments.containsKey("toolbarTitle")) {
      int toolbarTitle = (int) arguments.get("toolbarTitle");
      __result.set("toolbarTitle", toolbarTitle);
    } else {
      __result.set("toolbarTitle", 0);
    }
    if (arguments.containsKey("title")) {
      int title = (int) arguments.get("title");
      __result.set("title", title);
    } else {
      __result.set("title", R.string.coach_list_title);
    }
    if (arguments.containsKey("headline")) {
      int headline = (int) arguments.get("headline");
      __result.set("headline", headline);
    } else {
      __result.set("headline", 0);
    }
    if (arguments.containsKey("summary")) {
      int summary = (int) arguments.get("summary");
      __result.set("summary", summary);
    } else {
      __result.set("summary", 0);
    }
    if (arguments.containsKey("screenTrackingFeature")) {
      String screenTrackingFeature = (String) arguments.get("screenTrackingFeature");
      __result.set("screenTrackingFeature", screenTrackingFeature);
    } else {
      __result.set("screenTrackingFeature", "coach_matching");
    }
    if (arguments.containsKey("listTrackingScreen")) {
      String listTrackingScreen = (String) arguments.get("listTrackingScreen");
      __result.set("listTrackingScreen", listTrackingScreen);
    } else {
      __result.set("listTrackingScreen", "match_list");
    }
    if (arguments.containsKey("detailTrackingScreen")) {
      String detailTrackingScreen = (String) arguments.get("detailTrackingScreen");
      __result.set("detailTrackingScreen", detailTrackingScreen);
    } else {
      __result.set("detailTrackingScreen", "match_list_card");
    }
    if (arguments.containsKey("showCategoriesFilter")) {
      boolean showCategoriesFilter = (boolean) arguments.get("showCategoriesFilter");
      __result.set("showCategoriesFilter", showCategoriesFilter);
    } else {
      __result.set("showCategoriesFilter", false);
    }
    if (arguments.containsKey("recommendedCardComponentId")) {
      String recommendedCardComponentId = (String) arguments.get("recommendedCardComponentId");
      __result.set("recommendedCardComponentId", recommendedCardComponentId);
    } else {
      __result.set("recommendedCardComponentId", "");
    }
    if (arguments.containsKey("cardComponentId")) {
      String cardComponentId = (String) arguments.get("cardComponentId");
      __result.set("cardComponentId", cardComponentId);
    } else {
      __result.set("cardComponentId", "");
    }
    if (arguments.containsKey("screenType")) {
      RichCardScreenType screenType = (RichCardScreenType) arguments.get("screenType");
      if (Parcelable.class.isAssignableFrom(RichCardScreenType.class) || screenType == null) {
        __result.set("screenType", (Parcelable) Parcelable.class.cast(screenType));
      } else if (Serializable.class.isAssignableFrom(RichCardScreenType.class)) {
        __result.set("screenType", (Serializable) Serializable.class.cast(screenType));
      } else {
        throw new UnsupportedOperationException(RichCardScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The default goes in as the enum-like constant itself, which fromSavedStateHandle casts
      // straight back.
      __result.set("screenType", RichCardScreenType.COACH_MATCHING);
    }
    return __result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so the same presence rule holds: a missing int or boolean key
    // throws here. The Bundle prints through its own toString, or as "null".
    return "CategorizedRichCardSelectionFragmentArgs{"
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

  /**
   * The no-arg constructor starts with an empty map and applies none of the defaults the factories
   * supply. The copy constructor starts from all of another instance's entries, which the setters
   * then override one key at a time.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull CategorizedRichCardSelectionFragmentArgs original) {
      // A shallow copy: the entries are copied, but a Bundle value is still the same object the
      // original holds.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public CategorizedRichCardSelectionFragmentArgs build() {
      // The private constructor copies this map, so the builder can keep being changed and reused
      // after build without affecting earlier results.
      CategorizedRichCardSelectionFragmentArgs result = new CategorizedRichCardSelectionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setActionIdToDetails(int actionIdToDetails) {
      // The value is stored boxed; calling a setter again replaces the earlier value. Each setter
      // returns this so calls can be chained.
      this.arguments.put("actionIdToDetails", actionIdToDetails);
      return this;
    }

    @NonNull
    public Builder setActionIdToExecuteWithSelection(int actionIdToExecuteWithSelection) {
      this.arguments.put("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
      return this;
    }

    @NonNull
    public Builder setSelectionActionArguments(@Nullable Bundle selectionActionArguments) {
      // Accepts null and stores it as a present entry, which equals and toBundle treat the same as
      // the null default.
      this.arguments.put("selectionActionArguments", selectionActionArguments);
      return this;
    }

    @NonNull
    public Builder setToolbarTitle(int toolbarTitle) {
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @NonNull
    public Builder setTitle(int title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setHeadline(int headline) {
      this.arguments.put("headline", headline);
      return this;
    }

    @NonNull
    public Builder setSummary(int summary) {
      this.arguments.put("summary", summary);
      return this;
    }

    @NonNull
    public Builder setScreenTrackingFeature(@NonNull String screenTrackingFeature) {
      // The null check runs before put, so a rejected call leaves the builder's map unchanged.
      if (screenTrackingFeature == null) {
        throw new IllegalArgumentException("Argument \"screenTrackingFeature\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenTrackingFeature", screenTrackingFeature);
      return this;
    }

    @NonNull
    public Builder setListTrackingScreen(@NonNull String listTrackingScreen) {
      if (listTrackingScreen == null) {
        throw new IllegalArgumentException("Argument \"listTrackingScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("listTrackingScreen", listTrackingScreen);
      return this;
    }

    @NonNull
    public Builder setDetailTrackingScreen(@NonNull String detailTrackingScreen) {
      if (detailTrackingScreen == null) {
        throw new IllegalArgumentException("Argument \"detailTrackingScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("detailTrackingScreen", detailTrackingScreen);
      return this;
    }

    @NonNull
    public Builder setShowCategoriesFilter(boolean showCategoriesFilter) {
      this.arguments.put("showCategoriesFilter", showCategoriesFilter);
      return this;
    }

    @NonNull
    public Builder setRecommendedCardComponentId(@NonNull String recommendedCardComponentId) {
      if (recommendedCardComponentId == null) {
        throw new IllegalArgumentException("Argument \"recommendedCardComponentId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recommendedCardComponentId", recommendedCardComponentId);
      return this;
    }

    @NonNull
    public Builder setCardComponentId(@NonNull String cardComponentId) {
      if (cardComponentId == null) {
        throw new IllegalArgumentException("Argument \"cardComponentId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardComponentId", cardComponentId);
      return this;
    }

    @NonNull
    public Builder setScreenType(@NonNull RichCardScreenType screenType) {
      // Matches the non-null rule the factories apply to "screenType", so a built instance never
      // holds a null screen type taken from this setter.
      if (screenType == null) {
        throw new IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenType", screenType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getActionIdToDetails() {
      // Reads the builder's own map. With the no-arg constructor this unboxing throws
      // NullPointerException until the matching setter has been called.
      return (int) arguments.get("actionIdToDetails");
    }

    @SuppressWarnings("unchecked")
    public int getActionIdToExecuteWithSelection() {
      return (int) arguments.get("actionIdToExecuteWithSelection");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Bundle getSelectionActionArguments() {
      // Returns null both when the value was set to null and when it was never set.
      return (Bundle) arguments.get("selectionActionArguments");
    }

    @SuppressWarnings("unchecked")
    public int getToolbarTitle() {
      return (int) arguments.get("toolbarTitle");
    }

    @SuppressWarnings("unchecked")
    public int getTitle() {
      return (int) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public int getHeadline() {
      return (int) arguments.get("headline");
    }

    @SuppressWarnings("unchecked")
    public int getSummary() {
      return (int) arguments.get("summary");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenTrackingFeature() {
      // Returns null for a key not yet set on a builder from the no-arg constructor, even though a
      // value passed to the setter can never be null.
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
      // Unboxes like the int getters, so an unset key throws rather than returning false.
      return (boolean) arguments.get("showCategoriesFilter");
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
      // Returns the value copied from the original or set through setScreenType; it is null only
      // if neither happened.
      return (RichCardScreenType) arguments.get("screenType");
    }
  }
}
