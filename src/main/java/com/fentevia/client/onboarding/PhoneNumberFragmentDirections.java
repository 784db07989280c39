/*
 * Builds the navigation requests that leave the phone-number screen for three destinations, each a
 * NavDirections object that pairs a fixed action id with a Bundle of arguments. A caller gets one
 * from the static factory methods, may adjust it through chained setters, and then reads
 * getActionId and getArguments from it. Each request keeps its values in its own raw HashMap,
 * keyed by the same strings later written into the Bundle, so the setters, getters, equals,
 * hashCode, toString and Bundle building all read one store. Only the user-verification request
 * supplies a default (true) for a key that was never set.
 */
package com.fentevia.client.onboarding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fentevia.client.model.PayingOrganization;
import com.fentevia.healthcoach.R;

import java.io.Serializable;
import java.util.HashMap;

public class PhoneNumberFragmentDirections {
  /**
   * Private, and nothing in the class calls it, so the outer class only serves its static
   * factories and is never instantiated.
   */
  private PhoneNumberFragmentDirections() {
  }

  /**
   * A null source is rejected by the request constructor with IllegalArgumentException, while a
   * null payingOrg is accepted and still stored under its key.
   */
  @NonNull
  public static ActionPhoneNumberFragmentToEligibilityReferrals actionPhoneNumberFragmentToEligibilityReferrals(
      @NonNull String source, @Nullable PayingOrganization payingOrg) {
    return new ActionPhoneNumberFragmentToEligibilityReferrals(source, payingOrg);
  }

  /**
   * Takes no arguments because the request's one argument has a default: eligibility_email reads
   * as true until setEligibilityEmail is called.
   */
  @NonNull
  public static ActionPhoneNumberFragmentToUserVerificationFragment actionPhoneNumberFragmentToUserVerificationFragment(
      ) {
    return new ActionPhoneNumberFragmentToUserVerificationFragment();
  }

  /**
   * payingOrg is stored even when null, so the paying_org key is always present in the returned
   * request.
   */
  @NonNull
  public static ActionPhoneNumberFragmentToEligibilitySuccessFragment actionPhoneNumberFragmentToEligibilitySuccessFragment(
      @Nullable PayingOrganization payingOrg) {
    return new ActionPhoneNumberFragmentToEligibilitySuccessFragment(payingOrg);
  }

  /**
   * Request for the referrals destination; both keys are written in the constructor, so the
   * presence checks in getArguments and equals always find them.
   */
  public static class ActionPhoneNumberFragmentToEligibilityReferrals implements NavDirections {
    /**
     * Raw map read by the setters, getters and Bundle building; values come back as Object and are
     * cast on each read.
     */
    private final HashMap arguments = new HashMap();

    private ActionPhoneNumberFragmentToEligibilityReferrals(@NonNull String source,
        @Nullable PayingOrganization payingOrg) {
      // @NonNull is not enforced at runtime, so this check is what keeps getSource from ever
      // returning null.
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      this.arguments.put("paying_org", payingOrg);
    }

    @NonNull
    public ActionPhoneNumberFragmentToEligibilityReferrals setSource(@NonNull String source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @NonNull
    public ActionPhoneNumberFragmentToEligibilityReferrals setPayingOrg(
        @Nullable PayingOrganization payingOrg) {
      this.arguments.put("paying_org", payingOrg);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built from the map on each call, so a setter called afterwards affects
      // only Bundles built after it.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        __outArguments.putString("source", source);
      }
      if (arguments.containsKey("paying_org")) {
        PayingOrganization payingOrg = (PayingOrganization) arguments.get("paying_org");
        // A null payingOrg takes the Parcelable branch whatever the type and stores a null
        // Parcelable; otherwise the type's interfaces choose putParcelable or putSerializable, and
        // a type with neither makes this call throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(PayingOrganization.class) || payingOrg == null) {
          __outArguments.putParcelable("paying_org", (Parcelable) Parcelable.class.cast(payingOrg));
        } else if (Serializable.class.isAssignableFrom(PayingOrganization.class)) {
          __outArguments.putSerializable("paying_org", (Serializable) Serializable.class.cast(payingOrg));
        } else {
          throw new UnsupportedOperationException(PayingOrganization.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_phoneNumberFragment_to_eligibilityReferrals;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSource() {
      // Cast from the raw map; it is never null because every write to this key passes the null
      // check.
      return (String) arguments.get("source");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PayingOrganization getPayingOrg() {
      return (PayingOrganization) arguments.get("paying_org");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPhoneNumberFragmentToEligibilityReferrals that = (ActionPhoneNumberFragmentToEligibilityReferrals) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same fields as equals with multiplier 31, so equal requests hash alike; with both
      // values null: 31*1+0=31, 31*31+0=961, then 31*961+actionId = 29791+actionId.
      int result = 1;
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + (getPayingOrg() != null ? getPayingOrg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so a null payingOrg prints as the text null.
      return "ActionPhoneNumberFragmentToEligibilityReferrals(actionId=" + getActionId() + "){"
          + "source=" + getSource()
          + ", payingOrg=" + getPayingOrg()
          + "}";
    }
  }

  /**
   * Request for the user-verification destination; its map starts empty, so eligibility_email
   * stays absent until it is set.
   */
  public static class ActionPhoneNumberFragmentToUserVerificationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPhoneNumberFragmentToUserVerificationFragment() {
    }

    @NonNull
    public ActionPhoneNumberFragmentToUserVerificationFragment setEligibilityEmail(
        boolean eligibilityEmail) {
      this.arguments.put("eligibility_email", eligibilityEmail);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("eligibility_email")) {
        // Unboxes the stored Boolean; setEligibilityEmail is the only writer and takes a
        // primitive, so the value is never null.
        boolean eligibilityEmail = (boolean) arguments.get("eligibility_email");
        __outArguments.putBoolean("eligibility_email", eligibilityEmail);
      } else {
        // When never set, the Bundle still carries eligibility_email=true, so the destination gets
        // the default even without a map entry.
        __outArguments.putBoolean("eligibility_email", true);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_phoneNumberFragment_to_userVerificationFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getEligibilityEmail() {
      // Matches the Bundle default: an absent key reads as true.
      return arguments.containsKey("eligibility_email") ? (boolean) arguments.get("eligibility_email") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPhoneNumberFragmentToUserVerificationFragment that = (ActionPhoneNumberFragmentToUserVerificationFragment) object;
      // Presence is checked before value, so a request left at the default and one set explicitly
      // to true are not equal, even though both return true and produce the same Bundle.
      if (arguments.containsKey("eligibility_email") != that.arguments.containsKey("eligibility_email")) {
        return false;
      }
      if (getEligibilityEmail() != that.getEligibilityEmail()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes only the effective value, so the two cases above still hash alike: true gives
      // 31*1+1=32, then 31*32+actionId = 992+actionId.
      result = 31 * result + (getEligibilityEmail() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPhoneNumberFragmentToUserVerificationFragment(actionId=" + getActionId() + "){"
          + "eligibilityEmail=" + getEligibilityEmail()
          + "}";
    }
  }

  /**
   * Request for the success destination; like the referrals request, it always holds paying_org,
   * possibly null.
   */
  public static class ActionPhoneNumberFragmentToEligibilitySuccessFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPhoneNumberFragmentToEligibilitySuccessFragment(
        @Nullable PayingOrganization payingOrg) {
      this.arguments.put("paying_org", payingOrg);
    }

    @NonNull
    public ActionPhoneNumberFragmentToEligibilitySuccessFragment setPayingOrg(
        @Nullable PayingOrganization payingOrg) {
      this.arguments.put("paying_org", payingOrg);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("paying_org")) {
        PayingOrganization payingOrg = (PayingOrganization) arguments.get("paying_org");
        // Same dispatch as the referrals request: null goes to putParcelable, otherwise
        // Parcelable, then Serializable, otherwise UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(PayingOrganization.class) || payingOrg == null) {
          __outArguments.putParcelable("paying_org", (Parcelable) Parcelable.class.cast(payingOrg));
        } else if (Serializable.class.isAssignableFrom(PayingOrganization.class)) {
          __outArguments.putSerializable("paying_org", (Serializable) Serializable.class.cast(payingOrg));
        } else {
          throw new UnsupportedOperationException(PayingOrganization.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_phoneNumberFragment_to_eligibilitySuccessFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PayingOrganization getPayingOrg() {
      return (PayingOrganization) arguments.get("paying_org");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPhoneNumberFragmentToEligibilitySuccessFragment that = (ActionPhoneNumberFragmentToEligibilitySuccessFragment) object;
      if (arguments.containsKey("paying_org") != that.arguments.containsKey("paying_org")) {
        return false;
      }
      if (getPayingOrg() != null ? !getPayingOrg().equals(that.getPayingOrg()) : that.getPayingOrg() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With a null payingOrg: 31*1+0=31, then 31*31+actionId = 961+actionId.
      int result = 1;
      result = 31 * result + (getPayingOrg() != null ? getPayingOrg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPhoneNumberFragmentToEligibilitySuccessFragment(actionId=" + getActionId() + "){"
          + "payingOrg=" + getPayingOrg()
          + "}";
    }
  }
}
