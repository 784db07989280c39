/*
 * Builds the navigation requests that leave the food search screen, each a NavDirections value
 * holding an action id and its arguments. A static factory checks the required arguments and
 * returns a direction object, and callers can then chain setters that write into that object's
 * private key-to-value map. When the object is handed to a NavController, getActionId picks the
 * action and getArguments copies the map into a Bundle under the same string keys, choosing a put
 * method by value type. Each required argument is null-checked in both the constructor and the
 * setter, so a missing value fails with IllegalArgumentException when the direction is built, not
 * later.
 */
package com.fentevia.client.nutrition.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fentevia.client.model.FoodLogItem;
import com.fentevia.client.model.type.MealType;
import com.fentevia.client.nutrition.model.FoodSearchItem;
import com.fentevia.client.nutrition.model.FoodSearchItemType;
import com.fentevia.healthcoach.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import org.joda.time.LocalDate;

/**
 * Holder for the factories and the three direction classes; it carries no state of its own.
 */
public class FoodSearchFragmentDirections {
  /**
   * Private so that only the static factories below are used.
   */
  private FoodSearchFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFoodSearchFragmentToIntroductionPopup() {
    // This action carries no arguments, so the stock ActionOnlyNavDirections, which returns an
    // empty Bundle, is enough.
    return new ActionOnlyNavDirections(R.id.action_foodSearchFragment_to_introduction_popup);
  }

  @NonNull
  public static ActionFoodSearchFragmentToFoodSearchConfirmationFragment actionFoodSearchFragmentToFoodSearchConfirmationFragment(
      @NonNull MealType mealType, @NonNull FoodSearchItem[] loggedFoods, @Nullable LocalDate date,
      @NonNull FoodSearchItemType searchType) {
    // Every argument is passed through the private constructor, which rejects a null meal type,
    // food array or search type; the date may be null.
    return new ActionFoodSearchFragmentToFoodSearchConfirmationFragment(mealType, loggedFoods, date, searchType);
  }

  @NonNull
  public static ActionFoodSearchFragmentToMealImageConfirmFragment actionFoodSearchFragmentToMealImageConfirmFragment(
      @Nullable FoodLogItem foodLogItem, @NonNull String transitionName, @NonNull MealType mealType,
      @NonNull LocalDate date) {
    // The food log item may be null; the transition name, meal type and date are required. The
    // food search item is not a parameter here and can only be added through setFoodSearchItem
    // afterwards.
    return new ActionFoodSearchFragmentToMealImageConfirmFragment(foodLogItem, transitionName, mealType, date);
  }

  @NonNull
  public static ActionNutritionSummaryFragmentToPhotoSourceBottomSheetFragment actionNutritionSummaryFragmentToPhotoSourceBottomSheetFragment(
      ) {
    // Takes no arguments, because every value of this direction is optional and getArguments fills
    // in defaults for whatever was never set.
    return new ActionNutritionSummaryFragmentToPhotoSourceBottomSheetFragment();
  }

  /**
   * Direction to the confirmation screen for foods picked in search. All four keys are put in the
   * constructor, so each of them is always present in the map and in the Bundle.
   */
  public static class ActionFoodSearchFragmentToFoodSearchConfirmationFragment implements NavDirections {
    /**
     * Raw map from Bundle key to value. The presence of a key is tracked apart from its value, so
     * a key that maps to null still counts as set in equals and getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionFoodSearchFragmentToFoodSearchConfirmationFragment(@NonNull MealType mealType,
        @NonNull FoodSearchItem[] loggedFoods, @Nullable LocalDate date,
        @NonNull FoodSearchItemType searchType) {
      // The check runs before the put, so a failed call leaves the map untouched; the order of the
      // checks decides which argument is reported first when several are null.
      if (mealType == null) {
        throw new IllegalArgumentException("Argument \"meal_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meal_type", mealType);
      if (loggedFoods == null) {
        throw new IllegalArgumentException("Argument \"logged_foods\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("logged_foods", loggedFoods);
      // The date is stored even when it is null, so the "date" key always exists and getArguments
      // writes an explicit null for it.
      this.arguments.put("date", date);
      if (searchType == null) {
        throw new IllegalArgumentException("Argument \"search_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("search_type", searchType);
    }

    /**
     * Setters return this so that calls can be chained after the factory, for example
     * factory(...).setDate(d).setSearchType(t).
     */
    @NonNull
    public ActionFoodSearchFragmentToFoodSearchConfirmationFragment setMealType(
        @NonNull MealType mealType) {
      if (mealType == null) {
        throw new IllegalArgumentException("Argument \"meal_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meal_type", mealType);
      return this;
    }

    /**
     * The array reference is stored as given, not copied, so later changes to its elements show up
     * in getArguments and in hashCode.
     */
    @NonNull
    public ActionFoodSearchFragmentToFoodSearchConfirmationFragment setLoggedFoods(
        @NonNull FoodSearchItem[] loggedFoods) {
      if (loggedFoods == null) {
        throw new IllegalArgumentException("Argument \"logged_foods\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("logged_foods", loggedFoods);
      return this;
    }

    /**
     * Passing null keeps the key present with a null value rather than removing it.
     */
    @NonNull
    public ActionFoodSearchFragmentToFoodSearchConfirmationFragment setDate(@Nullable LocalDate date) {
      this.arguments.put("date", date);
      return this;
    }

    @NonNull
    public ActionFoodSearchFragmentToFoodSearchConfirmationFragment setSearchType(
        @NonNull FoodSearchItemType searchType) {
      if (searchType == null) {
        throw new IllegalArgumentException("Argument \"search_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("search_type", searchType);
      return this;
    }

    /**
     * Builds a new Bundle on every call. Each type is tested at run time: Parcelable first, then
     * Serializable, otherwise it throws UnsupportedOperationException. A null value always takes
     * the putParcelable path, because Parcelable.class.cast(null) returns null.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("meal_type")) {
        MealType mealType = (MealType) arguments.get("meal_type");
        // If MealType is an enum, it reaches the Serializable branch, since every Java enum is
        // Serializable.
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
        // The array cast succeeds only if the runtime array's component type is Parcelable;
        // otherwise it throws ClassCastException at this point.
        __result.putParcelableArray("logged_foods", (Parcelable[]) loggedFoods);
      }
      if (arguments.containsKey("date")) {
        LocalDate date = (LocalDate) arguments.get("date");
        // A non-null Joda LocalDate is Serializable and not Parcelable, so it is written with
        // putSerializable; a null date goes through putParcelable.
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

    @Override
    public int getActionId() {
      // Resource id of the navigation action; NavController uses it together with the Bundle from
      // getArguments.
      return R.id.action_foodSearchFragment_to_foodSearchConfirmationFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MealType getMealType() {
      return (MealType) arguments.get("meal_type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FoodSearchItem[] getLoggedFoods() {
      // Returns the stored array itself, so callers that change it also change this direction.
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

    /**
     * Two directions are equal only if each key is present in both or in neither, every value
     * matches, and the action ids agree.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionFoodSearchFragmentToFoodSearchConfirmationFragment that = (ActionFoodSearchFragmentToFoodSearchConfirmationFragment) object;
      if (arguments.containsKey("meal_type") != that.arguments.containsKey("meal_type")) {
        return false;
      }
      if (getMealType() != null ? !getMealType().equals(that.getMealType()) : that.getMealType() != null) {
        return false;
      }
      if (arguments.containsKey("logged_foods") != that.arguments.containsKey("logged_foods")) {
        return false;
      }
      // For the array this is the Object identity test, so two directions holding separate arrays
      // with the same items are not equal.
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
      // The action id is fixed per class and the classes must already match, so this check never
      // decides the result here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the fields with the usual 31 multiplier, counting null as 0. Key presence is not
     * hashed, which is consistent with equals because equal objects still hash alike.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMealType() != null ? getMealType().hashCode() : 0);
      // Arrays.hashCode hashes the elements, and it returns 0 for a null array.
      result = 31 * result + Arrays.hashCode(getLoggedFoods());
      result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
      result = 31 * result + (getSearchType() != null ? getSearchType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The array is printed with its default Object form (type and identity hash), not its
      // elements.
      return "ActionFoodSearchFragmentToFoodSearchConfirmationFragment(actionId=" + getActionId() + "){mealType=" + getMealType() + ", loggedFoods=" + getLoggedFoods() + ", date=" + getDate() + ", searchType=" + getSearchType() + "}";
    }
  }

  /**
   * Direction to the meal image confirmation screen. The food search item is the only key that the
   * constructor does not set.
   */
  public static class ActionFoodSearchFragmentToMealImageConfirmFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The nullable food log item is stored first, so its key is present even when transitionName
     * is null and the constructor throws.
     */
    private ActionFoodSearchFragmentToMealImageConfirmFragment(@Nullable FoodLogItem foodLogItem,
        @NonNull String transitionName, @NonNull MealType mealType, @NonNull LocalDate date) {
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
    public ActionFoodSearchFragmentToMealImageConfirmFragment setFoodLogItem(
        @Nullable FoodLogItem foodLogItem) {
      this.arguments.put("food_log_item", foodLogItem);
      return this;
    }

    /**
     * Setting null still marks the key as present, which equals treats as different from never
     * having set it.
     */
    @NonNull
    public ActionFoodSearchFragmentToMealImageConfirmFragment setFoodSearchItem(
        @Nullable FoodSearchItem foodSearchItem) {
      this.arguments.put("food_search_item", foodSearchItem);
      return this;
    }

    @NonNull
    public ActionFoodSearchFragmentToMealImageConfirmFragment setTransitionName(
        @NonNull String transitionName) {
      if (transitionName == null) {
        throw new IllegalArgumentException("Argument \"transition_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transition_name", transitionName);
      return this;
    }

    @NonNull
    public ActionFoodSearchFragmentToMealImageConfirmFragment setMealType(@NonNull MealType mealType) {
      if (mealType == null) {
        throw new IllegalArgumentException("Argument \"meal_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meal_type", mealType);
      return this;
    }

    @NonNull
    public ActionFoodSearchFragmentToMealImageConfirmFragment setDate(@NonNull LocalDate date) {
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("date", date);
      return this;
    }

    /**
     * Same per-type dispatch as the confirmation direction, with two differences: the food search
     * item gets an explicit null when absent, and the transition name is written as a plain
     * String.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("food_log_item")) {
        FoodLogItem foodLogItem = (FoodLogItem) arguments.get("food_log_item");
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
        // A set food search item is written with putParcelable if its class is Parcelable, or with
        // putSerializable if it is Serializable.
        if (Parcelable.class.isAssignableFrom(FoodSearchItem.class) || foodSearchItem == null) {
          __result.putParcelable("food_search_item", (Parcelable) Parcelable.class.cast(foodSearchItem));
        } else if (Serializable.class.isAssignableFrom(FoodSearchItem.class)) {
          __result.putSerializable("food_search_item", (Serializable) Serializable.class.cast(foodSearchItem));
        } else {
          throw new UnsupportedOperationException(FoodSearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the item was never set, the key is still written with a null value, so the Bundle
        // always contains all five keys.
        __result.putSerializable("food_search_item", null);
      }
      if (arguments.containsKey("transition_name")) {
        String transitionName = (String) arguments.get("transition_name");
        // Strings need no type dispatch; putString accepts the value directly.
        __result.putString("transition_name", (String) transitionName);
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
        // The constructor and setDate reject null, so this path always writes a real LocalDate,
        // which is Serializable.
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

    @Override
    public int getActionId() {
      // Resource id of the action from food search to meal image confirmation.
      return R.id.action_foodSearchFragment_to_mealImageConfirmFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public FoodLogItem getFoodLogItem() {
      return (FoodLogItem) arguments.get("food_log_item");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public FoodSearchItem getFoodSearchItem() {
      // Returns null both when the item was set to null and when it was never set; only equals
      // tells these cases apart.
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

    /**
     * Checks each of the five keys for presence parity and value equality in declaration order,
     * and then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionFoodSearchFragmentToMealImageConfirmFragment that = (ActionFoodSearchFragmentToMealImageConfirmFragment) object;
      if (arguments.containsKey("food_log_item") != that.arguments.containsKey("food_log_item")) {
        return false;
      }
      if (getFoodLogItem() != null ? !getFoodLogItem().equals(that.getFoodLogItem()) : that.getFoodLogItem() != null) {
        return false;
      }
      // A direction built by the factory alone differs from one given setFoodSearchItem(null),
      // because only the second has the key.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Both the food log item and the food search item may be null and then add 0 to the hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFoodLogItem() != null ? getFoodLogItem().hashCode() : 0);
      result = 31 * result + (getFoodSearchItem() != null ? getFoodSearchItem().hashCode() : 0);
      result = 31 * result + (getTransitionName() != null ? getTransitionName().hashCode() : 0);
      result = 31 * result + (getMealType() != null ? getMealType().hashCode() : 0);
      result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the current map values through the getters, so any key that was never set shows as
      // null.
      return "ActionFoodSearchFragmentToMealImageConfirmFragment(actionId=" + getActionId() + "){foodLogItem=" + getFoodLogItem() + ", foodSearchItem=" + getFoodSearchItem() + ", transitionName=" + getTransitionName() + ", mealType=" + getMealType() + ", date=" + getDate() + "}";
    }
  }

  /**
   * Direction to the photo source bottom sheet, holding an optional extra Bundle and two flags,
   * all unset at construction.
   */
  public static class ActionNutritionSummaryFragmentToPhotoSourceBottomSheetFragment implements NavDirections {
    /**
     * Starts empty; only the setters add keys, and getArguments supplies the defaults null, false
     * and false.
     */
    private final HashMap arguments = new HashMap();

    private ActionNutritionSummaryFragmentToPhotoSourceBottomSheetFragment() {
    }

    /**
     * The Bundle is stored by reference, and getArguments nests it as a Parcelable inside the
     * result.
     */
    @NonNull
    public ActionNutritionSummaryFragmentToPhotoSourceBottomSheetFragment setAdditionalData(
        @Nullable Bundle additionalData) {
      this.arguments.put("additionalData", additionalData);
      return this;
    }

    @NonNull
    public ActionNutritionSummaryFragmentToPhotoSourceBottomSheetFragment setCameraFacingUser(
        boolean cameraFacingUser) {
      // The primitive is boxed as it is stored, so this key never maps to null.
      this.arguments.put("cameraFacingUser", cameraFacingUser);
      return this;
    }

    @NonNull
    public ActionNutritionSummaryFragmentToPhotoSourceBottomSheetFragment setDeleteOption(
        boolean deleteOption) {
      this.arguments.put("deleteOption", deleteOption);
      return this;
    }

    /**
     * Always writes all three keys, using null and false for anything never set, so the receiver
     * never meets a missing key.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("additionalData")) {
        Bundle additionalData = (Bundle) arguments.get("additionalData");
        // Bundle implements Parcelable, so this condition always holds and the nested Bundle, or
        // null, is written with putParcelable.
        if (Parcelable.class.isAssignableFrom(Bundle.class) || additionalData == null) {
          __result.putParcelable("additionalData", (Parcelable) Parcelable.class.cast(additionalData));
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __result.putSerializable("additionalData", (Serializable) Serializable.class.cast(additionalData));
        } else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("additionalData", null);
      }
      if (arguments.containsKey("cameraFacingUser")) {
        boolean cameraFacingUser = (boolean) arguments.get("cameraFacingUser");
        __result.putBoolean("cameraFacingUser", cameraFacingUser);
      } else {
        // The default false is what getCameraFacingUser also reports for an unset flag.
        __result.putBoolean("cameraFacingUser", false);
      }
      if (arguments.containsKey("deleteOption")) {
        boolean deleteOption = (boolean) arguments.get("deleteOption");
        __result.putBoolean("deleteOption", deleteOption);
      } else {
        __result.putBoolean("deleteOption", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This class returns the action id from the nutrition summary screen to the photo source
      // sheet.
      return R.id.action_nutritionSummaryFragment_to_photoSourceBottomSheetFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Bundle getAdditionalData() {
      return (Bundle) arguments.get("additionalData");
    }

    @SuppressWarnings("unchecked")
    public boolean getCameraFacingUser() {
      // Reads the raw map, not the bundle, and returns the same false default as getArguments when
      // the flag was never set.
      return arguments.containsKey("cameraFacingUser") && (boolean) arguments.get("cameraFacingUser");
    }

    @SuppressWarnings("unchecked")
    public boolean getDeleteOption() {
      // The containsKey test short-circuits first; without it, unboxing the null that get returns
      // for a missing key would throw NullPointerException.
      return arguments.containsKey("deleteOption") && (boolean) arguments.get("deleteOption");
    }

    /**
     * Flags are compared by presence and by value, so a flag never set and one set to false are
     * not equal, even though both read as false.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionNutritionSummaryFragmentToPhotoSourceBottomSheetFragment that = (ActionNutritionSummaryFragmentToPhotoSourceBottomSheetFragment) object;
      if (arguments.containsKey("additionalData") != that.arguments.containsKey("additionalData")) {
        return false;
      }
      if (getAdditionalData() != null ? !getAdditionalData().equals(that.getAdditionalData()) : that.getAdditionalData() != null) {
        return false;
      }
      if (arguments.containsKey("cameraFacingUser") != that.arguments.containsKey("cameraFacingUser")) {
        return false;
      }
      // Calling the getter here is safe for absent keys, because presence parity has already been
      // checked and the getter yields false.
      if (getCameraFacingUser() != that.getCameraFacingUser()) {
        return false;
      }
      if (arguments.containsKey("deleteOption") != that.arguments.containsKey("deleteOption")) {
        return false;
      }
      if (getDeleteOption() != that.getDeleteOption()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Worked example with nothing set: 1 becomes 31, then 961, then 29791 after the three zero
     * terms, and finally 923521 plus the action id. An unset flag and a false flag give the same
     * hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      // Bundle does not override hashCode, so a nested Bundle contributes its identity hash.
      result = 31 * result + (getAdditionalData() != null ? getAdditionalData().hashCode() : 0);
      result = 31 * result + (getCameraFacingUser() ? 1 : 0);
      result = 31 * result + (getDeleteOption() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // A nested Bundle is shown with its own toString, and the flags show the false default when
      // they were never set.
      return "ActionNutritionSummaryFragmentToPhotoSourceBottomSheetFragment(actionId=" + getActionId() + "){additionalData=" + getAdditionalData() + ", cameraFacingUser=" + getCameraFacingUser() + ", deleteOption=" + getDeleteOption() + "}";
    }
  }
}
