/*
 * Builds the navigation action from the meal image confirm screen to the photo source bottom
 * sheet. The static factory returns an action with no arguments set, and its setters fill an
 * untyped map with three optional arguments, returning the same object for chaining. getArguments
 * turns that map into a Bundle, writing null for an unset additionalData and false for an unset
 * flag. getActionId supplies the resource id of the action.
 */
package com.fentevia.client.nutrition.foodsummary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fentevia.healthcoach.R;

import java.io.Serializable;
import java.util.HashMap;

public class MealImageConfirmFragmentDirections {
  /**
   * Private constructor: no instances are made, and the class only groups the static factory and
   * the action type.
   */
  private MealImageConfirmFragmentDirections() {
  }

  @NonNull
  public static ActionMealImageConfirmFragmentToPhotoSourceBottomSheetFragment actionMealImageConfirmFragmentToPhotoSourceBottomSheetFragment(
      ) {
    // Each call returns a new action with an empty map, so settings on one action never carry over
    // to another.
    return new ActionMealImageConfirmFragmentToPhotoSourceBottomSheetFragment();
  }

  public static class ActionMealImageConfirmFragmentToPhotoSourceBottomSheetFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Nullable
    public Bundle getAdditionalData() {
      return (Bundle) arguments.get("additionalData");
    }

    @SuppressWarnings("unchecked")
    public boolean getCameraFacingUser() {
      // The containsKey check must come first: for an unset key, get returns null, and casting
      // that to boolean would throw NullPointerException on unboxing.
      return arguments.containsKey("cameraFacingUser") && (boolean) arguments.get("cameraFacingUser");
    }

    @SuppressWarnings("unchecked")
    public boolean getDeleteOption() {
      return arguments.containsKey("deleteOption") && (boolean) arguments.get("deleteOption");
    }

    @NonNull
    public ActionMealImageConfirmFragmentToPhotoSourceBottomSheetFragment setAdditionalData(
        @Nullable Bundle additionalData) {
      // Passing null still adds the key, so equals treats additionalData as set even though the
      // getter returns null.
      this.arguments.put("additionalData", additionalData);
      return this;
    }

    @NonNull
    public ActionMealImageConfirmFragmentToPhotoSourceBottomSheetFragment setCameraFacingUser(
        boolean cameraFacingUser) {
      this.arguments.put("cameraFacingUser", cameraFacingUser);
      return this;
    }

    @NonNull
    public ActionMealImageConfirmFragmentToPhotoSourceBottomSheetFragment setDeleteOption(
        boolean deleteOption) {
      this.arguments.put("deleteOption", deleteOption);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_mealImageConfirmFragment_to_photoSourceBottomSheetFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("additionalData")) {
        Bundle additionalData = (Bundle) arguments.get("additionalData");
        // Bundle is itself Parcelable, so a set value always goes in through putParcelable.
        if (Parcelable.class.isAssignableFrom(Bundle.class) || additionalData == null) {
          __result.putParcelable("additionalData", (Parcelable) Parcelable.class.cast(additionalData));
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __result.putSerializable("additionalData", (Serializable) Serializable.class.cast(additionalData));
        } else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset additionalData is written as null, so the key is always present in the result.
        __result.putSerializable("additionalData", null);
      }
      if (arguments.containsKey("cameraFacingUser")) {
        boolean cameraFacingUser = (boolean) arguments.get("cameraFacingUser");
        __result.putBoolean("cameraFacingUser", cameraFacingUser);
      } else {
        // An unset flag defaults to false in the bundle. The map itself holds no default, so the
        // getters and getArguments supply one.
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
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMealImageConfirmFragmentToPhotoSourceBottomSheetFragment that = (ActionMealImageConfirmFragmentToPhotoSourceBottomSheetFragment) object;
      if (arguments.containsKey("additionalData") != that.arguments.containsKey("additionalData")) {
        return false;
      }
      if (getAdditionalData() != null ? !getAdditionalData().equals(that.getAdditionalData()) : that.getAdditionalData() != null) {
        return false;
      }
      if (arguments.containsKey("cameraFacingUser") != that.arguments.containsKey("cameraFacingUser")) {
        return false;
      }
      // Flags are compared through the getters after the presence check, so an unset flag and one
      // set to false differ only in key presence. For example, setDeleteOption(false) on one
      // action and no call on another makes them unequal, although both bundles hold false.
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

    @Override
    public int hashCode() {
      // Combines the three argument values and the action id with a multiplier of 31, adding 1 for
      // a true flag and 0 for a false one. Key presence is not hashed, so the unequal pair
      // described at equals gets the same hash.
      int result = 1;
      result = 31 * result + (getAdditionalData() != null ? getAdditionalData().hashCode() : 0);
      result = 31 * result + (getCameraFacingUser() ? 1 : 0);
      result = 31 * result + (getDeleteOption() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMealImageConfirmFragmentToPhotoSourceBottomSheetFragment(actionId=" + getActionId() + "){"
          + "additionalData=" + getAdditionalData()
          + ", cameraFacingUser=" + getCameraFacingUser()
          + ", deleteOption=" + getDeleteOption()
          + "}";
    }
  }
}
