/*
 * Holds the arguments for a rich card details screen as an untyped map keyed by argument name, and
 * implements the Navigation library's NavArgs interface. fromBundle and fromSavedStateHandle read
 * each key, reject a missing or null card and a missing or null pair of tracking strings, and fill
 * defaults for the optional keys (0, null and COACH_MATCHING). The getters cast values out of that
 * map, while toBundle and toSavedStateHandle write them back under the same keys so another screen
 * or saved state can carry them. Builder starts from the required values or from an existing
 * instance, takes optional setters, and copies its map into a new instance on build. equals,
 * hashCode and toString all go through the getters.
 */
package com.fentevia.client.templatefragments.richcard.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fentevia.client.templatefragments.richcard.model.RichCard;
import com.fentevia.client.templatefragments.richcard.model.RichCardScreenType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Immutable once built: no public method writes to the map after construction, so an instance can
 * be shared between a fragment and its saved state.
 */
public class RichCardDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; each key string here must match the key used in
   * every reader, writer and getter, or a value would silently read back as a default.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RichCardDetailsFragmentArgs() {
  }

  /**
   * Copies the given map entry by entry, so a Builder that keeps changing its own map after build
   * does not alter this instance; the values themselves are shared references.
   */
  @SuppressWarnings("unchecked")
  private RichCardDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads all seven keys in a fixed order and throws IllegalArgumentException on the first
   * required key that is missing or null, so a bad bundle never yields a partly filled instance.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static RichCardDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RichCardDetailsFragmentArgs __result = new RichCardDetailsFragmentArgs();
    // The bundle may hold RichCard and RichCardScreenType as parcelled data; giving it this
    // class's loader lets it rebuild those app classes when values are read, instead of failing to
    // find them.
    bundle.setClassLoader(RichCardDetailsFragmentArgs.class.getClassLoader());
    // An absent action id becomes 0, the same value getActionIdToExecuteWithSelection returns for
    // a missing entry.
    if (bundle.containsKey("actionIdToExecuteWithSelection")) {
      int actionIdToExecuteWithSelection;
      actionIdToExecuteWithSelection = bundle.getInt("actionIdToExecuteWithSelection");
      __result.arguments.put("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
    }
    else {
      __result.arguments.put("actionIdToExecuteWithSelection", 0);
    }
    // The nested bundle is optional: an absent key stores an explicit null, so containsKey is true
    // for every instance read this way.
    if (bundle.containsKey("selectionActionArguments")) {
      Bundle selectionActionArguments;
      if (Parcelable.class.isAssignableFrom(Bundle.class) || Serializable.class.isAssignableFrom(Bundle.class)) {
        selectionActionArguments = (Bundle) bundle.get("selectionActionArguments");
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("selectionActionArguments", selectionActionArguments);
    }
    else {
      __result.arguments.put("selectionActionArguments", null);
    }
    // Unlike the optional keys, the card has no default: absence and an explicit null both throw.
    if (bundle.containsKey("selectedCard")) {
      RichCard selectedCard;
      // Reading is allowed only if RichCard is Parcelable or Serializable; otherwise the
      // conversion has no way to store it and fails before touching the bundle value.
      if (Parcelable.class.isAssignableFrom(RichCard.class) || Serializable.class.isAssignableFrom(RichCard.class)) {
        selectedCard = (RichCard) bundle.get("selectedCard");
      } else {
        throw new UnsupportedOperationException(RichCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (selectedCard == null) {
        throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedCard", selectedCard);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedCard\" is missing and does not have an android:defaultValue");
    }
    // The title may be absent or null; both end up as a stored null, so a caller cannot tell them
    // apart afterwards.
    if (bundle.containsKey("attributesTitle")) {
      String attributesTitle;
      attributesTitle = bundle.getString("attributesTitle");
      __result.arguments.put("attributesTitle", attributesTitle);
    }
    else {
      __result.arguments.put("attributesTitle", null);
    }
    // Both tracking strings are required in the same way as the card; an empty string passes, only
    // null or absence is rejected.
    if (bundle.containsKey("screenTrackingFeature")) {
      String screenTrackingFeature;
      screenTrackingFeature = bundle.getString("screenTrackingFeature");
      if (screenTrackingFeature == null) {
        throw new IllegalArgumentException("Argument \"screenTrackingFeature\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenTrackingFeature", screenTrackingFeature);
    } else {
      throw new IllegalArgumentException("Required argument \"screenTrackingFeature\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("detailTrackingScreen")) {
      String detailTrackingScreen;
      detailTrackingScreen = bundle.getString("detailTrackingScreen");
      if (detailTrackingScreen == null) {
        throw new IllegalArgumentException("Argument \"detailTrackingScreen\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("detailTrackingScreen", detailTrackingScreen);
    } else {
      throw new IllegalArgumentException("Required argument \"detailTrackingScreen\" is missing and does not have an android:defaultValue");
    }
    // screenType treats absence and null differently: a missing key falls back to COACH_MATCHING,
    // but a key present with null throws.
    if (bundle.containsKey("screenType")) {
      RichCardScreenType screenType;
      if (Parcelable.class.isAssignableFrom(RichCardScreenType.class) || Serializable.class.isAssignableFrom(RichCardScreenType.class)) {
        screenType = (RichCardScreenType) bundle.get("screenType");
      } else {
        throw new UnsupportedOperationException(RichCardScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (screenType == null) {
        throw new IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenType", screenType);
    }
    else {
      __result.arguments.put("screenType", RichCardScreenType.COACH_MATCHING);
    }
    return __result;
  }

  /**
   * Same rules and defaults as fromBundle, read from a SavedStateHandle; no class loader step is
   * needed because the handle already holds live objects.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static RichCardDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RichCardDetailsFragmentArgs __result = new RichCardDetailsFragmentArgs();
    if (savedStateHandle.contains("actionIdToExecuteWithSelection")) {
      int actionIdToExecuteWithSelection;
      // The stored Integer is unboxed into an int here, so only a present key with a number value
      // is expected on this path.
      actionIdToExecuteWithSelection = savedStateHandle.<Integer>get("actionIdToExecuteWithSelection");
      __result.arguments.put("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
    }
    else {
      __result.arguments.put("actionIdToExecuteWithSelection", 0);
    }
    if (savedStateHandle.contains("selectionActionArguments")) {
      Bundle selectionActionArguments;
      selectionActionArguments = savedStateHandle.get("selectionActionArguments");
      __result.arguments.put("selectionActionArguments", selectionActionArguments);
    }
    else {
      __result.arguments.put("selectionActionArguments", null);
    }
    // selectedCard, screenTrackingFeature and detailTrackingScreen are checked exactly as in
    // fromBundle, so both factories accept and reject the same inputs.
    if (savedStateHandle.contains("selectedCard")) {
      RichCard selectedCard;
      selectedCard = savedStateHandle.get("selectedCard");
      if (selectedCard == null) {
        throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedCard", selectedCard);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedCard\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("attributesTitle")) {
      String attributesTitle;
      attributesTitle = savedStateHandle.get("attributesTitle");
      __result.arguments.put("attributesTitle", attributesTitle);
    }
    else {
      __result.arguments.put("attributesTitle", null);
    }
    if (savedStateHandle.contains("screenTrackingFeature")) {
      String screenTrackingFeature;
      screenTrackingFeature = savedStateHandle.get("screenTrackingFeature");
      if (screenTrackingFeature == null) {
        throw new IllegalArgumentException("Argument \"screenTrackingFeature\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenTrackingFeature", screenTrackingFeature);
    } else {
      throw new IllegalArgumentException("Required argument \"screenTrackingFeature\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("detailTrackingScreen")) {
      String detailTrackingScreen;
      detailTrackingScreen = savedStateHandle.get("detailTrackingScreen");
      if (detailTrackingScreen == null) {
        throw new IllegalArgumentException("Argument \"detailTrackingScreen\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("detailTrackingScreen", detailTrackingScreen);
    } else {
      throw new IllegalArgumentException("Required argument \"detailTrackingScreen\" is missing and does not have an android:defaultValue");
    }
    // Missing screenType defaults to COACH_MATCHING here as well, keeping both factories in step.
    if (savedStateHandle.contains("screenType")) {
      RichCardScreenType screenType;
      screenType = savedStateHandle.get("screenType");
      if (screenType == null) {
        throw new IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenType", screenType);
    }
    else {
      __result.arguments.put("screenType", RichCardScreenType.COACH_MATCHING);
    }
    return __result;
  }

  /**
   * Falls back to 0 when the key is absent or maps to null; for example a Builder that never
   * called setActionIdToExecuteWithSelection reports 0.
   */
  @SuppressWarnings("unchecked")
  public int getActionIdToExecuteWithSelection() {
    return arguments.get("actionIdToExecuteWithSelection") != null ? (int) arguments.get("actionIdToExecuteWithSelection") : 0;
  }

  /**
   * Returns the stored reference itself, so a caller changing this bundle changes what this
   * instance holds.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public Bundle getSelectionActionArguments() {
    return (Bundle) arguments.get("selectionActionArguments");
  }

  /**
   * For instances from either factory or from a Builder this key is always present and non-null,
   * since each of those paths checks it.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public RichCard getSelectedCard() {
    return (RichCard) arguments.get("selectedCard");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getAttributesTitle() {
    return (String) arguments.get("attributesTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getScreenTrackingFeature() {
    return (String) arguments.get("screenTrackingFeature");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDetailTrackingScreen() {
    return (String) arguments.get("detailTrackingScreen");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RichCardScreenType getScreenType() {
    return (RichCardScreenType) arguments.get("screenType");
  }

  /**
   * Writes each known key into a fresh Bundle, filling defaults for absent optional keys so a
   * bundle from toBundle can be read back by fromBundle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Missing action id is written as 0, matching the fromBundle default.
    if (arguments.containsKey("actionIdToExecuteWithSelection")) {
      int actionIdToExecuteWithSelection = (int) arguments.get("actionIdToExecuteWithSelection");
      __result.putInt("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
    }
    else {
      __result.putInt("actionIdToExecuteWithSelection", 0);
    }
    // A present but null nested bundle goes through putParcelable with null, because the null
    // check in the condition takes the first branch before any type test.
    if (arguments.containsKey("selectionActionArguments")) {
      Bundle selectionActionArguments = (Bundle) arguments.get("selectionActionArguments");
      if (Parcelable.class.isAssignableFrom(Bundle.class) || selectionActionArguments == null) {
        __result.putParcelable("selectionActionArguments", Parcelable.class.cast(selectionActionArguments));
      } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
        __result.putSerializable("selectionActionArguments", Serializable.class.cast(selectionActionArguments));
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      // An absent key is still written, with null, so the receiving side sees containsKey true and
      // gets null just as if it were set.
      __result.putSerializable("selectionActionArguments", null);
    }
    // Only written when present; every path that creates an instance sets this key, so a bundle
    // built here carries the card that fromBundle requires.
    if (arguments.containsKey("selectedCard")) {
      RichCard selectedCard = (RichCard) arguments.get("selectedCard");
      // Parcelable is preferred over Serializable when RichCard is both; a null value also takes
      // this branch since the type test does not matter for null.
      if (Parcelable.class.isAssignableFrom(RichCard.class) || selectedCard == null) {
        __result.putParcelable("selectedCard", Parcelable.class.cast(selectedCard));
      } else if (Serializable.class.isAssignableFrom(RichCard.class)) {
        __result.putSerializable("selectedCard", Serializable.class.cast(selectedCard));
      } else {
        throw new UnsupportedOperationException(RichCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Absent and null titles are both written as a null string, which fromBundle reads back as
    // null.
    if (arguments.containsKey("attributesTitle")) {
      String attributesTitle = (String) arguments.get("attributesTitle");
      __result.putString("attributesTitle", attributesTitle);
    }
    else {
      __result.putString("attributesTitle", null);
    }
    // The two tracking strings are written only when present and get no default, unlike the
    // optional keys above and below.
    if (arguments.containsKey("screenTrackingFeature")) {
      String screenTrackingFeature = (String) arguments.get("screenTrackingFeature");
      __result.putString("screenTrackingFeature", screenTrackingFeature);
    }
    if (arguments.containsKey("detailTrackingScreen")) {
      String detailTrackingScreen = (String) arguments.get("detailTrackingScreen");
      __result.putString("detailTrackingScreen", detailTrackingScreen);
    }
    // screenType follows the same Parcelable-first rule as the card when present.
    if (arguments.containsKey("screenType")) {
      RichCardScreenType screenType = (RichCardScreenType) arguments.get("screenType");
      if (Parcelable.class.isAssignableFrom(RichCardScreenType.class) || screenType == null) {
        __result.putParcelable("screenType", Parcelable.class.cast(screenType));
      } else if (Serializable.class.isAssignableFrom(RichCardScreenType.class)) {
        __result.putSerializable("screenType", Serializable.class.cast(screenType));
      } else {
        throw new UnsupportedOperationException(RichCardScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      // An absent screenType is written as COACH_MATCHING, so the receiving side gets the default
      // explicitly rather than relying on its own fallback.
      __result.putSerializable("screenType", RichCardScreenType.COACH_MATCHING);
    }
    return __result;
  }

  /**
   * Mirrors toBundle key for key, but stores values directly with set, so defaults and the
   * present-or-absent rules are the same.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // A new handle each call, so changing the returned handle has no effect on this instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("actionIdToExecuteWithSelection")) {
      int actionIdToExecuteWithSelection = (int) arguments.get("actionIdToExecuteWithSelection");
      __result.set("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
    }
    else {
      __result.set("actionIdToExecuteWithSelection", 0);
    }
    if (arguments.containsKey("selectionActionArguments")) {
      Bundle selectionActionArguments = (Bundle) arguments.get("selectionActionArguments");
      if (Parcelable.class.isAssignableFrom(Bundle.class) || selectionActionArguments == null) {
        __result.set("selectionActionArguments", Parcelable.class.cast(selectionActionArguments));
      } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
        __result.set("selectionActionArguments", Serializable.class.cast(selectionActionArguments));
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      __result.set("selectionActionArguments", null);
    }
    // As in toBundle, the card and the two tracking strings get no default when absent.
    if (arguments.containsKey("selectedCard")) {
      RichCard selectedCard = (RichCard) arguments.get("selectedCard");
      if (Parcelable.class.isAssignableFrom(RichCard.class) || selectedCard == null) {
        __result.set("selectedCard", Parcelable.class.cast(selectedCard));
      } else if (Serializable.class.isAssignableFrom(RichCard.class)) {
        __result.set("selectedCard", Serializable.class.cast(selectedCard));
      } else {
        throw new UnsupportedOperationException(RichCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("attributesTitle")) {
      String attributesTitle = (String) arguments.get("attributesTitle");
      __result.set("attributesTitle", attributesTitle);
    }
    else {
      __result.set("attributesTitle", null);
    }
    if (arguments.containsKey("screenTrackingFeature")) {
      String screenTrackingFeature = (String) arguments.get("screenTrackingFeature");
      __result.set("screenTrackingFeature", screenTrackingFeature);
    }
    if (arguments.containsKey("detailTrackingScreen")) {
      String detailTrackingScreen = (String) arguments.get("detailTrackingScreen");
      __result.set("detailTrackingScreen", detailTrackingScreen);
    }
    // Absent screenType again becomes COACH_MATCHING, so both output forms agree with both
    // factories.
    if (arguments.containsKey("screenType")) {
      RichCardScreenType screenType = (RichCardScreenType) arguments.get("screenType");
      if (Parcelable.class.isAssignableFrom(RichCardScreenType.class) || screenType == null) {
        __result.set("screenType", Parcelable.class.cast(screenType));
      } else if (Serializable.class.isAssignableFrom(RichCardScreenType.class)) {
        __result.set("screenType", Serializable.class.cast(screenType));
      } else {
        throw new UnsupportedOperationException(RichCardScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      __result.set("screenType", RichCardScreenType.COACH_MATCHING);
    }
    return __result;
  }

  /**
   * Compares key by key: first whether each side holds the key, then the values through the
   * getters with null-safe equals.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Exact class match rather than instanceof, so only instances of this very class can be equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RichCardDetailsFragmentArgs that = (RichCardDetailsFragmentArgs) object;
    // Key presence counts: an instance from a Builder that never set the action id has no key,
    // while one from fromBundle stores 0, so the two are unequal even though both getters return
    // 0.
    if (arguments.containsKey("actionIdToExecuteWithSelection") != that.arguments.containsKey("actionIdToExecuteWithSelection")) {
      return false;
    }
    if (getActionIdToExecuteWithSelection() != that.getActionIdToExecuteWithSelection()) {
      return false;
    }
    if (arguments.containsKey("selectionActionArguments") != that.arguments.containsKey("selectionActionArguments")) {
      return false;
    }
    // Nested bundles compare with Bundle.equals, which on Android is reference identity, so two
    // bundles with the same contents are still unequal here.
    if (getSelectionActionArguments() != null ? !getSelectionActionArguments().equals(that.getSelectionActionArguments()) : that.getSelectionActionArguments() != null) {
      return false;
    }
    if (arguments.containsKey("selectedCard") != that.arguments.containsKey("selectedCard")) {
      return false;
    }
    if (getSelectedCard() != null ? !getSelectedCard().equals(that.getSelectedCard()) : that.getSelectedCard() != null) {
      return false;
    }
    if (arguments.containsKey("attributesTitle") != that.arguments.containsKey("attributesTitle")) {
      return false;
    }
    if (getAttributesTitle() != null ? !getAttributesTitle().equals(that.getAttributesTitle()) : that.getAttributesTitle() != null) {
      return false;
    }
    if (arguments.containsKey("screenTrackingFeature") != that.arguments.containsKey("screenTrackingFeature")) {
      return false;
    }
    if (getScreenTrackingFeature() != null ? !getScreenTrackingFeature().equals(that.getScreenTrackingFeature()) : that.getScreenTrackingFeature() != null) {
      return false;
    }
    if (arguments.containsKey("detailTrackingScreen") != that.arguments.containsKey("detailTrackingScreen")) {
      return false;
    }
    if (getDetailTrackingScreen() != null ? !getDetailTrackingScreen().equals(that.getDetailTrackingScreen()) : that.getDetailTrackingScreen() != null) {
      return false;
    }
    if (arguments.containsKey("screenType") != that.arguments.containsKey("screenType")) {
      return false;
    }
    if (getScreenType() != null ? !getScreenType().equals(that.getScreenType()) : that.getScreenType() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the getter values only, ignoring key presence, so two instances that differ only in
   * whether an optional key exists get the same hash, which is allowed for unequal objects.
   */
  @Override
  public int hashCode() {
    int result = 1;
    // Each step multiplies the running value by 31 and adds the next field; with action id 5 the
    // first step gives 31 * 1 + 5 = 36, and later steps wrap on int overflow.
    result = 31 * result + getActionIdToExecuteWithSelection();
    result = 31 * result + (getSelectionActionArguments() != null ? getSelectionActionArguments().hashCode() : 0);
    result = 31 * result + (getSelectedCard() != null ? getSelectedCard().hashCode() : 0);
    result = 31 * result + (getAttributesTitle() != null ? getAttributesTitle().hashCode() : 0);
    result = 31 * result + (getScreenTrackingFeature() != null ? getScreenTrackingFeature().hashCode() : 0);
    result = 31 * result + (getDetailTrackingScreen() != null ? getDetailTrackingScreen().hashCode() : 0);
    result = 31 * result + (getScreenType() != null ? getScreenType().hashCode() : 0);
    return result;
  }

  /**
   * Prints every getter, so a missing optional key shows as its default (0 or null) rather than as
   * absent.
   */
  @Override
  public String toString() {
    return "RichCardDetailsFragmentArgs{"
        + "actionIdToExecuteWithSelection=" + getActionIdToExecuteWithSelection()
        + ", selectionActionArguments=" + getSelectionActionArguments()
        + ", selectedCard=" + getSelectedCard()
        + ", attributesTitle=" + getAttributesTitle()
        + ", screenTrackingFeature=" + getScreenTrackingFeature()
        + ", detailTrackingScreen=" + getDetailTrackingScreen()
        + ", screenType=" + getScreenType()
        + "}";
  }

  /**
   * Mutable companion that collects values in its own map; only build produces a
   * RichCardDetailsFragmentArgs.
   */
  @SuppressWarnings("unchecked")
  public static final class Builder {
    /**
     * Keys appear here only once set by a constructor or setter, which is why an instance built
     * from here may lack optional keys that the factories always fill.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of another instance's map, so setters here leave that original unchanged;
     * a typical use is to change one value of existing arguments.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull RichCardDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes the three values with no default and checks each for null before storing it, so a
     * Builder always holds them; optional keys stay unset until their setters run.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull RichCard selectedCard, @NonNull String screenTrackingFeature,
        @NonNull String detailTrackingScreen) {
      // Each check throws before the matching put, so a Builder is never created with only some of
      // the required values.
      if (selectedCard == null) {
        throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedCard", selectedCard);
      if (screenTrackingFeature == null) {
        throw new IllegalArgumentException("Argument \"screenTrackingFeature\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenTrackingFeature", screenTrackingFeature);
      if (detailTrackingScreen == null) {
        throw new IllegalArgumentException("Argument \"detailTrackingScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("detailTrackingScreen", detailTrackingScreen);
    }

    /**
     * Each call hands the current map to the private constructor, which copies it, so calling
     * build twice with a setter in between gives two independent instances.
     */
    @NonNull
    public RichCardDetailsFragmentArgs build() {
      // Copies rather than shares the map, so later setter calls on this Builder do not reach the
      // returned instance.
      RichCardDetailsFragmentArgs result = new RichCardDetailsFragmentArgs(arguments);
      return result;
    }

    /**
     * Any int is accepted, including 0 and negative ids; setting a value also makes the key
     * present, which affects equals as noted there.
     */
    @NonNull
    public Builder setActionIdToExecuteWithSelection(int actionIdToExecuteWithSelection) {
      this.arguments.put("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
      return this;
    }

    /**
     * Accepts null, which stores the key with a null value; that differs from never calling this
     * setter only in key presence.
     */
    @NonNull
    public Builder setSelectionActionArguments(@Nullable Bundle selectionActionArguments) {
      this.arguments.put("selectionActionArguments", selectionActionArguments);
      return this;
    }

    /**
     * Setters for the required values repeat the constructor's null check, so they cannot be used
     * to clear a required value.
     */
    @NonNull
    public Builder setSelectedCard(@NonNull RichCard selectedCard) {
      if (selectedCard == null) {
        throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedCard", selectedCard);
      return this;
    }

    @NonNull
    public Builder setAttributesTitle(@Nullable String attributesTitle) {
      this.arguments.put("attributesTitle", attributesTitle);
      return this;
    }

    @NonNull
    public Builder setScreenTrackingFeature(@NonNull String screenTrackingFeature) {
      if (screenTrackingFeature == null) {
        throw new IllegalArgumentException("Argument \"screenTrackingFeature\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenTrackingFeature", screenTrackingFeature);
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

    /**
     * Null is rejected, so the only way to end up with COACH_MATCHING without calling this is to
     * leave the key unset and let a conversion or factory fill it.
     */
    @NonNull
    public Builder setScreenType(@NonNull RichCardScreenType screenType) {
      if (screenType == null) {
        throw new IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenType", screenType);
      return this;
    }

    /**
     * Same fallback as the outer getter: absent or null gives 0.
     */
    @SuppressWarnings("unchecked")
    public int getActionIdToExecuteWithSelection() {
      return arguments.get("actionIdToExecuteWithSelection") != null ? (int) arguments.get("actionIdToExecuteWithSelection") : 0;
    }

    /**
     * Builder getters read the map being built, so they reflect every setter called so far, not a
     * built instance.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public Bundle getSelectionActionArguments() {
      return (Bundle) arguments.get("selectionActionArguments");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RichCard getSelectedCard() {
      return (RichCard) arguments.get("selectedCard");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAttributesTitle() {
      return (String) arguments.get("attributesTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenTrackingFeature() {
      return (String) arguments.get("screenTrackingFeature");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDetailTrackingScreen() {
      return (String) arguments.get("detailTrackingScreen");
    }

    /**
     * Returns whatever was set; no default is applied here, since defaults come only from the
     * factories and the two conversions.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public RichCardScreenType getScreenType() {
      return (RichCardScreenType) arguments.get("screenType");
    }
  }
}
