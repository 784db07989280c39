/*
 * Holds the referral screen's navigation arguments in a raw map keyed by argument name. "source"
 * must be a non-null String and "paying_org" is a PayingOrganization that may be null. Instances
 * are read from a Bundle or a SavedStateHandle, or put together through Builder, and are written
 * back with toBundle or toSavedStateHandle. Both read paths reject a missing key, and every public
 * creation path stores both keys.
 */
package com.fentevia.client.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fentevia.client.model.PayingOrganization;

import java.io.Serializable;
import java.util.HashMap;

public class ReferralsFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private ReferralsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ReferralsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReferralsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReferralsFragmentArgs __result = new ReferralsFragmentArgs();
    // Setting the class loader lets the Bundle unmarshal a PayingOrganization stored as a
    // Parcelable or Serializable.
    bundle.setClassLoader(ReferralsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("source")) {
      String source;
      source = bundle.getString("source");
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("source", source);
    } else {
      throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("paying_org")) {
      // Reading "paying_org" needs a type the Bundle can hold; otherwise an
      // UnsupportedOperationException is thrown even when the key is present.
      if (Parcelable.class.isAssignableFrom(PayingOrganization.class) || Serializable.class.isAssignableFrom(PayingOrganization.class)) {
        PayingOrganization payingOrg = (PayingOrganization) bundle.get("paying_org");
        __result.arguments.put("paying_org", payingOrg);
      } else {
        throw new UnsupportedOperationException(PayingOrganization.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"paying_org\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReferralsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ReferralsFragmentArgs __result = new ReferralsFragmentArgs();
    if (savedStateHandle.contains("source")) {
      String source;
      source = savedStateHandle.get("source");
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("source", source);
    } else {
      throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("paying_org")) {
      PayingOrganization payingOrg;
      // No null check here, so a stored null is kept as a null paying organization.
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
  public String getSource() {
    return (String) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.putString("source", source);
    }
    if (arguments.containsKey("paying_org")) {
      PayingOrganization payingOrg = (PayingOrganization) arguments.get("paying_org");
      // A null paying_org always takes the Parcelable branch, because casting null succeeds, so a
      // null entry is written whatever the type supports.
      if (Parcelable.class.isAssignableFrom(PayingOrganization.class) || payingOrg == null) {
        __result.putParcelable("paying_org", (Parcelable) Parcelable.class.cast(payingOrg));
      } else if (Serializable.class.isAssignableFrom(PayingOrganization.class)) {
        __result.putSerializable("paying_org", (Serializable) Serializable.class.cast(payingOrg));
      } else {
        throw new UnsupportedOperationException(PayingOrganization.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.set("source", source);
    }
    if (arguments.containsKey("paying_org")) {
      PayingOrganization payingOrg = (PayingOrganization) arguments.get("paying_org");
      if (Parcelable.class.isAssignableFrom(PayingOrganization.class) || payingOrg == null) {
        __result.set("paying_org", (Parcelable) Parcelable.class.cast(payingOrg));
      } else if (Serializable.class.isAssignableFrom(PayingOrganization.class)) {
        __result.set("paying_org", (Serializable) Serializable.class.cast(payingOrg));
      } else {
        throw new UnsupportedOperationException(PayingOrganization.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ReferralsFragmentArgs that = (ReferralsFragmentArgs) object;
    // Two instances are equal only when they have the same keys present and equal values. The
    // comparisons are null-safe because paying_org may be null.
    if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
      return false;
    }
    if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
      return false;
    }
    if (arguments.containsKey("paying_org") != that.arguments.containsKey("paying_org")) {
      return false;
    }
    if (getPayingOrg() != null ? !getPayingOrg().equals(that.getPayingOrg()) : that.getPayingOrg() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier fold. With both values null the result is 31 * (31 * 1 + 0) + 0
    // = 961.
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + (getPayingOrg() != null ? getPayingOrg().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReferralsFragmentArgs{"
        + "source=" + getSource()
        + ", payingOrg=" + getPayingOrg()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries, so setters on this builder do not change the original instance. The
     * values themselves are shared.
     */
    public Builder(@NonNull ReferralsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both keys are stored at once, so anything built from here passes the presence checks in
     * toBundle and equals.
     */
    public Builder(@NonNull String source, @Nullable PayingOrganization payingOrg) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      this.arguments.put("paying_org", payingOrg);
    }

    @NonNull
    public ReferralsFragmentArgs build() {
      // The private constructor copies the map, so later builder calls leave the built instance
      // unchanged.
      ReferralsFragmentArgs result = new ReferralsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPayingOrg(@Nullable PayingOrganization payingOrg) {
      this.arguments.put("paying_org", payingOrg);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PayingOrganization getPayingOrg() {
      return (PayingOrganization) arguments.get("paying_org");
    }

    @NonNull
    public Builder setSource(@NonNull String source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSource() {
      return (String) arguments.get("source");
    }
  }
}
