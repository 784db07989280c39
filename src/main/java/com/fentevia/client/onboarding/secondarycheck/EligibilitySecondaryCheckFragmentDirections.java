/*
 * Builds the navigation actions that lead away from the secondary eligibility check screen, with
 * one NavDirections class per destination. Each class can only be created through the outer
 * class's static factory methods. Each action keeps its arguments in a private map, keyed by the
 * same strings later used as Bundle keys. The factory takes the required values, and chainable
 * setters add optional values or overwrite earlier ones. getArguments copies the map into a new
 * Bundle and fills defaults for unset optional flags, while equals, hashCode and toString read the
 * map through the typed getters.
 */
package com.fentevia.client.onboarding.secondarycheck;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fentevia.client.model.PayingOrganization;
import com.fentevia.client.onboarding.model.EligibilityAddress;
import com.fentevia.healthcoach.R;

import java.io.Serializable;
import java.util.HashMap;

public class EligibilitySecondaryCheckFragmentDirections {
  /**
   * Private, so no code outside this class can create an instance; only the static factories are
   * used.
   */
  private EligibilitySecondaryCheckFragmentDirections() {
  }

  /**
   * Both flags are required here and stored at once, so the resulting action's bundle always holds
   * should_verify_email and should_collect_phone_number.
   */
  @NonNull
  public static ActionEligibilitySecondaryCheckFragmentToAddressFragment actionEligibilitySecondaryCheckFragmentToAddressFragment(
      boolean shouldVerifyEmail, boolean shouldCollectPhoneNumber) {
    return new ActionEligibilitySecondaryCheckFragmentToAddressFragment(shouldVerifyEmail, shouldCollectPhoneNumber);
  }

  /**
   * The address may be null; showUpButton is not a parameter, so unless setShowUpButton is called
   * afterwards the bundle carries false for it.
   */
  @NonNull
  public static ActionEligibilitySecondaryCheckFragmentToPhoneNumberFragment actionEligibilitySecondaryCheckFragmentToPhoneNumberFragment(
      boolean shouldVerifyEmail, @Nullable EligibilityAddress address) {
    return new ActionEligibilitySecondaryCheckFragmentToPhoneNumberFragment(shouldVerifyEmail, address);
  }

  /**
   * Takes no arguments; eligibility_email stays unset, and the action reports true for it unless
   * setEligibilityEmail is called.
   */
  @NonNull
  public static ActionEligibilitySecondaryCheckFragmentToUserVerificationFragment actionEligibilitySecondaryCheckFragmentToUserVerificationFragment(
      ) {
    return new ActionEligibilitySecondaryCheckFragmentToUserVerificationFragment();
  }

  /**
   * source must be non-null: the action's constructor throws IllegalArgumentException for null,
   * while payingOrg may be null.
   */
  @NonNull
  public static ActionEligibilitySecondaryShare actionEligibilitySecondaryShare(
      @NonNull String source, @Nullable PayingOrganization payingOrg) {
    return new ActionEligibilitySecondaryShare(source, payingOrg);
  }

  /**
   * payingOrg may be null and is then stored as an explicit null entry, so the bundle still gets a
   * paying_org key.
   */
  @NonNull
  public static ActionEligibilitySecondarySuccessful actionEligibilitySecondarySuccessful(
      @Nullable PayingOrganization payingOrg) {
    return new ActionEligibilitySecondarySuccessful(payingOrg);
  }

  public static class ActionEligibilitySecondaryCheckFragmentToAddressFragment implements NavDirections {
    /**
     * Argument values keyed by their Bundle key names; a key counts as present once the
     * constructor or a setter has stored it, even when the stored value is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionEligibilitySecondaryCheckFragmentToAddressFragment(boolean shouldVerifyEmail,
        boolean shouldCollectPhoneNumber) {
      // Both keys are stored at construction and never removed, so the unboxing casts in the
      // getters below always find a Boolean.
      arguments.put("should_verify_email", shouldVerifyEmail);
      arguments.put("should_collect_phone_number", shouldCollectPhoneNumber);
    }

    /**
     * Setters return this so they can be chained after the factory call, each overwriting the
     * value set earlier.
     */
    @NonNull
    public ActionEligibilitySecondaryCheckFragmentToAddressFragment setShouldVerifyEmail(
        boolean shouldVerifyEmail) {
      arguments.put("should_verify_email", shouldVerifyEmail);
      return this;
    }

    @NonNull
    public ActionEligibilitySecondaryCheckFragmentToAddressFragment setShouldCollectPhoneNumber(
        boolean shouldCollectPhoneNumber) {
      arguments.put("should_collect_phone_number", shouldCollectPhoneNumber);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so changes made to the returned Bundle do not flow
      // back into the action.
      Bundle __result = new Bundle();
      // Only keys present in the map are copied; for this action both keys are present from
      // construction on.
      if (arguments.containsKey("should_verify_email")) {
        boolean shouldVerifyEmail = (boolean) arguments.get("should_verify_email");
        __result.putBoolean("should_verify_email", shouldVerifyEmail);
      }
      if (arguments.containsKey("should_collect_phone_number")) {
        boolean shouldCollectPhoneNumber = (boolean) arguments.get("should_collect_phone_number");
        __result.putBoolean("should_collect_phone_number", shouldCollectPhoneNumber);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Identifies the navigation action this object triggers; equals and hashCode include it
      // alongside the arguments.
      return R.id.action_eligibilitySecondaryCheckFragment_to_addressFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldVerifyEmail() {
      return (boolean) arguments.get("should_verify_email");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldCollectPhoneNumber() {
      return (boolean) arguments.get("should_collect_phone_number");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEligibilitySecondaryCheckFragmentToAddressFragment that = (ActionEligibilitySecondaryCheckFragmentToAddressFragment) object;
      // Presence of each key is compared before its value, so an entry set on one action but
      // missing on the other makes them unequal.
      if (arguments.containsKey("should_verify_email") != that.arguments.containsKey("should_verify_email")) {
        return false;
      }
      if (getShouldVerifyEmail() != that.getShouldVerifyEmail()) {
        return false;
      }
      if (arguments.containsKey("should_collect_phone_number") != that.arguments.containsKey("should_collect_phone_number")) {
        return false;
      }
      if (getShouldCollectPhoneNumber() != that.getShouldCollectPhoneNumber()) {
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
      // Combines the values with the multiplier 31. For shouldVerifyEmail true and
      // shouldCollectPhoneNumber false, result goes from 1 to 31·1+1 = 32, then 31·32+0 = 992,
      // then 992·31 plus the action id.
      result = 31 * result + (getShouldVerifyEmail() ? 1 : 0);
      result = 31 * result + (getShouldCollectPhoneNumber() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEligibilitySecondaryCheckFragmentToAddressFragment(actionId=" + getActionId() + "){"
          + "shouldVerifyEmail=" + getShouldVerifyEmail()
          + ", shouldCollectPhoneNumber=" + getShouldCollectPhoneNumber()
          + "}";
    }
  }

  /**
   * Action to the phone number screen, carrying the email flag, an optional address and an
   * optional showUpButton flag.
   */
  public static class ActionEligibilitySecondaryCheckFragmentToPhoneNumberFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEligibilitySecondaryCheckFragmentToPhoneNumberFragment(boolean shouldVerifyEmail,
        @Nullable EligibilityAddress address) {
      arguments.put("should_verify_email", shouldVerifyEmail);
      // A null address is still stored as a key, so getArguments writes an address entry even when
      // it is null.
      arguments.put("address", address);
    }

    @NonNull
    public ActionEligibilitySecondaryCheckFragmentToPhoneNumberFragment setShouldVerifyEmail(
        boolean shouldVerifyEmail) {
      arguments.put("should_verify_email", shouldVerifyEmail);
      return this;
    }

    @NonNull
    public ActionEligibilitySecondaryCheckFragmentToPhoneNumberFragment setAddress(
        @Nullable EligibilityAddress address) {
      arguments.put("address", address);
      return this;
    }

    /**
     * The only place showUpButton enters the map; without this call the key stays absent and reads
     * as false.
     */
    @NonNull
    public ActionEligibilitySecondaryCheckFragmentToPhoneNumberFragment setShowUpButton(
        boolean showUpButton) {
      arguments.put("showUpButton", showUpButton);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("should_verify_email")) {
        boolean shouldVerifyEmail = (boolean) arguments.get("should_verify_email");
        __result.putBoolean("should_verify_email", shouldVerifyEmail);
      }
      if (arguments.containsKey("address")) {
        EligibilityAddress address = (EligibilityAddress) arguments.get("address");
        // The Parcelable test is on the declared class, so every non-null address takes the same
        // branch. A null address always takes the putParcelable path, which records a null value
        // under address.
        if (Parcelable.class.isAssignableFrom(EligibilityAddress.class) || address == null) {
          __result.putParcelable("address", Parcelable.class.cast(address));
        } else if (Serializable.class.isAssignableFrom(EligibilityAddress.class)) {
          // Taken only when EligibilityAddress is not Parcelable but is Serializable.
          __result.putSerializable("address", Serializable.class.cast(address));
        } else {
          // Reached only when the address type supports neither form; the failure happens when the
          // bundle is built, not when the action is created.
          throw new UnsupportedOperationException(EligibilityAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("showUpButton")) {
        boolean showUpButton = (boolean) arguments.get("showUpButton");
        __result.putBoolean("showUpButton", showUpButton);
      } else {
        // An unset showUpButton is still written as false, so the receiving screen always finds
        // the key.
        __result.putBoolean("showUpButton", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_eligibilitySecondaryCheckFragment_to_phoneNumberFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldVerifyEmail() {
      return (boolean) arguments.get("should_verify_email");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public EligibilityAddress getAddress() {
      return (EligibilityAddress) arguments.get("address");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowUpButton() {
      // Matches the bundle default: an absent key reads as false.
      return arguments.containsKey("showUpButton") ? (boolean) arguments.get("showUpButton") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEligibilitySecondaryCheckFragmentToPhoneNumberFragment that = (ActionEligibilitySecondaryCheckFragmentToPhoneNumberFragment) object;
      if (arguments.containsKey("should_verify_email") != that.arguments.containsKey("should_verify_email")) {
        return false;
      }
      if (getShouldVerifyEmail() != that.getShouldVerifyEmail()) {
        return false;
      }
      if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
        return false;
      }
      if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
        return false;
      }
      // Because presence is compared, an action on which setShowUpButton(false) was called is not
      // equal to one where it never was, although both read false and hash alike.
      if (arguments.containsKey("showUpButton") != that.arguments.containsKey("showUpButton")) {
        return false;
      }
      if (getShowUpButton() != that.getShowUpButton()) {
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
      result = 31 * result + (getShouldVerifyEmail() ? 1 : 0);
      result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
      result = 31 * result + (getShowUpButton() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEligibilitySecondaryCheckFragmentToPhoneNumberFragment(actionId=" + getActionId() + "){"
          + "shouldVerifyEmail=" + getShouldVerifyEmail()
          + ", address=" + getAddress()
          + ", showUpButton=" + getShowUpButton()
          + "}";
    }
  }

  /**
   * Action to the user verification screen; its only argument, eligibility_email, is optional.
   */
  public static class ActionEligibilitySecondaryCheckFragmentToUserVerificationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores nothing, so the map starts empty and eligibility_email falls back to its default.
     */
    private ActionEligibilitySecondaryCheckFragmentToUserVerificationFragment() {
    }

    @NonNull
    public ActionEligibilitySecondaryCheckFragmentToUserVerificationFragment setEligibilityEmail(
        boolean eligibilityEmail) {
      arguments.put("eligibility_email", eligibilityEmail);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("eligibility_email")) {
        boolean eligibilityEmail = (boolean) arguments.get("eligibility_email");
        __result.putBoolean("eligibility_email", eligibilityEmail);
      } else {
        // When eligibility_email was never set the bundle gets true, the same default that
        // getEligibilityEmail returns.
        __result.putBoolean("eligibility_email", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_eligibilitySecondaryCheckFragment_to_userVerificationFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getEligibilityEmail() {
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
      ActionEligibilitySecondaryCheckFragmentToUserVerificationFragment that = (ActionEligibilitySecondaryCheckFragmentToUserVerificationFragment) object;
      // An action with eligibility_email explicitly set to true is unequal to a fresh one, since
      // only the first holds the key.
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
      result = 31 * result + (getEligibilityEmail() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEligibilitySecondaryCheckFragmentToUserVerificationFragment(actionId=" + getActionId() + "){"
          + "eligibilityEmail=" + getEligibilityEmail()
          + "}";
    }
  }

  /**
   * Action for the share destination, carrying a required source string and an optional paying
   * organization.
   */
  public static class ActionEligibilitySecondaryShare implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEligibilitySecondaryShare(@NonNull String source,
        @Nullable PayingOrganization payingOrg) {
      // Checked at runtime because the @NonNull annotation alone does not stop a null; the setter
      // repeats the check, so source is never stored as null.
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      arguments.put("source", source);
      arguments.put("paying_org", payingOrg);
    }

    @NonNull
    public ActionEligibilitySecondaryShare setSource(@NonNull String source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      arguments.put("source", source);
      return this;
    }

    @NonNull
    public ActionEligibilitySecondaryShare setPayingOrg(@Nullable PayingOrganization payingOrg) {
      arguments.put("paying_org", payingOrg);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        __result.putString("source", source);
      }
      if (arguments.containsKey("paying_org")) {
        PayingOrganization payingOrg = (PayingOrganization) arguments.get("paying_org");
        // Same type-based choice as for the address: Parcelable when PayingOrganization implements
        // it or the value is null, otherwise Serializable, otherwise an exception.
        if (Parcelable.class.isAssignableFrom(PayingOrganization.class) || payingOrg == null) {
          __result.putParcelable("paying_org", Parcelable.class.cast(payingOrg));
        } else if (Serializable.class.isAssignableFrom(PayingOrganization.class)) {
          __result.putSerializable("paying_org", Serializable.class.cast(payingOrg));
        } else {
          throw new UnsupportedOperationException(PayingOrganization.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_eligibility_secondary_share;
    }

    /**
     * Declared non-null; the checks in the constructor and setter keep that true.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getSource() {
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
      ActionEligibilitySecondaryShare that = (ActionEligibilitySecondaryShare) object;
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
      int result = 1;
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + (getPayingOrg() != null ? getPayingOrg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEligibilitySecondaryShare(actionId=" + getActionId() + "){"
          + "source=" + getSource()
          + ", payingOrg=" + getPayingOrg()
          + "}";
    }
  }

  /**
   * Action for the successful-check destination, carrying only the optional paying organization.
   */
  public static class ActionEligibilitySecondarySuccessful implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEligibilitySecondarySuccessful(@Nullable PayingOrganization payingOrg) {
      // Stored even when null, so getArguments always writes a paying_org entry and equals finds
      // the key on both sides.
      arguments.put("paying_org", payingOrg);
    }

    @NonNull
    public ActionEligibilitySecondarySuccessful setPayingOrg(@Nullable PayingOrganization payingOrg) {
      arguments.put("paying_org", payingOrg);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("paying_org")) {
        PayingOrganization payingOrg = (PayingOrganization) arguments.get("paying_org");
        if (Parcelable.class.isAssignableFrom(PayingOrganization.class) || payingOrg == null) {
          __result.putParcelable("paying_org", Parcelable.class.cast(payingOrg));
        } else if (Serializable.class.isAssignableFrom(PayingOrganization.class)) {
          __result.putSerializable("paying_org", Serializable.class.cast(payingOrg));
        } else {
          throw new UnsupportedOperationException(PayingOrganization.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_eligibility_secondary_successful;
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
      ActionEligibilitySecondarySuccessful that = (ActionEligibilitySecondarySuccessful) object;
      if (arguments.containsKey("paying_org") != that.arguments.containsKey("paying_org")) {
        return false;
      }
      // Null-aware comparison: two null organizations count as equal, otherwise
      // PayingOrganization.equals decides.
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
      int result = 1;
      // A null organization contributes 0, so result becomes 31·1+0 = 31, then 31·31 + actionId =
      // 961 + actionId.
      result = 31 * result + (getPayingOrg() != null ? getPayingOrg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEligibilitySecondarySuccessful(actionId=" + getActionId() + "){"
          + "payingOrg=" + getPayingOrg()
          + "}";
    }
  }
}
