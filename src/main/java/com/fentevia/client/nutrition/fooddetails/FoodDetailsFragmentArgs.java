/*
 * Carries the one required LoggedFood navigation argument for the food details screen, kept under
 * the key "logged_food" in a private map. Instances come from fromBundle, fromSavedStateHandle or
 * the nested Builder, and each of these rejects a missing or null value, so getLoggedFood returns
 * a non-null object for instances made through them. toBundle and toSavedStateHandle write the
 * value back under the same key, so their output can be read again by the matching from method.
 */
package com.fentevia.client.nutrition.fooddetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fentevia.client.model.LoggedFood;

import java.io.Serializable;
import java.util.HashMap;

public class FoodDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name that holds at most the "logged_food" entry; getLoggedFood,
   * equals, hashCode and both to methods all read that key.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FoodDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FoodDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries so later setLoggedFood calls on that Builder do not change this
    // built instance; the LoggedFood object itself is shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FoodDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FoodDetailsFragmentArgs __result = new FoodDetailsFragmentArgs();
    // Points the bundle at the app's class loader before reading, so a LoggedFood stored as a
    // Parcelable or Serializable can be unmarshalled into the app's own class.
    bundle.setClassLoader(FoodDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("logged_food")) {
      LoggedFood loggedFood;
      // Checks the declared type at run time; if LoggedFood were neither Parcelable nor
      // Serializable a bundle could not hold it, so the read fails with
      // UnsupportedOperationException instead.
      if (Parcelable.class.isAssignableFrom(LoggedFood.class) || Serializable.class.isAssignableFrom(LoggedFood.class)) {
        loggedFood = (LoggedFood) bundle.get("logged_food");
      } else {
        throw new UnsupportedOperationException(LoggedFood.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key with a null value is rejected too, so both an absent and a null argument end
      // in IllegalArgumentException.
      if (loggedFood == null) {
        throw new IllegalArgumentException("Argument \"logged_food\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("logged_food", loggedFood);
    } else {
      throw new IllegalArgumentException("Required argument \"logged_food\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FoodDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FoodDetailsFragmentArgs __result = new FoodDetailsFragmentArgs();
    // Unlike fromBundle, no class loader is set and no type check is done; the handle's stored
    // object is taken as is, and only presence and non-null are enforced.
    if (savedStateHandle.contains("logged_food")) {
      LoggedFood loggedFood;
      loggedFood = savedStateHandle.get("logged_food");
      if (loggedFood == null) {
        throw new IllegalArgumentException("Argument \"logged_food\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("logged_food", loggedFood);
    } else {
      throw new IllegalArgumentException("Required argument \"logged_food\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LoggedFood getLoggedFood() {
    return (LoggedFood) arguments.get("logged_food");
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
    FoodDetailsFragmentArgs that = (FoodDetailsFragmentArgs) object;
    // Equal only if both hold or both lack the key and their LoggedFood values are equal by
    // LoggedFood.equals; null on both sides counts as equal.
    if (arguments.containsKey("logged_food") != that.arguments.containsKey("logged_food")) {
      return false;
    }
    if (getLoggedFood() != null ? !getLoggedFood().equals(that.getLoggedFood()) : that.getLoggedFood() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1 makes the result 31 plus the LoggedFood hash, e.g. a hash of 5 gives 36 and
    // a null value gives 31, which keeps it consistent with equals.
    result = 31 * result + (getLoggedFood() != null ? getLoggedFood().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public String toString() {
    return "FoodDetailsFragmentArgs{"
        + "loggedFood=" + getLoggedFood()
        + "}";
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("logged_food")) {
      LoggedFood loggedFood = (LoggedFood) arguments.get("logged_food");
      // Parcelable is tried first, so a type implementing both interfaces is stored as a
      // Parcelable; a null value also goes through putParcelable because casting null succeeds.
      // With no key the bundle is returned empty.
      if (Parcelable.class.isAssignableFrom(LoggedFood.class) || loggedFood == null) {
        __result.putParcelable("logged_food", (Parcelable) Parcelable.class.cast(loggedFood));
      } else if (Serializable.class.isAssignableFrom(LoggedFood.class)) {
        __result.putSerializable("logged_food", (Serializable) Serializable.class.cast(loggedFood));
      } else {
        throw new UnsupportedOperationException(LoggedFood.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("logged_food")) {
      LoggedFood loggedFood = (LoggedFood) arguments.get("logged_food");
      // Same order of choices as toBundle, but the value goes into a new SavedStateHandle under
      // the same key.
      if (Parcelable.class.isAssignableFrom(LoggedFood.class) || loggedFood == null) {
        __result.set("logged_food", (Parcelable) Parcelable.class.cast(loggedFood));
      } else if (Serializable.class.isAssignableFrom(LoggedFood.class)) {
        __result.set("logged_food", (Serializable) Serializable.class.cast(loggedFood));
      } else {
        throw new UnsupportedOperationException(LoggedFood.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Builds instances in code; the value constructor requires a non-null LoggedFood and the copy
   * constructor takes over an existing instance's entries.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FoodDetailsFragmentArgs original) {
      // Copies the existing entries so the builder can change a value without touching the
      // original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LoggedFood loggedFood) {
      if (loggedFood == null) {
        throw new IllegalArgumentException("Argument \"logged_food\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("logged_food", loggedFood);
    }

    @NonNull
    public FoodDetailsFragmentArgs build() {
      // The constructor copies this map, so the builder can keep being changed and reused after
      // build.
      FoodDetailsFragmentArgs result = new FoodDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLoggedFood(@NonNull LoggedFood loggedFood) {
      // The null rule of the factory methods is enforced at set time, so build itself needs no
      // validation.
      if (loggedFood == null) {
        throw new IllegalArgumentException("Argument \"logged_food\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("logged_food", loggedFood);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LoggedFood getLoggedFood() {
      return (LoggedFood) arguments.get("logged_food");
    }
  }
}
