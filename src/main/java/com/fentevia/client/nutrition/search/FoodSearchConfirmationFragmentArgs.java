/*
 * Holds the four navigation arguments of the food search confirmation screen (meal type, logged
 * foods, optional date, search type) in one untyped map keyed by snake_case argument names.
 * Instances come from fromBundle or fromSavedStateHandle, which require every key and reject null
 * for all but date, or from Builder, which checks values the same way and hands its map to the
 * private constructor to copy. toBundle and toSavedStateHandle write the map back under the same
 * keys, so output from one can be read by the matching from method. The typed getters read the map
 * and cast, and equals, hashCode and toString are built on those getters.
 */
package com.fentevia.client.nutrition.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fentevia.client.model.type.MealType;
import com.fentevia.client.nutrition.model.FoodSearchItem;
import com.fentevia.client.nutrition.model.FoodSearchItemType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import org.joda.time.LocalDate;

public class FoodSearchConfirmationFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name and raw-typed, so each getter casts on read. A key is present only if a
   * factory path put it there, and date may map to null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static from methods, which fill the map themselves.
   */
  private FoodSearchConfirmationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FoodSearchConfirmationFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so the new args do not share a map with the Builder that supplied it;
    // array values such as logged_foods are still shared by reference.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FoodSearchConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FoodSearchConfirmationFragmentArgs __result = new FoodSearchConfirmationFragmentArgs();
    // Sets the class loader the Bundle uses when it unparcels the app's own types read below.
    bundle.setClassLoader(FoodSearchConfirmationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("meal_type")) {
      // Runtime check that MealType can be stored in a Bundle at all; it passes when MealType
      // implements either interface, and any enum passes because enums are Serializable.
      if (!Parcelable.class.isAssignableFrom(MealType.class) && !Serializable.class.isAssignableFrom(MealType.class)) {
        throw new UnsupportedOperationException(MealType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The untyped get returns the value whether it was written with putParcelable or
      // putSerializable, so one cast covers both branches of toBundle.
      MealType mealType = (MealType) bundle.get("meal_type");
      if (mealType == null) {
        throw new IllegalArgumentException("Argument \"meal_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meal_type", mealType);
    } else {
      throw new IllegalArgumentException("Required argument \"meal_type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("logged_foods")) {
      // The Bundle returns a Parcelable[], so the array itself cannot be cast to FoodSearchItem[];
      // its elements are copied into a new FoodSearchItem[] instead. An element that is not a
      // FoodSearchItem makes arraycopy throw ArrayStoreException.
      Parcelable[] __array = bundle.getParcelableArray("logged_foods");
      FoodSearchItem[] loggedFoods = null;
      if (__array != null) {
        loggedFoods = new FoodSearchItem[__array.length];
        System.arraycopy(__array, 0, loggedFoods, 0, __array.length);
      }
      // A key that is present but holds a null array is rejected like a missing key, only with a
      // different message.
      if (loggedFoods == null) {
        throw new IllegalArgumentException("Argument \"logged_foods\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("logged_foods", loggedFoods);
    } else {
      throw new IllegalArgumentException("Required argument \"logged_foods\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("date")) {
      if (!Parcelable.class.isAssignableFrom(LocalDate.class) && !Serializable.class.isAssignableFrom(LocalDate.class)) {
        throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Unlike the other three, date has no null check: a key present with a null value, as
      // toBundle writes for a null date, is accepted and stored as null. The key itself is still
      // required.
      LocalDate date = (LocalDate) bundle.get("date");
      __result.arguments.put("date", date);
    } else {
      throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("search_type")) {
      if (!Parcelable.class.isAssignableFrom(FoodSearchItemType.class) && !Serializable.class.isAssignableFrom(FoodSearchItemType.class)) {
        throw new UnsupportedOperationException(FoodSearchItemType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      FoodSearchItemType searchType = (FoodSearchItemType) bundle.get("search_type");
      if (searchType == null) {
        throw new IllegalArgumentException("Argument \"search_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("search_type", searchType);
    } else {
      throw new IllegalArgumentException("Required argument \"search_type\" is missing and does not have an android:defaultValue");
    }
    // Reaching here means all four keys are in the map.
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FoodSearchConfirmationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same rules as fromBundle, but no class loader is set, the array is cast directly rather than
    // copied, and the Parcelable or Serializable checks are not made.
    FoodSearchConfirmationFragmentArgs __result = new FoodSearchConfirmationFragmentArgs();
    if (savedStateHandle.contains("meal_type")) {
      MealType mealType = (MealType) savedStateHandle.get("meal_type");
      if (mealType == null) {
        throw new IllegalArgumentException("Argument \"meal_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meal_type", mealType);
    } else {
      throw new IllegalArgumentException("Required argument \"meal_type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("logged_foods")) {
      FoodSearchItem[] loggedFoods = (FoodSearchItem[]) savedStateHandle.get("logged_foods");
      if (loggedFoods == null) {
        throw new IllegalArgumentException("Argument \"logged_foods\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("logged_foods", loggedFoods);
    } else {
      throw new IllegalArgumentException("Required argument \"logged_foods\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("date")) {
      LocalDate date = (LocalDate) savedStateHandle.get("date");
      __result.arguments.put("date", date);
    } else {
      throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("search_type")) {
      FoodSearchItemType searchType = (FoodSearchItemType) savedStateHandle.get("search_type");
      if (searchType == null) {
        throw new IllegalArgumentException("Argument \"search_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("search_type", searchType);
    } else {
      throw new IllegalArgumentException("Required argument \"search_type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MealType getMealType() {
    // Returns null only if the key was never put, which the from methods and Builder do not allow.
    return (MealType) arguments.get("meal_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FoodSearchItem[] getLoggedFoods() {
    // Returns the stored array itself, so changes to its elements are seen by this instance and by
    // any args or Builder sharing it.
    return (FoodSearchItem[]) arguments.get("logged_foods");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public LocalDate getDate() {
    // Null both when no date was given and when the key is absent; callers cannot tell the two
    // apart here.
    return (LocalDate) arguments.get("date");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FoodSearchItemType getSearchType() {
    return (FoodSearchItemType) arguments.get("search_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Each key is written only if it is in the map, so an instance missing a key gives a Bundle
    // that fromBundle would reject.
    Bundle __result = new Bundle();
    if (arguments.containsKey("meal_type")) {
      MealType mealType = (MealType) arguments.get("meal_type");
      // A null value is sent to putParcelable, which still writes the key, so fromBundle sees the
      // key and then throws on the null meal type. A non-null value goes to whichever interface
      // the type implements, with Parcelable tried first.
      if (Parcelable.class.isAssignableFrom(MealType.class) || mealType == null) {
        __result.putParcelable("meal_type", (Parcelable) Parcelable.class.cast(mealType));
      } else if (Serializable.class.isAssignableFrom(MealType.class)) {
        __result.putSerializable("meal_type", (Serializable) Serializable.class.cast(mealType));
      } else {
        throw new UnsupportedOperationException(MealType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("logged_foods")) {
      FoodSearchItem[] loggedFoods = (FoodSearchItem[]) arguments.get("logged_foods");
      // Stored as is; fromBundle reads it back as a Parcelable[] and copies it into a
      // FoodSearchItem[].
      __result.putParcelableArray("logged_foods", loggedFoods);
    }
    if (arguments.containsKey("date")) {
      LocalDate date = (LocalDate) arguments.get("date");
      // For a null date the key is still written with a null value. For example, Builder(...,
      // null, ...) followed by build, toBundle and fromBundle gives getDate() == null rather than
      // a missing-argument error.
      if (Parcelable.class.isAssignableFrom(LocalDate.class) || date == null) {
        __result.putParcelable("date", (Parcelable) Parcelable.class.cast(date));
      } else if (Serializable.class.isAssignableFrom(LocalDate.class)) {
        __result.putSerializable("date", (Serializable) Serializable.class.cast(date));
      } else {
        throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("search_type")) {
      FoodSearchItemType searchType = (FoodSearchItemType) arguments.get("search_type");
      if (Parcelable.class.isAssignableFrom(FoodSearchItemType.class) || searchType == null) {
        __result.putParcelable("search_type", (Parcelable) Parcelable.class.cast(searchType));
      } else if (Serializable.class.isAssignableFrom(FoodSearchItemType.class)) {
        __result.putSerializable("search_type", (Serializable) Serializable.class.cast(searchType));
      } else {
        throw new UnsupportedOperationException(FoodSearchItemType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key but writes into a fresh SavedStateHandle; the casts to
    // Parcelable or Serializable only change the static type of the value passed to set.
    SavedStateHandle __result = new SavedStateHandle();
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
    if (arguments.containsKey("logged_foods")) {
      FoodSearchItem[] loggedFoods = (FoodSearchItem[]) arguments.get("logged_foods");
      __result.set("logged_foods", loggedFoods);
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
    if (arguments.containsKey("search_type")) {
      FoodSearchItemType searchType = (FoodSearchItemType) arguments.get("search_type");
      if (Parcelable.class.isAssignableFrom(FoodSearchItemType.class) || searchType == null) {
        __result.set("search_type", (Parcelable) Parcelable.class.cast(searchType));
      } else if (Serializable.class.isAssignableFrom(FoodSearchItemType.class)) {
        __result.set("search_type", (Serializable) Serializable.class.cast(searchType));
      } else {
        throw new UnsupportedOperationException(FoodSearchItemType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FoodSearchConfirmationFragmentArgs that = (FoodSearchConfirmationFragmentArgs) object;
    // Each argument is compared in two steps: first whether both maps hold the key, then the
    // values through the getters, where an absent key and a null value both read as null.
    if (arguments.containsKey("meal_type") != that.arguments.containsKey("meal_type")) {
      return false;
    }
    if (getMealType() != null ? !getMealType().equals(that.getMealType()) : that.getMealType() != null) {
      return false;
    }
    if (arguments.containsKey("logged_foods") != that.arguments.containsKey("logged_foods")) {
      return false;
    }
    // Arrays compare by reference here, so two args holding distinct arrays with the same elements
    // are not equal, although hashCode gives them the same value.
    if (getLoggedFoods() != null ? !getLoggedFoods().equals(that.getLoggedFoods()) : that.getLoggedFoods() != null) {
      return false;
    }
    if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
      return false;
    }
    if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
      return false;
    }
    if (arguments.containsKey("search_type") != that.arguments.containsKey("search_type")) {
      return false;
    }
    if (getSearchType() != null ? !getSearchType().equals(that.getSearchType()) : that.getSearchType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and folds in each value with factor 31, a null contributing 0; Arrays.hashCode
    // hashes the array contents and gives 0 for a null array.
    int result = 1;
    result = 31 * result + (getMealType() != null ? getMealType().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getLoggedFoods());
    result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
    result = 31 * result + (getSearchType() != null ? getSearchType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The logged foods array prints as its default Object string (type and identity hash), not its
    // elements.
    return "FoodSearchConfirmationFragmentArgs{"
        + "mealType=" + getMealType()
        + ", loggedFoods=" + getLoggedFoods()
        + ", date=" + getDate()
        + ", searchType=" + getSearchType()
        + "}";
  }

  /**
   * Mutable form used to create or change args. build hands its map to the private constructor,
   * which copies it, so setters called afterwards do not change instances already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FoodSearchConfirmationFragmentArgs original) {
      // Copies the map entries, but the logged_foods array is still shared with the original.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks and stores the arguments in order, so a null meal type throws before anything else is
     * looked at. Date is the only one allowed to be null, and it is always put, so its key exists
     * even when the value is null.
     */
    public Builder(@NonNull MealType mealType, @NonNull FoodSearchItem[] loggedFoods,
        @Nullable LocalDate date, @NonNull FoodSearchItemType searchType) {
      if (mealType == null) {
        throw new IllegalArgumentException("Argument \"meal_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meal_type", mealType);
      if (loggedFoods == null) {
        throw new IllegalArgumentException("Argument \"logged_foods\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("logged_foods", loggedFoods);
      this.arguments.put("date", date);
      if (searchType == null) {
        throw new IllegalArgumentException("Argument \"search_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("search_type", searchType);
    }

    @NonNull
    public FoodSearchConfirmationFragmentArgs build() {
      // The private constructor copies the map, giving each built instance its own map.
      FoodSearchConfirmationFragmentArgs result = new FoodSearchConfirmationFragmentArgs(arguments);
      return result;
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
    public Builder setLoggedFoods(@NonNull FoodSearchItem[] loggedFoods) {
      if (loggedFoods == null) {
        throw new IllegalArgumentException("Argument \"logged_foods\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("logged_foods", loggedFoods);
      return this;
    }

    @NonNull
    public Builder setDate(@Nullable LocalDate date) {
      // Null is accepted and still stored under the key, as in the four-argument constructor.
      this.arguments.put("date", date);
      return this;
    }

    @NonNull
    public Builder setSearchType(@NonNull FoodSearchItemType searchType) {
      if (searchType == null) {
        throw new IllegalArgumentException("Argument \"search_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("search_type", searchType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MealType getMealType() {
      // Reads the Builder's own map with the same casts as the outer getters; after
      // Builder(original) these return the original's values until a setter replaces them.
      return (MealType) arguments.get("meal_type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FoodSearchItem[] getLoggedFoods() {
      return (FoodSearchItem[]) arguments.get("logged_foods");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LocalDate getDate() {
      return (LocalDate) arguments.get("date");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FoodSearchItemType getSearchType() {
      return (FoodSearchItemType) arguments.get("search_type");
    }
  }
}
