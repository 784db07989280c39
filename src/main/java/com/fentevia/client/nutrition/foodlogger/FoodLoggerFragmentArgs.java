/*
 * Holds the four navigation arguments of the food logger screen (meal type, date, team resource
 * URI and food log item) in one map keyed by their bundle names, and converts them to and from an
 * Android Bundle. fromBundle reads and checks a bundle, and toBundle writes one back. The Builder
 * assembles a map that build copies into a new instance. equals compares both key presence and
 * value, while hashCode and toString see only the values the getters return.
 */
package com.fentevia.client.nutrition.foodlogger;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.fentevia.client.model.FoodLogItem;
import com.fentevia.client.model.type.MealType;

import java.io.Serializable;
import java.util.HashMap;

import org.joda.time.LocalDate;

public class FoodLoggerFragmentArgs implements NavArgs {
    /**
     * Keyed by the same strings used in the bundle; a key may be present with a null value, and
     * equals treats that differently from an absent key.
     */
    private final HashMap arguments = new HashMap();

    private FoodLoggerFragmentArgs() {
    }

    public static FoodLoggerFragmentArgs fromBundle(Bundle bundle) {
        FoodLoggerFragmentArgs foodLoggerFragmentArgs = new FoodLoggerFragmentArgs();
        // Setting the class loader before any get lets the bundle unmarshal the app's own classes
        // such as MealType and FoodLogItem.
        bundle.setClassLoader(FoodLoggerFragmentArgs.class.getClassLoader());
        // meal_type is the only optional argument: an absent key means BREAKFAST, but a present
        // key holding null is rejected.
        if (bundle.containsKey("meal_type")) {
            // A type that is neither Parcelable nor Serializable cannot have come from a bundle,
            // so it is reported with UnsupportedOperationException rather than cast.
            if (Parcelable.class.isAssignableFrom(MealType.class) || Serializable.class.isAssignableFrom(MealType.class)) {
                MealType mealType = (MealType) bundle.get("meal_type");
                if (mealType != null) {
                    foodLoggerFragmentArgs.arguments.put("meal_type", mealType);
                } else {
                    throw new IllegalArgumentException("Argument \"meal_type\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(MealType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            foodLoggerFragmentArgs.arguments.put("meal_type", MealType.BREAKFAST);
        }
        // The other three arguments are required and are checked in nested order date,
        // team_resource_uri, food_log_item, so a bundle missing several reports only the first in
        // that order; none of them is null-checked, so a present key holding null is stored as
        // null.
        if (bundle.containsKey("date")) {
            if (Parcelable.class.isAssignableFrom(LocalDate.class) || Serializable.class.isAssignableFrom(LocalDate.class)) {
                foodLoggerFragmentArgs.arguments.put("date", (LocalDate) bundle.get("date"));
                if (bundle.containsKey("team_resource_uri")) {
                    foodLoggerFragmentArgs.arguments.put("team_resource_uri", bundle.getString("team_resource_uri"));
                    if (bundle.containsKey("food_log_item")) {
                        if (Parcelable.class.isAssignableFrom(FoodLogItem.class) || Serializable.class.isAssignableFrom(FoodLogItem.class)) {
                            foodLoggerFragmentArgs.arguments.put("food_log_item", (FoodLogItem) bundle.get("food_log_item"));
                            // The only successful return, reached only when all three required
                            // keys are present.
                            return foodLoggerFragmentArgs;
                        }
                        throw new UnsupportedOperationException(FoodLogItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    throw new IllegalArgumentException("Required argument \"food_log_item\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Required argument \"team_resource_uri\" is missing and does not have an android:defaultValue");
            }
            throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FoodLoggerFragmentArgs foodLoggerFragmentArgs = (FoodLoggerFragmentArgs) obj;
        // Each argument is compared twice, first by key presence and then by value; args from the
        // three-argument Builder have no meal_type key and are unequal to args holding BREAKFAST,
        // though toBundle writes BREAKFAST for both.
        if (this.arguments.containsKey("meal_type") != foodLoggerFragmentArgs.arguments.containsKey("meal_type")) {
            return false;
        }
        if (getMealType() == null ? foodLoggerFragmentArgs.getMealType() != null : !getMealType().equals(foodLoggerFragmentArgs.getMealType())) {
            return false;
        }
        if (this.arguments.containsKey("date") != foodLoggerFragmentArgs.arguments.containsKey("date")) {
            return false;
        }
        if (getDate() == null ? foodLoggerFragmentArgs.getDate() != null : !getDate().equals(foodLoggerFragmentArgs.getDate())) {
            return false;
        }
        if (this.arguments.containsKey("team_resource_uri") != foodLoggerFragmentArgs.arguments.containsKey("team_resource_uri")) {
            return false;
        }
        if (getTeamResourceUri() == null ? foodLoggerFragmentArgs.getTeamResourceUri() != null : !getTeamResourceUri().equals(foodLoggerFragmentArgs.getTeamResourceUri())) {
            return false;
        }
        if (this.arguments.containsKey("food_log_item") != foodLoggerFragmentArgs.arguments.containsKey("food_log_item")) {
            return false;
        }
        if (getFoodLogItem() == null ? foodLoggerFragmentArgs.getFoodLogItem() != null : !getFoodLogItem().equals(foodLoggerFragmentArgs.getFoodLogItem())) {
            return false;
        }
        return true;
    }

    public LocalDate getDate() {
        return (LocalDate) this.arguments.get("date");
    }

    public FoodLogItem getFoodLogItem() {
        return (FoodLogItem) this.arguments.get("food_log_item");
    }

    public MealType getMealType() {
        return (MealType) this.arguments.get("meal_type");
    }

    public String getTeamResourceUri() {
        return (String) this.arguments.get("team_resource_uri");
    }

    /**
     * Folds mealType, date, teamResourceUri and foodLogItem in that order with multiplier 31,
     * nulls counting as 0; with all four null the result is 31·31·31·31 = 923521. Key presence is
     * not hashed, so args that equals separates only by presence share a hash code.
     */
    public int hashCode() {
        return (((((((getMealType() != null ? getMealType().hashCode() : 0) + 31) * 31) + (getDate() != null ? getDate().hashCode() : 0)) * 31) + (getTeamResourceUri() != null ? getTeamResourceUri().hashCode() : 0)) * 31) + (getFoodLogItem() != null ? getFoodLogItem().hashCode() : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("meal_type")) {
            MealType mealType = (MealType) this.arguments.get("meal_type");
            // Parcelable is tried before Serializable, so the put method is chosen by the type; a
            // null value takes the first branch because casting null always succeeds.
            if (Parcelable.class.isAssignableFrom(MealType.class) || mealType == null) {
                bundle.putParcelable("meal_type", (Parcelable) Parcelable.class.cast(mealType));
            } else if (Serializable.class.isAssignableFrom(MealType.class)) {
                bundle.putSerializable("meal_type", (Serializable) Serializable.class.cast(mealType));
            } else {
                throw new UnsupportedOperationException(MealType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Without a meal_type entry the bundle still gets BREAKFAST, the same default
            // fromBundle applies, so a round trip turns an absent entry into an explicit
            // BREAKFAST.
            bundle.putSerializable("meal_type", MealType.BREAKFAST);
        }
        if (this.arguments.containsKey("date")) {
            LocalDate localDate = (LocalDate) this.arguments.get("date");
            // A null date goes to putParcelable as an explicit null entry, so the key stays
            // present and fromBundle reads it back as a null date.
            if (Parcelable.class.isAssignableFrom(LocalDate.class) || localDate == null) {
                bundle.putParcelable("date", (Parcelable) Parcelable.class.cast(localDate));
            } else if (Serializable.class.isAssignableFrom(LocalDate.class)) {
                bundle.putSerializable("date", (Serializable) Serializable.class.cast(localDate));
            } else {
                throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("team_resource_uri")) {
            // A null URI is likewise written as a present key, so it passes the presence check in
            // fromBundle.
            bundle.putString("team_resource_uri", (String) this.arguments.get("team_resource_uri"));
        }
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
        return bundle;
    }

    public String toString() {
        return "FoodLoggerFragmentArgs{mealType=" + getMealType() + ", date=" + getDate() + ", teamResourceUri=" + getTeamResourceUri() + ", foodLogItem=" + getFoodLogItem() + "}";
    }

    /**
     * Keeps its own map: each constructor copies into a fresh HashMap and build copies again, so
     * setter calls never alter the source args or an instance already built.
     */
    public static class Builder {
        private final HashMap arguments;

        public Builder(FoodLoggerFragmentArgs foodLoggerFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(foodLoggerFragmentArgs.arguments);
        }

        /**
         * Takes the three required arguments, nulls allowed; meal_type stays unset, so getMealType
         * returns null here and on the built args until setMealType is called.
         */
        public Builder(LocalDate localDate, String str, FoodLogItem foodLogItem) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("date", localDate);
            hashMap.put("team_resource_uri", str);
            hashMap.put("food_log_item", foodLogItem);
        }

        public FoodLoggerFragmentArgs build() {
            return new FoodLoggerFragmentArgs(this.arguments);
        }

        public LocalDate getDate() {
            return (LocalDate) this.arguments.get("date");
        }

        public FoodLogItem getFoodLogItem() {
            return (FoodLogItem) this.arguments.get("food_log_item");
        }

        public MealType getMealType() {
            return (MealType) this.arguments.get("meal_type");
        }

        public String getTeamResourceUri() {
            return (String) this.arguments.get("team_resource_uri");
        }

        public Builder setDate(LocalDate localDate) {
            this.arguments.put("date", localDate);
            return this;
        }

        public Builder setFoodLogItem(FoodLogItem foodLogItem) {
            this.arguments.put("food_log_item", foodLogItem);
            return this;
        }

        /**
         * The only setter that rejects null, matching the non-null check fromBundle applies to the
         * same key.
         */
        public Builder setMealType(MealType mealType) {
            if (mealType != null) {
                this.arguments.put("meal_type", mealType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"meal_type\" is marked as non-null but was passed a null value.");
        }

        public Builder setTeamResourceUri(String str) {
            this.arguments.put("team_resource_uri", str);
            return this;
        }
    }

    /**
     * Copies the builder's entries so the new instance does not share the builder's map.
     */
    private FoodLoggerFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }
}
