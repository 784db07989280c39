/*
 * Holds the five arguments for the meal image confirm screen in one untyped map keyed by their
 * bundle names, and moves them between that map and a Bundle or SavedStateHandle. fromBundle and
 * fromSavedStateHandle check the keys and build an instance, the getters cast the map's values
 * back, and toBundle and toSavedStateHandle write them out under the same keys. The Builder keeps
 * its own map, checks required values as they are set, and hands it to the private constructor on
 * build. food_search_item may be absent; transition_name, meal_type and date must be present and
 * non-null, and food_log_item must be present but may be null.
 */
package com.fentevia.client.nutrition.foodsummary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fentevia.client.model.FoodLogItem;
import com.fentevia.client.model.type.MealType;
import com.fentevia.client.nutrition.model.FoodSearchItem;

import java.io.Serializable;
import java.util.HashMap;

import org.joda.time.LocalDate;

public class MealImageConfirmFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value. Every getter, equals, hashCode and both writers read it by
   * the same string keys, so a key renamed in one place must be renamed in all of them.
   */
  private final HashMap arguments = new HashMap();

  private MealImageConfirmFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so setter calls made later on the Builder
   * that supplied the map do not change this instance.
   */
  private MealImageConfirmFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MealImageConfirmFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MealImageConfirmFragmentArgs __result = new MealImageConfirmFragmentArgs();
    // Sets the class loader before any value is read, so that the app's own Parcelable or
    // Serializable classes can be rebuilt from the bundle; reading those types without it can
    // fail.
    bundle.setClassLoader(MealImageConfirmFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("food_log_item")) {
      // The check tests the declared class, not the stored value, so it gives the same answer on
      // every call; a value of another type in the bundle fails at the cast below with
      // ClassCastException instead.
      if (Parcelable.class.isAssignableFrom(FoodLogItem.class) || Serializable.class.isAssignableFrom(FoodLogItem.class)) {
        // No null check follows: the key is required, but its value may be null, which matches the
        // nullable getter.
        FoodLogItem foodLogItem = (FoodLogItem) bundle.get("food_log_item");
        __result.arguments.put("food_log_item", foodLogItem);
      } else {
        throw new UnsupportedOperationException(FoodLogItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"food_log_item\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("food_search_item")) {
      if (Parcelable.class.isAssignableFrom(FoodSearchItem.class) || Serializable.class.isAssignableFrom(FoodSearchItem.class)) {
        FoodSearchItem foodSearchItem = (FoodSearchItem) bundle.get("food_search_item");
        __result.arguments.put("food_search_item", foodSearchItem);
      } else {
        throw new UnsupportedOperationException(FoodSearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing food_search_item is stored as an explicit null, so an instance from this method
      // always holds all five keys; equals depends on which keys are present.
      __result.arguments.put("food_search_item", null);
    }
    if (bundle.containsKey("transition_name")) {
      String transitionName;
      // getString returns null both for a stored null and for a value of another type, so either
      // case is rejected by the check below.
      transitionName = bundle.getString("transition_name");
      if (transitionName == null) {
        throw new IllegalArgumentException("Argument \"transition_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transition_name", transitionName);
    } else {
      throw new IllegalArgumentException("Required argument \"transition_name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("meal_type")) {
      MealType mealType;
      if (Parcelable.class.isAssignableFrom(MealType.class) || Serializable.class.isAssignableFrom(MealType.class)) {
        mealType = (MealType) bundle.get("meal_type");
      } else {
        throw new UnsupportedOperationException(MealType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Unlike food_log_item, a present key holding null is an error here, and the same holds for
      // date below.
      if (mealType == null) {
        throw new IllegalArgumentException("Argument \"meal_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meal_type", mealType);
    } else {
      throw new IllegalArgumentException("Required argument \"meal_type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("date")) {
      LocalDate date;
      if (Parcelable.class.isAssignableFrom(LocalDate.class) || Serializable.class.isAssignableFrom(LocalDate.class)) {
        date = (LocalDate) bundle.get("date");
      } else {
        throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("date", date);
    } else {
      throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MealImageConfirmFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MealImageConfirmFragmentArgs __result = new MealImageConfirmFragmentArgs();
    if (savedStateHandle.contains("food_log_item")) {
      FoodLogItem foodLogItem;
      // Unlike fromBundle, this path makes no Parcelable or Serializable check; the generic get is
      // unchecked, so a value of the wrong type raises ClassCastException at this assignment.
      foodLogItem = savedStateHandle.get("food_log_item");
      __result.arguments.put("food_log_item", foodLogItem);
    } else {
      throw new IllegalArgumentException("Required argument \"food_log_item\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("food_search_item")) {
      FoodSearchItem foodSearchItem;
      foodSearchItem = savedStateHandle.get("food_search_item");
      __result.arguments.put("food_search_item", foodSearchItem);
    } else {
      // Same default as fromBundle: an absent food_search_item becomes a stored null, so both
      // readers produce instances with the same set of keys.
      __result.arguments.put("food_search_item", null);
    }
    if (savedStateHandle.contains("transition_name")) {
      String transitionName;
      transitionName = savedStateHandle.get("transition_name");
      if (transitionName == null) {
        throw new IllegalArgumentException("Argument \"transition_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transition_name", transitionName);
    } else {
      throw new IllegalArgumentException("Required argument \"transition_name\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("meal_type")) {
      MealType mealType;
      mealType = savedStateHandle.get("meal_type");
      if (mealType == null) {
        throw new IllegalArgumentException("Argument \"meal_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meal_type", mealType);
    } else {
      throw new IllegalArgumentException("Required argument \"meal_type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("date")) {
      LocalDate date;
      date = savedStateHandle.get("date");
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("date", date);
    } else {
      throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public FoodLogItem getFoodLogItem() {
    // Returns null both when the key is absent and when it was stored as null; only the map itself
    // tells the two cases apart.
    return (FoodLogItem) arguments.get("food_log_item");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public FoodSearchItem getFoodSearchItem() {
    return (FoodSearchItem) arguments.get("food_search_item");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTransitionName() {
    // Cannot return null for an instance made by either reader or by the Builder, since each of
    // those rejects a missing or null value for this key; the getter does not check again.
    return (String) arguments.get("transition_name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MealType getMealType() {
    return (MealType) arguments.get("meal_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LocalDate getDate() {
    return (LocalDate) arguments.get("date");
  }

  /**
   * Two instances are equal only if each key is present in both or absent in both and the values
   * match. For example, args built by the Builder without setFoodSearchItem lack the
   * food_search_item key, while args from fromBundle with no such key hold it as null, so the two
   * are unequal although both getters return null.
   */
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MealImageConfirmFragmentArgs that = (MealImageConfirmFragmentArgs) object;
    if (arguments.containsKey("food_log_item") != that.arguments.containsKey("food_log_item")) {
      return false;
    }
    // Null-aware comparison: two nulls match, a null and a non-null do not, and otherwise the
    // value's own equals decides.
    if (getFoodLogItem() != null ? !getFoodLogItem().equals(that.getFoodLogItem()) : that.getFoodLogItem() != null) {
      return false;
    }
    if (arguments.containsKey("food_search_item") != that.arguments.containsKey("food_search_item")) {
      return false;
    }
    if (getFoodSearchItem() != null ? !getFoodSearchItem().equals(that.getFoodSearchItem()) : that.getFoodSearchItem() != null) {
      return false;
    }
    if (arguments.containsKey("transition_name") != that.arguments.containsKey("transition_name")) {
      return false;
    }
    if (getTransitionName() != null ? !getTransitionName().equals(that.getTransitionName()) : that.getTransitionName() != null) {
      return false;
    }
    if (arguments.containsKey("meal_type") != that.arguments.containsKey("meal_type")) {
      return false;
    }
    if (getMealType() != null ? !getMealType().equals(that.getMealType()) : that.getMealType() != null) {
      return false;
    }
    if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
      return false;
    }
    if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field's hash in field order, multiplying the running total by 31 before adding
    // the next, with 0 for a null. For example, with food_log_item and food_search_item both null,
    // the first two steps give 31 * (31 * 1 + 0) + 0 = 961. Key presence is not hashed, so the
    // unequal pair described at equals can share a hash.
    int result = 1;
    result = 31 * result + (getFoodLogItem() != null ? getFoodLogItem().hashCode() : 0);
    result = 31 * result + (getFoodSearchItem() != null ? getFoodSearchItem().hashCode() : 0);
    result = 31 * result + (getTransitionName() != null ? getTransitionName().hashCode() : 0);
    result = 31 * result + (getMealType() != null ? getMealType().hashCode() : 0);
    result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
    return result;
  }

  @NonNull
  @Override
  public String toString() {
    return "MealImageConfirmFragmentArgs{"
        + "foodLogItem=" + getFoodLogItem()
        + ", foodSearchItem=" + getFoodSearchItem()
        + ", transitionName=" + getTransitionName()
        + ", mealType=" + getMealType()
        + ", date=" + getDate()
        + "}";
  }

  /**
   * Writes each present key under the name fromBundle reads. An absent food_search_item is written
   * as null, so reading this bundle back adds that key, which changes equality as described at
   * equals.
   */
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("food_log_item")) {
      FoodLogItem foodLogItem = (FoodLogItem) arguments.get("food_log_item");
      // A null value takes the putParcelable branch whatever the declared type, because casting
      // null to either interface succeeds; for a non-null value, Parcelable is preferred over
      // Serializable when the class implements both.
      if (Parcelable.class.isAssignableFrom(FoodLogItem.class) || foodLogItem == null) {
        __result.putParcelable("food_log_item", (Parcelable) Parcelable.class.cast(foodLogItem));
      } else if (Serializable.class.isAssignableFrom(FoodLogItem.class)) {
        __result.putSerializable("food_log_item", (Serializable) Serializable.class.cast(foodLogItem));
      } else {
        throw new UnsupportedOperationException(FoodLogItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("food_search_item")) {
      FoodSearchItem foodSearchItem = (FoodSearchItem) arguments.get("food_search_item");
      if (Parcelable.class.isAssignableFrom(FoodSearchItem.class) || foodSearchItem == null) {
        __result.putParcelable("food_search_item", (Parcelable) Parcelable.class.cast(foodSearchItem));
      } else if (Serializable.class.isAssignableFrom(FoodSearchItem.class)) {
        __result.putSerializable("food_search_item", (Serializable) Serializable.class.cast(foodSearchItem));
      } else {
        throw new UnsupportedOperationException(FoodSearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes an explicit null when the key is absent, so the bundle always contains
      // food_search_item and fromBundle stores it.
      __result.putSerializable("food_search_item", null);
    }
    if (arguments.containsKey("transition_name")) {
      String transitionName = (String) arguments.get("transition_name");
      // No type check is needed here, since a String goes straight in through putString.
      __result.putString("transition_name", transitionName);
    }
    if (arguments.containsKey("meal_type")) {
      MealType mealType = (MealType) arguments.get("meal_type");
      if (Parcelable.class.isAssignableFrom(MealType.class) || mealType == null) {
        __result.putParcelable("meal_type", (Parcelable) Parcelable.class.cast(mealType));
      } else if (Serializable.class.isAssignableFrom(MealType.class)) {
        __result.putSerializable("meal_type", (Serializable) Serializable.class.cast(mealType));
      } else {
        throw new UnsupportedOperationException(MealType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("date")) {
      LocalDate date = (LocalDate) arguments.get("date");
      if (Parcelable.class.isAssignableFrom(LocalDate.class) || date == null) {
        __result.putParcelable("date", (Parcelable) Parcelable.class.cast(date));
      } else if (Serializable.class.isAssignableFrom(LocalDate.class)) {
        __result.putSerializable("date", (Serializable) Serializable.class.cast(date));
      } else {
        throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key but stores values through set; fromSavedStateHandle reads them
    // back under the same names.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("food_log_item")) {
      FoodLogItem foodLogItem = (FoodLogItem) arguments.get("food_log_item");
      if (Parcelable.class.isAssignableFrom(FoodLogItem.class) || foodLogItem == null) {
        // The interface cast changes only the static type handed to set; the same object is
        // stored.
        __result.set("food_log_item", (Parcelable) Parcelable.class.cast(foodLogItem));
      } else if (Serializable.class.isAssignableFrom(FoodLogItem.class)) {
        __result.set("food_log_item", (Serializable) Serializable.class.cast(foodLogItem));
      } else {
        throw new UnsupportedOperationException(FoodLogItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("food_search_item")) {
      FoodSearchItem foodSearchItem = (FoodSearchItem) arguments.get("food_search_item");
      if (Parcelable.class.isAssignableFrom(FoodSearchItem.class) || foodSearchItem == null) {
        __result.set("food_search_item", (Parcelable) Parcelable.class.cast(foodSearchItem));
      } else if (Serializable.class.isAssignableFrom(FoodSearchItem.class)) {
        __result.set("food_search_item", (Serializable) Serializable.class.cast(foodSearchItem));
      } else {
        throw new UnsupportedOperationException(FoodSearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // As in toBundle, an absent food_search_item is stored as null, so the key exists afterward.
      __result.set("food_search_item", null);
    }
    if (arguments.containsKey("transition_name")) {
      String transitionName = (String) arguments.get("transition_name");
      __result.set("transition_name", transitionName);
    }
    if (arguments.containsKey("meal_type")) {
      MealType mealType = (MealType) arguments.get("meal_type");
      if (Parcelable.class.isAssignableFrom(MealType.class) || mealType == null) {
        __result.set("meal_type", (Parcelable) Parcelable.class.cast(mealType));
      } else if (Serializable.class.isAssignableFrom(MealType.class)) {
        __result.set("meal_type", (Serializable) Serializable.class.cast(mealType));
      } else {
        throw new UnsupportedOperationException(MealType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("date")) {
      LocalDate date = (LocalDate) arguments.get("date");
      if (Parcelable.class.isAssignableFrom(LocalDate.class) || date == null) {
        __result.set("date", (Parcelable) Parcelable.class.cast(date));
      } else if (Serializable.class.isAssignableFrom(LocalDate.class)) {
        __result.set("date", (Serializable) Serializable.class.cast(date));
      } else {
        throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Starts either from a complete instance or from the four arguments that have no default. build
   * may be called more than once, and each call copies the current map into a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull MealImageConfirmFragmentArgs original) {
      // Copies the given instance's map, so setter calls on this Builder do not change that
      // instance.
      this.arguments.putAll(original.arguments);
    }

    /**
     * food_log_item is accepted as null, as both readers allow. The other three are checked in the
     * order transition_name, meal_type, date, and the first null throws IllegalArgumentException.
     * food_search_item is left unset, so its key stays absent until setFoodSearchItem is called.
     */
    public Builder(@Nullable FoodLogItem foodLogItem, @NonNull String transitionName,
        @NonNull MealType mealType, @NonNull LocalDate date) {
      this.arguments.put("food_log_item", foodLogItem);
      if (transitionName == null) {
        throw new IllegalArgumentException("Argument \"transition_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transition_name", transitionName);
      if (mealType == null) {
        throw new IllegalArgumentException("Argument \"meal_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meal_type", mealType);
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("date", date);
    }

    @NonNull
    public MealImageConfirmFragmentArgs build() {
      // The constructor copies the map, so setters called after build affect only later builds.
      MealImageConfirmFragmentArgs result = new MealImageConfirmFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFoodLogItem(@Nullable FoodLogItem foodLogItem) {
      this.arguments.put("food_log_item", foodLogItem);
      return this;
    }

    @NonNull
    public Builder setFoodSearchItem(@Nullable FoodSearchItem foodSearchItem) {
      // Passing null here still adds the key, which matters for equals as described there.
      this.arguments.put("food_search_item", foodSearchItem);
      return this;
    }

    @NonNull
    public Builder setTransitionName(@NonNull String transitionName) {
      // Same null check as the constructor, so the Builder never holds null for transition_name,
      // meal_type or date.
      if (transitionName == null) {
        throw new IllegalArgumentException("Argument \"transition_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transition_name", transitionName);
      return this;
    }

    @NonNull
    public Builder setMealType(@NonNull MealType mealType) {
      if (mealType == null) {
        throw new IllegalArgumentException("Argument \"meal_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meal_type", mealType);
      return this;
    }

    @NonNull
    public Builder setDate(@NonNull LocalDate date) {
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("date", date);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public FoodLogItem getFoodLogItem() {
      return (FoodLogItem) arguments.get("food_log_item");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public FoodSearchItem getFoodSearchItem() {
      // Reads the Builder's map as it stands, so this returns null before setFoodSearchItem has
      // been called.
      return (FoodSearchItem) arguments.get("food_search_item");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTransitionName() {
      return (String) arguments.get("transition_name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MealType getMealType() {
      return (MealType) arguments.get("meal_type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LocalDate getDate() {
      return (LocalDate) arguments.get("date");
    }
  }
}
