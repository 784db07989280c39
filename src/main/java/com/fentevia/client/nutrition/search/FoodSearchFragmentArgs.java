/*
 * Reads the food search screen's arguments out of a bundle and keeps them in a map behind typed
 * getters. fromBundle checks the meal type first and then the date. It throws if either is absent
 * or null, so an instance built there carries both. Equality and the hash compare exactly these
 * two values, so two argument sets for the same meal and day are equal.
 */
package com.fentevia.client.nutrition.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.fentevia.client.model.type.MealType;

import org.joda.time.LocalDate;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The arguments of foodSearchFragment: the meal type and the date to log for, both required.
 */
public class FoodSearchFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FoodSearchFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FoodSearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FoodSearchFragmentArgs __result = new FoodSearchFragmentArgs();
    // The class loader is set before any value is read, so the bundle can rebuild the custom types
    // stored in it.
    bundle.setClassLoader(FoodSearchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("meal_type")) {
      MealType mealType;
      // The check is on the class, not the value; the exception branch is reached only if MealType
      // is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(MealType.class) || Serializable.class.isAssignableFrom(MealType.class)) {
        // The cast throws ClassCastException if the key holds a value of another type.
        mealType = (MealType) bundle.get("meal_type");
      } else {
        throw new UnsupportedOperationException(MealType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected, just as a missing key is in the else
      // branch.
      if (mealType == null) {
        throw new IllegalArgumentException("Argument \"meal_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meal_type", mealType);
    } else {
      throw new IllegalArgumentException("Required argument \"meal_type\" is missing and does not have an android:defaultValue");
    }
    // The date is read only after the meal type has passed. A bundle missing both keys reports the
    // meal type.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public MealType getMealType() {
    // No null check is needed here, since the only constructor is private and fromBundle refuses
    // null values.
    return (MealType) arguments.get("meal_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LocalDate getDate() {
    return (LocalDate) arguments.get("date");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FoodSearchFragmentArgs that = (FoodSearchFragmentArgs) object;
    if (getMealType() != null ? !getMealType().equals(that.getMealType()) : that.getMealType() != null) {
      return false;
    }
    return getDate() != null ? getDate().equals(that.getDate()) : that.getDate() == null;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: the result is 31 × (31 × 1 + meal type hash) + date hash, with a null value adding
    // 0. These are the same two values that equals compares.
    result = 31 * result + (getMealType() != null ? getMealType().hashCode() : 0);
    result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
    return result;
  }
}
