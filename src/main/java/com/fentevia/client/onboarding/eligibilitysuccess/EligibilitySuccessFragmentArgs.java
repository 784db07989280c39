/*
 * Carries the single navigation argument "paying_org" for the eligibility success screen and
 * converts it to and from a Bundle and a SavedStateHandle. The fromBundle and fromSavedStateHandle
 * methods require the key to be present and throw IllegalArgumentException when it is missing, but
 * they accept a null value under it. Builder makes new instances, either starting from an existing
 * one or from a PayingOrganization. Equality and hashing depend only on the stored organization.
 */
package com.fentevia.client.onboarding.eligibilitysuccess;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fentevia.client.model.PayingOrganization;

import java.io.Serializable;
import java.util.HashMap;

public class EligibilitySuccessFragmentArgs implements NavArgs {
  /**
   * The map is keyed by argument name. Having the key with a null value is a different state from
   * not having the key, and the key check in equals relies on that difference.
   */
  private final HashMap arguments = new HashMap();

  private EligibilitySuccessFragmentArgs() {
  }

  /**
   * putAll copies the entries, so calling setPayingOrg on a Builder afterwards does not change an
   * instance it has already built.
   */
  private EligibilitySuccessFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EligibilitySuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EligibilitySuccessFragmentArgs __result = new EligibilitySuccessFragmentArgs();
    // The bundle needs this class's loader to unparcel a PayingOrganization, because the
    // framework's default loader may not see app classes.
    bundle.setClassLoader(EligibilitySuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("paying_org")) {
      PayingOrganization payingOrg;
      // The test looks at the type, not the value. For a given PayingOrganization class, either
      // every call reads the value or every call throws.
      if (Parcelable.class.isAssignableFrom(PayingOrganization.class) || Serializable.class.isAssignableFrom(PayingOrganization.class)) {
        // If the key holds null, payingOrg is null and is stored without an error.
        payingOrg = (PayingOrganization) bundle.get("paying_org");
      } else {
        throw new UnsupportedOperationException(PayingOrganization.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("paying_org", payingOrg);
    } else {
      // Only a missing key fails here. The same key holding null passes the check above.
      throw new IllegalArgumentException("Required argument \"paying_org\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EligibilitySuccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EligibilitySuccessFragmentArgs __result = new EligibilitySuccessFragmentArgs();
    // Unlike fromBundle, this path does no type check. It relies on the generic get and does not
    // set a class loader.
    if (savedStateHandle.contains("paying_org")) {
      PayingOrganization payingOrg;
      payingOrg = savedStateHandle.get("paying_org");
      __result.arguments.put("paying_org", payingOrg);
    } else {
      throw new IllegalArgumentException("Required argument \"paying_org\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public PayingOrganization getPayingOrg() {
    return (PayingOrganization) arguments.get("paying_org");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // If the map has no "paying_org" key, the bundle comes back empty, and fromBundle on that
    // bundle would throw.
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("paying_org")) {
      PayingOrganization payingOrg = (PayingOrganization) arguments.get("paying_org");
      // A null organization takes this branch whatever its type. Parcelable.class.cast(null)
      // returns null, so the key is still written with a null value, and fromBundle later accepts
      // that bundle.
      if (Parcelable.class.isAssignableFrom(PayingOrganization.class) || payingOrg == null) {
        __outBundle.putParcelable("paying_org", (Parcelable) Parcelable.class.cast(payingOrg));
      } else if (Serializable.class.isAssignableFrom(PayingOrganization.class)) {
        __outBundle.putSerializable("paying_org", (Serializable) Serializable.class.cast(payingOrg));
      } else {
        throw new UnsupportedOperationException(PayingOrganization.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("paying_org")) {
      PayingOrganization payingOrg = (PayingOrganization) arguments.get("paying_org");
      // This follows the same branch rules as toBundle, including storing null under the key so
      // that fromSavedStateHandle finds it.
      if (Parcelable.class.isAssignableFrom(PayingOrganization.class) || payingOrg == null) {
        __outSavedStateHandle.set("paying_org", (Parcelable) Parcelable.class.cast(payingOrg));
      } else if (Serializable.class.isAssignableFrom(PayingOrganization.class)) {
        __outSavedStateHandle.set("paying_org", (Serializable) Serializable.class.cast(payingOrg));
      } else {
        throw new UnsupportedOperationException(PayingOrganization.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EligibilitySuccessFragmentArgs that = (EligibilitySuccessFragmentArgs) object;
    // The key-presence check comes first, so an instance holding a null organization is not equal
    // to one that has no key.
    if (arguments.containsKey("paying_org") != that.arguments.containsKey("paying_org")) {
      return false;
    }
    // Two null organizations count as equal. Otherwise the stored PayingOrganization's equals
    // decides.
    if (getPayingOrg() != null ? !getPayingOrg().equals(that.getPayingOrg()) : that.getPayingOrg() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null organization gives 31 * 1 + 0 = 31, so equal args always hash alike, as equals
    // requires.
    result = 31 * result + (getPayingOrg() != null ? getPayingOrg().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EligibilitySuccessFragmentArgs{"
        + "payingOrg=" + getPayingOrg()
        + "}";
  }

  /**
   * Builder keeps its own map, and each build() call returns a new args object with its own copy
   * of that map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull EligibilitySuccessFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@Nullable PayingOrganization payingOrg) {
      // The key is written even when payingOrg is null, so args built this way always hold
      // "paying_org" and survive a round trip through toBundle and fromBundle.
      this.arguments.put("paying_org", payingOrg);
    }

    @NonNull
    public EligibilitySuccessFragmentArgs build() {
      EligibilitySuccessFragmentArgs result = new EligibilitySuccessFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPayingOrg(@Nullable PayingOrganization payingOrg) {
      this.arguments.put("paying_org", payingOrg);
      return this;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public PayingOrganization getPayingOrg() {
      return (PayingOrganization) arguments.get("paying_org");
    }
  }
}
