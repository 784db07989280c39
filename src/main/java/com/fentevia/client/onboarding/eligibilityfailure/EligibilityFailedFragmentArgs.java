/*
 * Holds the eligibility failure screen's three optional string arguments in one map keyed by their
 * bundle names, and converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle store every key, with null for any that is missing, while the Builder
 * stores only the keys its setters were given. The getters, equals, hashCode and toString all read
 * that map. toBundle and toSavedStateHandle write all three keys back out.
 */
package com.fentevia.client.onboarding.eligibilityfailure;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * The eligibility failure screen's arguments: the employee ID tried, and the e-mail and gender to send with the next try (all may be null).
 */
public class EligibilityFailedFragmentArgs implements NavArgs {
  /**
   * Keys are the exact bundle names, and a value may be null. equals looks at whether a key is
   * present, not only at its value.
   */
  private final HashMap arguments = new HashMap();

  private EligibilityFailedFragmentArgs() {
  }

  /**
   * Copies the entries, so later Builder setter calls do not reach an instance that was already
   * built.
   */
  private EligibilityFailedFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EligibilityFailedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EligibilityFailedFragmentArgs __result = new EligibilityFailedFragmentArgs();
    // Set before any read so the bundle unparcels its values with this class's class loader.
    bundle.setClassLoader(EligibilityFailedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("employee_id")) {
      String employeeId;
      employeeId = bundle.getString("employee_id");
      __result.arguments.put("employee_id", employeeId);
    } else {
      // A missing key is stored as null rather than left out, so all three keys are present after
      // fromBundle, and toBundle then writes the same values back.
      __result.arguments.put("employee_id", null);
    }
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      __result.arguments.put("email", email);
    } else {
      __result.arguments.put("email", null);
    }
    if (bundle.containsKey("gender")) {
      String gender;
      gender = bundle.getString("gender");
      __result.arguments.put("gender", gender);
    } else {
      __result.arguments.put("gender", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EligibilityFailedFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    EligibilityFailedFragmentArgs __result = new EligibilityFailedFragmentArgs();
    // Same rule as fromBundle: each key ends up in the map, holding null when the handle lacks it.
    if (savedStateHandle.contains("employee_id")) {
      String employeeId;
      employeeId = savedStateHandle.get("employee_id");
      __result.arguments.put("employee_id", employeeId);
    } else {
      __result.arguments.put("employee_id", null);
    }
    if (savedStateHandle.contains("email")) {
      String email;
      email = savedStateHandle.get("email");
      __result.arguments.put("email", email);
    } else {
      __result.arguments.put("email", null);
    }
    if (savedStateHandle.contains("gender")) {
      String gender;
      gender = savedStateHandle.get("gender");
      __result.arguments.put("gender", gender);
    } else {
      __result.arguments.put("gender", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getEmployeeId() {
    // Returns null both for an absent key and for a key stored with null.
    return (String) arguments.get("employee_id");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getEmail() {
    return (String) arguments.get("email");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getGender() {
    return (String) arguments.get("gender");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Every key is written, with null where the map lacks it or holds null, so the resulting
    // bundle always contains all three keys.
    Bundle __result = new Bundle();
    if (arguments.containsKey("employee_id")) {
      String employeeId = (String) arguments.get("employee_id");
      __result.putString("employee_id", employeeId);
    } else {
      __result.putString("employee_id", null);
    }
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.putString("email", email);
    } else {
      __result.putString("email", null);
    }
    if (arguments.containsKey("gender")) {
      String gender = (String) arguments.get("gender");
      __result.putString("gender", gender);
    } else {
      __result.putString("gender", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh handle on each call, so changing it does not touch this instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("employee_id")) {
      String employeeId = (String) arguments.get("employee_id");
      __result.set("employee_id", employeeId);
    } else {
      __result.set("employee_id", null);
    }
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.set("email", email);
    } else {
      __result.set("email", null);
    }
    if (arguments.containsKey("gender")) {
      String gender = (String) arguments.get("gender");
      __result.set("gender", gender);
    } else {
      __result.set("gender", null);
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
    EligibilityFailedFragmentArgs that = (EligibilityFailedFragmentArgs) object;
    // Presence is compared before value. Example: new Builder().build() holds no keys, while
    // fromBundle(new Bundle()) holds three nulls. Every getter returns null for both, yet equals
    // returns false at this first check.
    if (arguments.containsKey("employee_id") != that.arguments.containsKey("employee_id")) {
      return false;
    }
    if (getEmployeeId() != null ? !getEmployeeId().equals(that.getEmployeeId()) : that.getEmployeeId() != null) {
      return false;
    }
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    if (arguments.containsKey("gender") != that.arguments.containsKey("gender")) {
      return false;
    }
    if (getGender() != null ? !getGender().equals(that.getGender()) : that.getGender() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only values are hashed, not key presence, which still agrees with equals because equal
    // instances hold equal values. With all three null the result is 1*31=31, then 31*31=961, then
    // 961*31=29791.
    result = 31 * result + (getEmployeeId() != null ? getEmployeeId().hashCode() : 0);
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    result = 31 * result + (getGender() != null ? getGender().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EligibilityFailedFragmentArgs{"
        + "employeeId=" + getEmployeeId() + ", "
        + "email=" + getEmail() + ", "
        + "gender=" + getGender()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the original's map, so the setters change only the copy and keep any
     * keys the original already had.
     */
    public Builder(@NonNull EligibilityFailedFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts empty. A key that is never set stays absent from the built instance, though toBundle
     * still writes it as null.
     */
    public Builder() {
    }

    @NonNull
    public EligibilityFailedFragmentArgs build() {
      EligibilityFailedFragmentArgs result = new EligibilityFailedFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEmployeeId(@Nullable String employeeId) {
      // Passing null stores the key with a null value, which equals treats differently from never
      // calling the setter.
      this.arguments.put("employee_id", employeeId);
      return this;
    }

    @NonNull
    public Builder setEmail(@Nullable String email) {
      this.arguments.put("email", email);
      return this;
    }

    @NonNull
    public Builder setGender(@Nullable String gender) {
      this.arguments.put("gender", gender);
      return this;
    }

  }
}
