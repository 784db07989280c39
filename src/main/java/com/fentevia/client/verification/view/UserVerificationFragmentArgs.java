/*
 * Holds the one boolean navigation argument, `"eligibility_email"`, for the user verification
 * fragment, and converts it to and from a `Bundle` or `SavedStateHandle`. Every reader and writer
 * substitutes `true` when the key is absent, so a missing value is treated as `true`. `Builder`
 * copies an existing argument map or starts empty, lets the value be set, and `build()` copies the
 * map into a new instance.
 */
package com.fentevia.client.verification.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UserVerificationFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the boolean is stored boxed as `Boolean`.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the static readers, which fill the map immediately after construction.
   */
  private UserVerificationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UserVerificationFragmentArgs(HashMap argumentsMap) {
    // Copies the map, so later changes to the source `Builder` do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UserVerificationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UserVerificationFragmentArgs __result = new UserVerificationFragmentArgs();
    // The bundle's class loader is set before any key is read.
    bundle.setClassLoader(UserVerificationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("eligibility_email")) {
      boolean eligibilityEmail;
      eligibilityEmail = bundle.getBoolean("eligibility_email");
      __result.arguments.put("eligibility_email", eligibilityEmail);
    } else {
      // Absent key gives `true`, so an empty bundle yields `getEligibilityEmail() == true`.
      __result.arguments.put("eligibility_email", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UserVerificationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UserVerificationFragmentArgs __result = new UserVerificationFragmentArgs();
    if (savedStateHandle.contains("eligibility_email")) {
      boolean eligibilityEmail;
      eligibilityEmail = savedStateHandle.get("eligibility_email");
      __result.arguments.put("eligibility_email", eligibilityEmail);
    } else {
      // Same default as the bundle path: a handle without the key yields `true`.
      __result.arguments.put("eligibility_email", true);
    }
    return __result;
  }

  public boolean getEligibilityEmail() {
    // Unboxes the stored value. This needs the key present: the static readers always add it, but
    // an instance built from an empty `Builder()` without `setEligibilityEmail` has no entry, and
    // unboxing the null throws `NullPointerException`.
    return (boolean) arguments.get("eligibility_email");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("eligibility_email")) {
      boolean eligibilityEmail = (boolean) arguments.get("eligibility_email");
      __result.putBoolean("eligibility_email", eligibilityEmail);
    } else {
      // A map without the key is written out as `true`, matching the readers' default.
      __result.putBoolean("eligibility_email", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("eligibility_email")) {
      boolean eligibilityEmail = (boolean) arguments.get("eligibility_email");
      __result.set("eligibility_email", eligibilityEmail);
    } else {
      // Same fallback as `toBundle`, so both output forms agree when the key is missing.
      __result.set("eligibility_email", true);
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
    UserVerificationFragmentArgs that = (UserVerificationFragmentArgs) object;
    // Instances differ if only one of them has the key, before the values are compared.
    if (arguments.containsKey("eligibility_email") != that.arguments.containsKey("eligibility_email")) {
      return false;
    }
    if (getEligibilityEmail() != that.getEligibilityEmail()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash depends only on the flag: `true` gives 31·1 + 1 = 32, `false` gives 31.
    result = 31 * result + (getEligibilityEmail() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UserVerificationFragmentArgs{"
        + "eligibilityEmail=" + getEligibilityEmail()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's arguments, so unchanged values carry over.
     */
    public Builder(@NonNull UserVerificationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with an empty map; `setEligibilityEmail` must be called before `build()` if the
     * getters will be used.
     */
    public Builder() {
    }

    @NonNull
    public UserVerificationFragmentArgs build() {
      UserVerificationFragmentArgs result = new UserVerificationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEligibilityEmail(boolean eligibilityEmail) {
      arguments.put("eligibility_email", eligibilityEmail);
      return this;
    }

    public boolean getEligibilityEmail() {
      // Same unboxing rule as the outer getter: it throws `NullPointerException` if the value was
      // never set.
      return (boolean) arguments.get("eligibility_email");
    }
  }
}
