/*
 * Builds the navigation requests that leave the nutrition summary screen for five destinations:
 * food details, food search, meal image confirmation, a photo source bottom sheet and nutrition
 * pathway selection. Each static factory checks and stores the destination's required arguments
 * and returns a NavDirections object. Optional arguments are added afterwards through setters that
 * return the same object, so calls can be chained. Every direction keeps its values in its own
 * private HashMap, where an absent key means the value was never set. getArguments copies that map
 * into a fresh Bundle and fills defaults for some optional keys, and getActionId names the
 * navigation action; NavController.navigate(NavDirections) reads both.
 */
package com.fentevia.client.nutrition.foodsummary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fentevia.client.model.FoodLogItem;
import com.fentevia.client.model.LoggedFood;
import com.fentevia.client.model.type.MealType;
import com.fentevia.client.nutrition.model.FoodSearchItem;
import com.fentevia.client.templatefragments.richcard.model.RichCardScreenType;
import com.fentevia.healthcoach.R;

import java.io.Serializable;
import java.util.HashMap;

import org.joda.time.LocalDate;

/**
 * Groups the five direction types under one holder; callers reach them only through the static
 * factories below, because every direction constructor is private.
 */
public class NutritionSummaryFragmentDirections {
    /**
     * Private and empty, so the holder itself is never instantiated; it only serves as a namespace
     * for the factories and nested classes.
     */
    private NutritionSummaryFragmentDirections() {
    }

    /**
     * Requires a non-null LoggedFood; the direction's constructor throws IllegalArgumentException
     * on null, so a bad call fails here rather than when the Bundle is built or read.
     */
    @NonNull
    public static ActionNutritionSummaryFragmentToFoodDetailsFragment actionNutritionSummaryFragmentToFoodDetailsFragment(
            @NonNull LoggedFood loggedFood) {
        return new ActionNutritionSummaryFragmentToFoodDetailsFragment(loggedFood);
    }

    /**
     * Both the meal type and the date are required, and the constructor rejects a null for either.
     * To change them later, call setMealType or setDate on the returned object instead of building
     * a new one.
     */
    @NonNull
    public static ActionNutritionSummaryFragmentToFoodSearchFragment actionNutritionSummaryFragmentToFoodSearchFragment(
            @NonNull MealType mealType, @NonNull LocalDate date) {
        return new ActionNutritionSummaryFragmentToFoodSearchFragment(mealType, date);
    }

    /**
     * Only the two action ids are required. Every other pathway-selection argument is optional and
     * is set through chained setters, or is defaulted inside getArguments when left unset.
     */
    @NonNull
    public static ActionNutritionSummaryFragmentToNutritionPathwaySelectionFragment actionNutritionSummaryFragmentToNutritionPathwaySelectionFragment(
            int actionIdToDetails, int actionIdToExecuteWithSelection) {
        return new ActionNutritionSummaryFragmentToNutritionPathwaySelectionFragment(actionIdToDetails, actionIdToExecuteWithSelection);
    }

    /**
     * Takes no arguments because all three bottom-sheet values are optional; getArguments supplies
     * a null Bundle and two false flags for any that were not set.
     */
    @NonNull
    public static ActionNutritionSummaryFragmentToPhotoSourceBottomSheetFragment actionNutritionSummaryFragmentToPhotoSourceBottomSheetFragment(
            ) {
        return new ActionNutritionSummaryFragmentToPhotoSourceBottomSheetFragment();
    }

    /**
     * The food log item may be null and is still stored, while the transition name, meal type and
     * date must be non-null. A food search item is not a factory parameter and can only be added
     * with setFoodSearchItem.
     */
    @NonNull
    public static ActionNutritionSummaryFragmentToMealImageConfirmFragment actionNutritionSummaryFragmentToMealImageConfirmFragment(
            @Nullable FoodLogItem foodLogItem, @NonNull String transitionName, @NonNull MealType mealType,
            @NonNull LocalDate date) {
        return new ActionNutritionSummaryFragmentToMealImageConfirmFragment(foodLogItem, transitionName, mealType, date);
    }

    /**
     * Carries the single required LoggedFood to the food details destination under the key
     * logged_food.
     */
    public static class ActionNutritionSummaryFragmentToFoodDetailsFragment implements NavDirections {
        /**
         * Raw map from argument key to value. Only keys that were put are present, and equals
         * compares key presence as well as values, so the map must not be shared or cleared.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Checks null before storing, so a constructed instance always has a non-null logged_food
         * entry.
         */
        @SuppressWarnings("unchecked")
        private ActionNutritionSummaryFragmentToFoodDetailsFragment(@NonNull LoggedFood loggedFood) {
            if (loggedFood == null) {
                throw new IllegalArgumentException("Argument \"logged_food\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("logged_food", loggedFood);
        }

        /**
         * Replaces the stored LoggedFood and returns this for chaining; the same null check keeps
         * the non-null rule after construction.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNutritionSummaryFragmentToFoodDetailsFragment setLoggedFood(@NonNull LoggedFood loggedFood) {
            if (loggedFood == null) {
                throw new IllegalArgumentException("Argument \"logged_food\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("logged_food", loggedFood);
            return this;
        }

        /**
         * Builds a new Bundle each call, so changing the returned Bundle does not change this
         * direction. The key written here is the same logged_food key the getter reads.
         */
        @Override
        @SuppressWarnings("unchecked")

        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("logged_food")) {
                LoggedFood loggedFood = (LoggedFood) this.arguments.get("logged_food");
                // The choice depends on the declared class, not the runtime object, so one branch
                // is fixed per type. A null value takes the putParcelable route, which stores the
                // key with a null value. Only if LoggedFood were neither Parcelable nor
                // Serializable would the last branch throw.
                if (Parcelable.class.isAssignableFrom(LoggedFood.class) || loggedFood == null) {
                    bundle.putParcelable("logged_food", (Parcelable) Parcelable.class.cast(loggedFood));
                } else if (Serializable.class.isAssignableFrom(LoggedFood.class)) {
                    bundle.putSerializable("logged_food", (Serializable) Serializable.class.cast(loggedFood));
                } else {
                    throw new UnsupportedOperationException(LoggedFood.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        /**
         * Resource id of the navigation action defined for this route; NavController looks the
         * action up by this id.
         */
        @Override

        public int getActionId() {
            return R.id.action_nutritionSummaryFragment_to_foodDetailsFragment;
        }

        /**
         * Returns the stored object itself, not a copy, so changes made to it are seen by anything
         * that holds this direction.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public LoggedFood getLoggedFood() {
            return (LoggedFood) this.arguments.get("logged_food");
        }

        /**
         * Two directions are equal only if they are the same class, hold the same keys, have equal
         * values under those keys and use the same action id.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            @SuppressWarnings("unchecked")
            ActionNutritionSummaryFragmentToFoodDetailsFragment that = (ActionNutritionSummaryFragmentToFoodDetailsFragment) obj;
            // Key presence is compared before values, so a value explicitly stored as null and a
            // value never stored count as different even though both getters return null.
            if (this.arguments.containsKey("logged_food") != that.arguments.containsKey("logged_food")) {
                return false;
            }
            if (getLoggedFood() != null ? !getLoggedFood().equals(that.getLoggedFood()) : that.getLoggedFood() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds each value into a running total with the multiplier 31, counting null as 0.
         * Example: with a null LoggedFood and action id A the steps give 31*1+0 = 31, then 31*31+A
         * = 961+A. Key presence is not hashed, which is allowed because it only makes unequal
         * objects share a hash.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getLoggedFood() != null ? getLoggedFood().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Used for logging; it prints the action id and the LoggedFood's own toString, or null.
         */
        @Override
        public String toString() {
            return "ActionNutritionSummaryFragmentToFoodDetailsFragment(actionId=" + getActionId() + "){"
                    + "loggedFood=" + getLoggedFood()
                    + "}";
        }
    }

    /**
     * Carries a meal type and a date to the food search destination; both are required and checked
     * for null.
     */
    public static class ActionNutritionSummaryFragmentToFoodSearchFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Each null check runs before its own put. If the date is null, the meal type has already
         * been stored, but the exception stops the object from being returned, so no half-built
         * direction escapes.
         */
        @SuppressWarnings("unchecked")
        private ActionNutritionSummaryFragmentToFoodSearchFragment(@NonNull MealType mealType, @NonNull LocalDate date) {
            if (mealType == null) {
                throw new IllegalArgumentException("Argument \"meal_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("meal_type", mealType);
            if (date == null) {
                throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("date", date);
        }

        /**
         * Overwrites meal_type in place and returns this; a null is rejected the same way as in
         * the constructor.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNutritionSummaryFragmentToFoodSearchFragment setMealType(@NonNull MealType mealType) {
            if (mealType == null) {
                throw new IllegalArgumentException("Argument \"meal_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("meal_type", mealType);
            return this;
        }

        /**
         * Overwrites date in place and returns this; a null is rejected, so getDate never returns
         * null after construction.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNutritionSummaryFragmentToFoodSearchFragment setDate(@NonNull LocalDate date) {
            if (date == null) {
                throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("date", date);
            return this;
        }

        /**
         * Writes meal_type first and then date into a fresh Bundle. Each value is written only if
         * its key is present, and the constructor always puts both.
         */
        @Override
        @SuppressWarnings("unchecked")

        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("meal_type")) {
                MealType mealType = (MealType) this.arguments.get("meal_type");
                // The Parcelable check is made against MealType's declared class, so the same
                // branch is taken for every meal type value. A null would also be stored as a null
                // Parcelable.
                if (Parcelable.class.isAssignableFrom(MealType.class) || mealType == null) {
                    bundle.putParcelable("meal_type", (Parcelable) Parcelable.class.cast(mealType));
                } else if (Serializable.class.isAssignableFrom(MealType.class)) {
                    bundle.putSerializable("meal_type", (Serializable) Serializable.class.cast(mealType));
                } else {
                    throw new UnsupportedOperationException(MealType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("date")) {
                LocalDate date = (LocalDate) this.arguments.get("date");
                // Joda's LocalDate is Serializable but not Parcelable, so a non-null date skips
                // this branch and is written with putSerializable.
                if (Parcelable.class.isAssignableFrom(LocalDate.class) || date == null) {
                    bundle.putParcelable("date", (Parcelable) Parcelable.class.cast(date));
                } else if (Serializable.class.isAssignableFrom(LocalDate.class)) {
                    bundle.putSerializable("date", (Serializable) Serializable.class.cast(date));
                } else {
                    throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        /**
         * Returns the action id for the food search route, which a NavController looks up in the
         * navigation graph.
         */
        @Override

        public int getActionId() {
            return R.id.action_nutritionSummaryFragment_to_foodSearchFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MealType getMealType() {
            return (MealType) this.arguments.get("meal_type");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public LocalDate getDate() {
            return (LocalDate) this.arguments.get("date");
        }

        /**
         * Compares meal type and then date, each by key presence and then equals, before comparing
         * action ids; any mismatch returns false at once.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            @SuppressWarnings("unchecked")
            ActionNutritionSummaryFragmentToFoodSearchFragment that = (ActionNutritionSummaryFragmentToFoodSearchFragment) obj;
            if (this.arguments.containsKey("meal_type") != that.arguments.containsKey("meal_type")) {
                return false;
            }
            if (getMealType() != null ? !getMealType().equals(that.getMealType()) : that.getMealType() != null) {
                return false;
            }
            if (this.arguments.containsKey("date") != that.arguments.containsKey("date")) {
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
         * Example with null values and action id A: 31*1+0 = 31, 31*31+0 = 961, then 31*961+A =
         * 29791+A. With meal type hash m and date hash d the result is 29791 + 961m + 31d + A,
         * wrapping on int overflow.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getMealType() != null ? getMealType().hashCode() : 0);
            result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Lists the action id, meal type and date in that order, as used in logs.
         */
        @Override
        public String toString() {
            return "ActionNutritionSummaryFragmentToFoodSearchFragment(actionId=" + getActionId() + "){"
                    + "mealType=" + getMealType()
                    + ", date=" + getDate()
                    + "}";
        }
    }

    /**
     * Carries a possibly null food log item, an optional food search item, and a required
     * transition name, meal type and date to the meal image confirmation destination.
     */
    public static class ActionNutritionSummaryFragmentToMealImageConfirmFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The food log item is stored first without a check, so food_log_item is always present
         * even when null. The three required values are then checked one by one, each before its
         * put.
         */
        @SuppressWarnings("unchecked")
        private ActionNutritionSummaryFragmentToMealImageConfirmFragment(@Nullable FoodLogItem foodLogItem,
                @NonNull String transitionName, @NonNull MealType mealType, @NonNull LocalDate date) {
            // Storing the null keeps the key present, so getArguments always writes food_log_item
            // into the Bundle, with a null value in this case.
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

        /**
         * Accepts null and stores it, so after this call the key is present even if the value is
         * null.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNutritionSummaryFragmentToMealImageConfirmFragment setFoodLogItem(
            @Nullable FoodLogItem foodLogItem) {
            this.arguments.put("food_log_item", foodLogItem);
            return this;
        }

        /**
         * Only way to add a food search item. Calling it with null still marks the key present,
         * which changes equals but not hashCode compared to never calling it.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNutritionSummaryFragmentToMealImageConfirmFragment setFoodSearchItem(
                @Nullable FoodSearchItem foodSearchItem) {
            this.arguments.put("food_search_item", foodSearchItem);
            return this;
        }

        /**
         * Replaces the transition name and rejects null, keeping the non-null promise of
         * getTransitionName.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNutritionSummaryFragmentToMealImageConfirmFragment setTransitionName(
            @NonNull String transitionName) {
            if (transitionName == null) {
                throw new IllegalArgumentException("Argument \"transition_name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("transition_name", transitionName);
            return this;
        }

        /**
         * Replaces the meal type, rejecting null so the required value stays set.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNutritionSummaryFragmentToMealImageConfirmFragment setMealType(
            @NonNull MealType mealType) {
            if (mealType == null) {
                throw new IllegalArgumentException("Argument \"meal_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("meal_type", mealType);
            return this;
        }

        /**
         * Replaces the date, rejecting null so the required value stays set.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNutritionSummaryFragmentToMealImageConfirmFragment setDate(
            @NonNull LocalDate date) {
            if (date == null) {
                throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("date", date);
            return this;
        }

        /**
         * Writes the five arguments in a fixed order into a fresh Bundle. food_search_item is the
         * one optional key, and it is filled with null when unset, so the Bundle always holds all
         * five keys.
         */
        @Override
        @SuppressWarnings("unchecked")

        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The constructor always stores food_log_item, so this branch runs for every instance;
            // a null item goes through putParcelable as a null value.
            if (this.arguments.containsKey("food_log_item")) {
                FoodLogItem foodLogItem = (FoodLogItem) this.arguments.get("food_log_item");
                if (Parcelable.class.isAssignableFrom(FoodLogItem.class) || foodLogItem == null) {
                    bundle.putParcelable("food_log_item", (Parcelable) Parcelable.class.cast(foodLogItem));
                } else if (Serializable.class.isAssignableFrom(FoodLogItem.class)) {
                    bundle.putSerializable("food_log_item", (Serializable) Serializable.class.cast(foodLogItem));
                } else {
                    throw new UnsupportedOperationException(FoodLogItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Same declared-class rule as the other typed arguments: the Parcelable check on
            // FoodSearchItem decides the branch, and null takes the Parcelable path.
            if (this.arguments.containsKey("food_search_item")) {
                FoodSearchItem foodSearchItem = (FoodSearchItem) this.arguments.get("food_search_item");
                if (Parcelable.class.isAssignableFrom(FoodSearchItem.class) || foodSearchItem == null) {
                    bundle.putParcelable("food_search_item", (Parcelable) Parcelable.class.cast(foodSearchItem));
                } else if (Serializable.class.isAssignableFrom(FoodSearchItem.class)) {
                    bundle.putSerializable("food_search_item", (Serializable) Serializable.class.cast(foodSearchItem));
                } else {
                    throw new UnsupportedOperationException(FoodSearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putSerializable("food_search_item", null);
            }
            // String values need no Parcelable or Serializable check and go straight into
            // putString.
            if (this.arguments.containsKey("transition_name")) {
                String transitionName = (String) this.arguments.get("transition_name");
                bundle.putString("transition_name", transitionName);
            }
            if (this.arguments.containsKey("meal_type")) {
                MealType mealType = (MealType) this.arguments.get("meal_type");
                if (Parcelable.class.isAssignableFrom(MealType.class) || mealType == null) {
                    bundle.putParcelable("meal_type", (Parcelable) Parcelable.class.cast(mealType));
                } else if (Serializable.class.isAssignableFrom(MealType.class)) {
                    bundle.putSerializable("meal_type", (Serializable) Serializable.class.cast(mealType));
                } else {
                    throw new UnsupportedOperationException(MealType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Joda's LocalDate is Serializable but not Parcelable, so a non-null date ends up in
            // the putSerializable branch.
            if (this.arguments.containsKey("date")) {
                LocalDate date = (LocalDate) this.arguments.get("date");
                if (Parcelable.class.isAssignableFrom(LocalDate.class) || date == null) {
                    bundle.putParcelable("date", (Parcelable) Parcelable.class.cast(date));
                } else if (Serializable.class.isAssignableFrom(LocalDate.class)) {
                    bundle.putSerializable("date", (Serializable) Serializable.class.cast(date));
                } else {
                    throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        /**
         * Returns the action id for the meal image confirmation route.
         */
        @Override

        public int getActionId() {
            return R.id.action_nutritionSummaryFragment_to_mealImageConfirmFragment;
        }

        /**
         * May return null, both when null was passed to the factory or setter and, in principle,
         * when the key is absent; the constructor always sets the key, so only the first case
         * applies here.
         */
        @SuppressWarnings("unchecked")
        @Nullable
        public FoodLogItem getFoodLogItem() {
            return (FoodLogItem) this.arguments.get("food_log_item");
        }

        /**
         * Returns null both when the item was never set and when it was set to null; use equals,
         * not this getter, to tell the two cases apart.
         */
        @SuppressWarnings("unchecked")
        @Nullable
        public FoodSearchItem getFoodSearchItem() {
            return (FoodSearchItem) this.arguments.get("food_search_item");
        }

        /**
         * Non-null after construction because the constructor and setTransitionName both reject
         * null.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getTransitionName() {
            return (String) this.arguments.get("transition_name");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MealType getMealType() {
            return (MealType) this.arguments.get("meal_type");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public LocalDate getDate() {
            return (LocalDate) this.arguments.get("date");
        }

        /**
         * Checks five arguments in order, each by key presence and then by value, then the action
         * id. Example: two otherwise equal directions, one with setFoodSearchItem(null) and one
         * without, are unequal because only one contains the food_search_item key.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            @SuppressWarnings("unchecked")
            ActionNutritionSummaryFragmentToMealImageConfirmFragment that = (ActionNutritionSummaryFragmentToMealImageConfirmFragment) obj;
            if (this.arguments.containsKey("food_log_item") != that.arguments.containsKey("food_log_item")) {
                return false;
            }
            if (getFoodLogItem() != null ? !getFoodLogItem().equals(that.getFoodLogItem()) : that.getFoodLogItem() != null) {
                return false;
            }
            if (this.arguments.containsKey("food_search_item") != that.arguments.containsKey("food_search_item")) {
                return false;
            }
            if (getFoodSearchItem() != null ? !getFoodSearchItem().equals(that.getFoodSearchItem()) : that.getFoodSearchItem() != null) {
                return false;
            }
            if (this.arguments.containsKey("transition_name") != that.arguments.containsKey("transition_name")) {
                return false;
            }
            if (getTransitionName() != null ? !getTransitionName().equals(that.getTransitionName()) : that.getTransitionName() != null) {
                return false;
            }
            if (this.arguments.containsKey("meal_type") != that.arguments.containsKey("meal_type")) {
                return false;
            }
            if (getMealType() != null ? !getMealType().equals(that.getMealType()) : that.getMealType() != null) {
                return false;
            }
            if (this.arguments.containsKey("date") != that.arguments.containsKey("date")) {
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
         * Combines the five values and the action id with the multiplier 31, using 0 for nulls.
         * With all values null and action id A the result is 31^6 + A = 887503681 + A; non-null
         * hashes make the int arithmetic wrap.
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

        /**
         * Prints all five argument values after the action id, using each value's own toString or
         * null.
         */
        @Override
        public String toString() {
            return "ActionNutritionSummaryFragmentToMealImageConfirmFragment(actionId=" + getActionId() + "){"
                    + "foodLogItem=" + getFoodLogItem()
                    + ", foodSearchItem=" + getFoodSearchItem()
                    + ", transitionName=" + getTransitionName()
                    + ", mealType=" + getMealType()
                    + ", date=" + getDate()
                    + "}";
        }
    }

    /**
     * Carries the optional settings for the photo source bottom sheet: an extra Bundle and two
     * flags, none of which has to be set.
     */
    public static class ActionNutritionSummaryFragmentToPhotoSourceBottomSheetFragment implements NavDirections {
        /**
         * Starts empty, since the constructor stores nothing; each setter adds its own key, and
         * getArguments defaults any key that is still missing.
         */
        private final HashMap arguments = new HashMap();

        /**
         * No arguments are required, so nothing is stored here.
         */
        private ActionNutritionSummaryFragmentToPhotoSourceBottomSheetFragment() {
        }

        /**
         * Stores the given Bundle, or null, under additionalData; the same object is later placed
         * inside the outgoing Bundle, not copied.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionNutritionSummaryFragmentToPhotoSourceBottomSheetFragment setAdditionalData(@Nullable Bundle additionalData) {
            this.arguments.put("additionalData", additionalData);
            return this;
        }

        /**
         * Stores the flag boxed as a Boolean; getArguments unboxes it when writing the Bundle.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionNutritionSummaryFragmentToPhotoSourceBottomSheetFragment setCameraFacingUser(boolean cameraFacingUser) {
            this.arguments.put("cameraFacingUser", cameraFacingUser);
            return this;
        }

        /**
         * Stores the flag boxed as a Boolean under deleteOption and returns this for chaining.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionNutritionSummaryFragmentToPhotoSourceBottomSheetFragment setDeleteOption(boolean deleteOption) {
            this.arguments.put("deleteOption", deleteOption);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")

        @NonNull
        public Bundle getArguments() {
            // Always writes all three keys. Unset values become null for additionalData and false
            // for both flags, so the destination never finds a key missing.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("additionalData")) {
                Bundle additionalData = (Bundle) this.arguments.get("additionalData");
                // android.os.Bundle implements Parcelable, so this first branch is always taken
                // and the Serializable and exception branches are never reached for this value.
                if (Parcelable.class.isAssignableFrom(Bundle.class) || additionalData == null) {
                    bundle.putParcelable("additionalData", (Parcelable) Parcelable.class.cast(additionalData));
                } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                    bundle.putSerializable("additionalData", (Serializable) Serializable.class.cast(additionalData));
                } else {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putSerializable("additionalData", null);
            }
            // The flag is unboxed from the map only when present; otherwise false is written
            // directly.
            if (this.arguments.containsKey("cameraFacingUser")) {
                boolean cameraFacingUser = (boolean) this.arguments.get("cameraFacingUser");
                bundle.putBoolean("cameraFacingUser", cameraFacingUser);
            } else {
                bundle.putBoolean("cameraFacingUser", false);
            }
            // Same pattern as the camera flag: the stored value when set, false otherwise.
            if (this.arguments.containsKey("deleteOption")) {
                boolean deleteOption = (boolean) this.arguments.get("deleteOption");
                bundle.putBoolean("deleteOption", deleteOption);
            } else {
                bundle.putBoolean("deleteOption", false);
            }
            return bundle;
        }

        /**
         * Returns the action id for the photo source bottom sheet route.
         */
        @Override

        public int getActionId() {
            return R.id.action_nutritionSummaryFragment_to_photoSourceBottomSheetFragment;
        }

        /**
         * Returns the stored Bundle instance, or null when none was set or null was set.
         */
        @SuppressWarnings("unchecked")
        @Nullable
        public Bundle getAdditionalData() {
            return (Bundle) this.arguments.get("additionalData");
        }

        @SuppressWarnings("unchecked")
        public boolean getCameraFacingUser() {
            return (boolean) this.arguments.get("cameraFacingUser");
        }

        @SuppressWarnings("unchecked")
        public boolean getDeleteOption() {
            return (boolean) this.arguments.get("deleteOption");
        }

        /**
         * Compares the extra Bundle, then each flag, by key presence and then by value, and
         * finally the action id. Bundle.equals is not overridden by Bundle, so two Bundles with
         * the same contents compare by identity here.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            @SuppressWarnings("unchecked")
            ActionNutritionSummaryFragmentToPhotoSourceBottomSheetFragment that = (ActionNutritionSummaryFragmentToPhotoSourceBottomSheetFragment) obj;
            if (this.arguments.containsKey("additionalData") != that.arguments.containsKey("additionalData")) {
                return false;
            }
            if (getAdditionalData() != null ? !getAdditionalData().equals(that.getAdditionalData()) : that.getAdditionalData() != null) {
                return false;
            }
            if (this.arguments.containsKey("cameraFacingUser") != that.arguments.containsKey("cameraFacingUser")) {
                return false;
            }
            if (getCameraFacingUser() != that.getCameraFacingUser()) {
                return false;
            }
            if (this.arguments.containsKey("deleteOption") != that.arguments.containsKey("deleteOption")) {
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
         * Booleans count as 1 or 0. Example with null extra data, both flags false and action id
         * A: 31, 961, 29791, then 923521+A; with cameraFacingUser true the steps give 31, 962,
         * 29822, then 924482+A.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getAdditionalData() != null ? getAdditionalData().hashCode() : 0);
            result = 31 * result + (getCameraFacingUser() ? 1 : 0);
            result = 31 * result + (getDeleteOption() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints the extra Bundle and both flags after the action id.
         */
        @Override
        public String toString() {
            return "ActionNutritionSummaryFragmentToPhotoSourceBottomSheetFragment(actionId=" + getActionId() + "){"
                    + "additionalData=" + getAdditionalData()
                    + ", cameraFacingUser=" + getCameraFacingUser()
                    + ", deleteOption=" + getDeleteOption()
                    + "}";
        }
    }

    /**
     * Carries the settings for the nutrition pathway selection destination: two required action
     * ids plus optional texts, tracking names, component ids, a filter flag, extra arguments and a
     * screen type.
     */
    public static class ActionNutritionSummaryFragmentToNutritionPathwaySelectionFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Both ints are stored boxed, so these two keys are present in every instance and
         * getArguments always writes them.
         */
        @SuppressWarnings("unchecked")
        private ActionNutritionSummaryFragmentToNutritionPathwaySelectionFragment(int actionIdToDetails,
                int actionIdToExecuteWithSelection) {
            this.arguments.put("actionIdToDetails", actionIdToDetails);
            this.arguments.put("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
        }

        /**
         * Replaces the first required action id and returns this; no range check is made on the
         * value.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNutritionSummaryFragmentToNutritionPathwaySelectionFragment setActionIdToDetails(
            int actionIdToDetails) {
            this.arguments.put("actionIdToDetails", actionIdToDetails);
            return this;
        }

        /**
         * Replaces the second required action id and returns this; as with the other int setters,
         * any int is accepted.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNutritionSummaryFragmentToNutritionPathwaySelectionFragment setActionIdToExecuteWithSelection(
            int actionIdToExecuteWithSelection) {
            this.arguments.put("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
            return this;
        }

        /**
         * Accepts null and stores it, which marks the key present; getArguments then writes a null
         * value for it.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNutritionSummaryFragmentToNutritionPathwaySelectionFragment setSelectionActionArguments(
            @Nullable Bundle selectionActionArguments) {
            this.arguments.put("selectionActionArguments", selectionActionArguments);
            return this;
        }

        /**
         * Sets the toolbar title value; when left unset, getArguments uses the string resource
         * named choose_an_eating_style instead.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNutritionSummaryFragmentToNutritionPathwaySelectionFragment setToolbarTitle(
            int toolbarTitle) {
            this.arguments.put("toolbarTitle", toolbarTitle);
            return this;
        }

        /**
         * Sets the title value; when left unset, getArguments writes 0.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNutritionSummaryFragmentToNutritionPathwaySelectionFragment setTitle(
            int title) {
            this.arguments.put("title", title);
            return this;
        }

        /**
         * Sets the headline value; when left unset, getArguments uses the string resource named
         * nutrition_pathway_selection_description.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNutritionSummaryFragmentToNutritionPathwaySelectionFragment setHeadline(
            int headline) {
            this.arguments.put("headline", headline);
            return this;
        }

        /**
         * Sets the summary value; when left unset, getArguments writes 0.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNutritionSummaryFragmentToNutritionPathwaySelectionFragment setSummary(
            int summary) {
            this.arguments.put("summary", summary);
            return this;
        }

        /**
         * Rejects null, because each String argument here is declared non-null and has its own
         * default in getArguments when never set.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNutritionSummaryFragmentToNutritionPathwaySelectionFragment setScreenTrackingFeature(
            @NonNull String screenTrackingFeature) {
            if (screenTrackingFeature == null) {
                throw new IllegalArgumentException("Argument \"screenTrackingFeature\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("screenTrackingFeature", screenTrackingFeature);
            return this;
        }

        /**
         * Rejects null; when never called, getArguments writes the fixed default
         * nutrition_pathway_selection.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNutritionSummaryFragmentToNutritionPathwaySelectionFragment setListTrackingScreen(
            @NonNull String listTrackingScreen) {
            if (listTrackingScreen == null) {
                throw new IllegalArgumentException("Argument \"listTrackingScreen\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("listTrackingScreen", listTrackingScreen);
            return this;
        }

        /**
         * Stores the filter flag boxed; when never called, getArguments writes true, unlike the
         * photo sheet flags, which default to false.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNutritionSummaryFragmentToNutritionPathwaySelectionFragment setShowCategoriesFilter(
            boolean showCategoriesFilter) {
            this.arguments.put("showCategoriesFilter", showCategoriesFilter);
            return this;
        }

        /**
         * Rejects null; when never called, getArguments writes the fixed default
         * nutrition_pathway_details.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNutritionSummaryFragmentToNutritionPathwaySelectionFragment setDetailTrackingScreen(
            @NonNull String detailTrackingScreen) {
            if (detailTrackingScreen == null) {
                throw new IllegalArgumentException("Argument \"detailTrackingScreen\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("detailTrackingScreen", detailTrackingScreen);
            return this;
        }

        /**
         * Rejects null; when never called, getArguments writes an empty string, not null.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNutritionSummaryFragmentToNutritionPathwaySelectionFragment setRecommendedCardComponentId(
            @NonNull String recommendedCardComponentId) {
            if (recommendedCardComponentId == null) {
                throw new IllegalArgumentException("Argument \"recommendedCardComponentId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("recommendedCardComponentId", recommendedCardComponentId);
            return this;
        }

        /**
         * Rejects null; when never called, getArguments writes an empty string, as with the
         * recommended component id.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNutritionSummaryFragmentToNutritionPathwaySelectionFragment setCardComponentId(
            @NonNull String cardComponentId) {
            if (cardComponentId == null) {
                throw new IllegalArgumentException("Argument \"cardComponentId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("cardComponentId", cardComponentId);
            return this;
        }

        /**
         * Rejects null and stores the screen type; when never called, getArguments writes
         * RichCardScreenType.NUTRITION.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNutritionSummaryFragmentToNutritionPathwaySelectionFragment setScreenType(
            @NonNull RichCardScreenType screenType) {
            if (screenType == null) {
                throw new IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("screenType", screenType);
            return this;
        }

        /**
         * Always writes all fourteen keys. The two required action ids come from the constructor,
         * and every optional key falls back to a fixed default, so the Bundle has the same key set
         * no matter which setters were called.
         */
        @Override
        @SuppressWarnings("unchecked")

        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Present in every instance, since the constructor always stores it; the boxed Integer
            // is unboxed here.
            if (this.arguments.containsKey("actionIdToDetails")) {
                int actionIdToDetails = (int) this.arguments.get("actionIdToDetails");
                bundle.putInt("actionIdToDetails", actionIdToDetails);
            }
            if (this.arguments.containsKey("actionIdToExecuteWithSelection")) {
                int actionIdToExecuteWithSelection = (int) this.arguments.get("actionIdToExecuteWithSelection");
                bundle.putInt("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
            }
            // android.os.Bundle is Parcelable, so the first branch handles every value, including
            // null.
            if (this.arguments.containsKey("selectionActionArguments")) {
                Bundle selectionActionArguments = (Bundle) this.arguments.get("selectionActionArguments");
                if (Parcelable.class.isAssignableFrom(Bundle.class) || selectionActionArguments == null) {
                    bundle.putParcelable("selectionActionArguments", (Parcelable) Parcelable.class.cast(selectionActionArguments));
                } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                    bundle.putSerializable("selectionActionArguments", (Serializable) Serializable.class.cast(selectionActionArguments));
                } else {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Unset extra arguments are written as a null value, so the key is present in the
                // Bundle either way.
                bundle.putSerializable("selectionActionArguments", null);
            }
            // Example: without setToolbarTitle the Bundle holds the resource id for
            // choose_an_eating_style; after setToolbarTitle(x) it holds x.
            if (this.arguments.containsKey("toolbarTitle")) {
                int toolbarTitle = (int) this.arguments.get("toolbarTitle");
                bundle.putInt("toolbarTitle", toolbarTitle);
            } else {
                bundle.putInt("toolbarTitle", com.fentevia.healthcoach.R.string.choose_an_eating_style);
            }
            // Unset title and summary both fall back to 0, while toolbarTitle and headline fall
            // back to string resource ids.
            if (this.arguments.containsKey("title")) {
                int title = (int) this.arguments.get("title");
                bundle.putInt("title", title);
            } else {
                bundle.putInt("title", 0);
            }
            // The default headline is the resource id nutrition_pathway_selection_description,
            // used only when setHeadline was never called.
            if (this.arguments.containsKey("headline")) {
                int headline = (int) this.arguments.get("headline");
                bundle.putInt("headline", headline);
            } else {
                bundle.putInt("headline", com.fentevia.healthcoach.R.string.nutrition_pathway_selection_description);
            }
            if (this.arguments.containsKey("summary")) {
                int summary = (int) this.arguments.get("summary");
                bundle.putInt("summary", summary);
            } else {
                bundle.putInt("summary", 0);
            }
            // The three tracking names each have a fixed default string that is written when the
            // matching setter was never called.
            if (this.arguments.containsKey("screenTrackingFeature")) {
                String screenTrackingFeature = (String) this.arguments.get("screenTrackingFeature");
                bundle.putString("screenTrackingFeature", screenTrackingFeature);
            } else {
                bundle.putString("screenTrackingFeature", "nutrition");
            }
            if (this.arguments.containsKey("listTrackingScreen")) {
                String listTrackingScreen = (String) this.arguments.get("listTrackingScreen");
                bundle.putString("listTrackingScreen", listTrackingScreen);
            } else {
                bundle.putString("listTrackingScreen", "nutrition_pathway_selection");
            }
            // Defaults to true when unset, so the categories filter is on unless
            // setShowCategoriesFilter(false) is called.
            if (this.arguments.containsKey("showCategoriesFilter")) {
                boolean showCategoriesFilter = (boolean) this.arguments.get("showCategoriesFilter");
                bundle.putBoolean("showCategoriesFilter", showCategoriesFilter);
            } else {
                bundle.putBoolean("showCategoriesFilter", true);
            }
            if (this.arguments.containsKey("detailTrackingScreen")) {
                String detailTrackingScreen = (String) this.arguments.get("detailTrackingScreen");
                bundle.putString("detailTrackingScreen", detailTrackingScreen);
            } else {
                bundle.putString("detailTrackingScreen", "nutrition_pathway_details");
            }
            // Both component ids default to an empty string, never null, matching the non-null
            // promise of their setters.
            if (this.arguments.containsKey("recommendedCardComponentId")) {
                String recommendedCardComponentId = (String) this.arguments.get("recommendedCardComponentId");
                bundle.putString("recommendedCardComponentId", recommendedCardComponentId);
            } else {
                bundle.putString("recommendedCardComponentId", "");
            }
            if (this.arguments.containsKey("cardComponentId")) {
                String cardComponentId = (String) this.arguments.get("cardComponentId");
                bundle.putString("cardComponentId", cardComponentId);
            } else {
                bundle.putString("cardComponentId", "");
            }
            // Same declared-class rule as the other typed arguments: a Parcelable check on
            // RichCardScreenType decides the branch, with null taking the Parcelable path.
            if (this.arguments.containsKey("screenType")) {
                RichCardScreenType screenType = (RichCardScreenType) this.arguments.get("screenType");
                if (Parcelable.class.isAssignableFrom(RichCardScreenType.class) || screenType == null) {
                    bundle.putParcelable("screenType", (Parcelable) Parcelable.class.cast(screenType));
                } else if (Serializable.class.isAssignableFrom(RichCardScreenType.class)) {
                    bundle.putSerializable("screenType", (Serializable) Serializable.class.cast(screenType));
                } else {
                    throw new UnsupportedOperationException(RichCardScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putSerializable("screenType", RichCardScreenType.NUTRITION);
            }
            return bundle;
        }

        /**
         * Returns the action id for the pathway selection route.
         */
        @Override

        public int getActionId() {
            return R.id.action_nutritionSummaryFragment_to_nutritionPathwaySelectionFragment;
        }

        /**
         * Unboxes the Integer that the constructor or setActionIdToDetails stored.
         */
        @SuppressWarnings("unchecked")
        public int getActionIdToDetails() {
            return (int) this.arguments.get("actionIdToDetails");
        }

        /**
         * Unboxes the Integer stored by the constructor or by setActionIdToExecuteWithSelection.
         */
        @SuppressWarnings("unchecked")
        public int getActionIdToExecuteWithSelection() {
            return (int) this.arguments.get("actionIdToExecuteWithSelection");
        }

        /**
         * Returns the stored Bundle, or null when it was never set or was set to null;
         * getArguments alone substitutes null for a missing key.
         */
        @SuppressWarnings("unchecked")
        @Nullable
        public Bundle getSelectionActionArguments() {
            return (Bundle) this.arguments.get("selectionActionArguments");
        }

        @SuppressWarnings("unchecked")
        public int getToolbarTitle() {
            return (int) this.arguments.get("toolbarTitle");
        }

        @SuppressWarnings("unchecked")
        public int getTitle() {
            return (int) this.arguments.get("title");
        }

        @SuppressWarnings("unchecked")
        public int getHeadline() {
            return (int) this.arguments.get("headline");
        }

        @SuppressWarnings("unchecked")
        public int getSummary() {
            return (int) this.arguments.get("summary");
        }

        /**
         * Returns the value given to setScreenTrackingFeature; the nutrition default exists only
         * in the Bundle from getArguments, not in this getter.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getScreenTrackingFeature() {
            return (String) this.arguments.get("screenTrackingFeature");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getListTrackingScreen() {
            return (String) this.arguments.get("listTrackingScreen");
        }

        @SuppressWarnings("unchecked")
        public boolean getShowCategoriesFilter() {
            return (boolean) this.arguments.get("showCategoriesFilter");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getDetailTrackingScreen() {
            return (String) this.arguments.get("detailTrackingScreen");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getRecommendedCardComponentId() {
            return (String) this.arguments.get("recommendedCardComponentId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCardComponentId() {
            return (String) this.arguments.get("cardComponentId");
        }

        /**
         * Returns the stored screen type; the NUTRITION default is applied only inside
         * getArguments.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public RichCardScreenType getScreenType() {
            return (RichCardScreenType) this.arguments.get("screenType");
        }

        /**
         * Walks all fourteen arguments in declaration order, checking key presence before each
         * value, and finally compares action ids. Because defaults live only in getArguments,
         * setting a value equal to its default still makes the direction unequal to one that left
         * it unset.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            @SuppressWarnings("unchecked")
            ActionNutritionSummaryFragmentToNutritionPathwaySelectionFragment that = (ActionNutritionSummaryFragmentToNutritionPathwaySelectionFragment) obj;
            if (this.arguments.containsKey("actionIdToDetails") != that.arguments.containsKey("actionIdToDetails")) {
                return false;
            }
            if (getActionIdToDetails() != that.getActionIdToDetails()) {
                return false;
            }
            if (this.arguments.containsKey("actionIdToExecuteWithSelection") != that.arguments.containsKey("actionIdToExecuteWithSelection")) {
                return false;
            }
            if (getActionIdToExecuteWithSelection() != that.getActionIdToExecuteWithSelection()) {
                return false;
            }
            if (this.arguments.containsKey("selectionActionArguments") != that.arguments.containsKey("selectionActionArguments")) {
                return false;
            }
            if (getSelectionActionArguments() != null ? !getSelectionActionArguments().equals(that.getSelectionActionArguments()) : that.getSelectionActionArguments() != null) {
                return false;
            }
            if (this.arguments.containsKey("toolbarTitle") != that.arguments.containsKey("toolbarTitle")) {
                return false;
            }
            if (getToolbarTitle() != that.getToolbarTitle()) {
                return false;
            }
            if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != that.getTitle()) {
                return false;
            }
            if (this.arguments.containsKey("headline") != that.arguments.containsKey("headline")) {
                return false;
            }
            if (getHeadline() != that.getHeadline()) {
                return false;
            }
            if (this.arguments.containsKey("summary") != that.arguments.containsKey("summary")) {
                return false;
            }
            if (getSummary() != that.getSummary()) {
                return false;
            }
            if (this.arguments.containsKey("screenTrackingFeature") != that.arguments.containsKey("screenTrackingFeature")) {
                return false;
            }
            if (getScreenTrackingFeature() != null ? !getScreenTrackingFeature().equals(that.getScreenTrackingFeature()) : that.getScreenTrackingFeature() != null) {
                return false;
            }
            if (this.arguments.containsKey("listTrackingScreen") != that.arguments.containsKey("listTrackingScreen")) {
                return false;
            }
            if (getListTrackingScreen() != null ? !getListTrackingScreen().equals(that.getListTrackingScreen()) : that.getListTrackingScreen() != null) {
                return false;
            }
            if (this.arguments.containsKey("showCategoriesFilter") != that.arguments.containsKey("showCategoriesFilter")) {
                return false;
            }
            if (getShowCategoriesFilter() != that.getShowCategoriesFilter()) {
                return false;
            }
            if (this.arguments.containsKey("detailTrackingScreen") != that.arguments.containsKey("detailTrackingScreen")) {
                return false;
            }
            if (getDetailTrackingScreen() != null ? !getDetailTrackingScreen().equals(that.getDetailTrackingScreen()) : that.getDetailTrackingScreen() != null) {
                return false;
            }
            if (this.arguments.containsKey("recommendedCardComponentId") != that.arguments.containsKey("recommendedCardComponentId")) {
                return false;
            }
            if (getRecommendedCardComponentId() != null ? !getRecommendedCardComponentId().equals(that.getRecommendedCardComponentId()) : that.getRecommendedCardComponentId() != null) {
                return false;
            }
            if (this.arguments.containsKey("cardComponentId") != that.arguments.containsKey("cardComponentId")) {
                return false;
            }
            if (getCardComponentId() != null ? !getCardComponentId().equals(that.getCardComponentId()) : that.getCardComponentId() != null) {
                return false;
            }
            if (this.arguments.containsKey("screenType") != that.arguments.containsKey("screenType")) {
                return false;
            }
            if (getScreenType() != null ? !getScreenType().equals(that.getScreenType()) : that.getScreenType() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds fourteen values and the action id with the multiplier 31, counting nulls as 0 and
         * booleans as 1 or 0; with this many steps the int result wraps around on overflow, which
         * is fine for hashing.
         */
        @Override
        public int hashCode() {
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
            result = 31 * result + (getShowCategoriesFilter() ? 1 : 0);
            result = 31 * result + (getDetailTrackingScreen() != null ? getDetailTrackingScreen().hashCode() : 0);
            result = 31 * result + (getRecommendedCardComponentId() != null ? getRecommendedCardComponentId().hashCode() : 0);
            result = 31 * result + (getCardComponentId() != null ? getCardComponentId().hashCode() : 0);
            result = 31 * result + (getScreenType() != null ? getScreenType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints every argument after the action id, in the same order that equals and hashCode
         * use.
         */
        @Override
        public String toString() {
            return "ActionNutritionSummaryFragmentToNutritionPathwaySelectionFragment(actionId=" + getActionId() + "){"
                    + "actionIdToDetails=" + getActionIdToDetails()
                    + ", actionIdToExecuteWithSelection=" + getActionIdToExecuteWithSelection()
                    + ", selectionActionArguments=" + getSelectionActionArguments()
                    + ", toolbarTitle=" + getToolbarTitle()
                    + ", title=" + getTitle()
                    + ", headline=" + getHeadline()
                    + ", summary=" + getSummary()
                    + ", screenTrackingFeature=" + getScreenTrackingFeature()
                    + ", listTrackingScreen=" + getListTrackingScreen()
                    + ", showCategoriesFilter=" + getShowCategoriesFilter()
                    + ", detailTrackingScreen=" + getDetailTrackingScreen()
                    + ", recommendedCardComponentId=" + getRecommendedCardComponentId()
                    + ", cardComponentId=" + getCardComponentId()
                    + ", screenType=" + getScreenType()
                    + "}";
        }
    }
}
