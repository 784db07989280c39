/*
 * Gson-mapped invite record: the code, its mode, who invited and who pays, the coaches offered,
 * the trial length and how eligibility is checked. Only the code can be changed after parsing,
 * through setCode; every other field is read-only as received.
 */
package com.fentevia.client.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.fentevia.client.invitecode.model.InviteCodeCheckType;
import com.fentevia.client.model.type.InviteMode;

import java.util.Collections;
import java.util.List;

public class Invite {
    @SerializedName("code") private String code;
    @SerializedName("mode") private InviteMode mode;
    @SerializedName("paying_organization") private PayingOrganization payingOrganization;
    @SerializedName("user") private User invitingUser;
    // We're assuming there's no difference between a null field and an empty list
    @SerializedName("coaches_available_to_bearer") private List<User> coachesAvailable;

    /**
     * An int, so an absent key reads as 0 trial days.
     */
    @SerializedName("trial_days") private int trialDays;

    @SerializedName("eligibility_check_type") private InviteCodeCheckType checkType;
    @SerializedName("enforce_eligibility_file") private boolean enforcesEligibilityFile;

    public boolean enforcesEligibilityFile() {
        return enforcesEligibilityFile;
    }

    public InviteCodeCheckType getCheckType() {
        return checkType;
    }

    /**
     * A missing list comes back as an immutable empty list, so callers can iterate without null
     * checks but must not add to it; a present list is returned as the stored instance.
     */
    @NonNull
    public List<User> getCoachesAvailable() {
        return coachesAvailable == null ? Collections.emptyList() : coachesAvailable;
    }

    public String getCode() {
        return code;
    }

    public User getInvitingUser()
    {
        return invitingUser;
    }

    public InviteMode getMode() {
        return mode;
    }
    
    /**
     * Null when the invite names no paying organization.
     */
    @Nullable
    public PayingOrganization getPayingOrganization()
    {
        return payingOrganization;
    }

    public int getTrialDays()
    {
        return trialDays;
    }

    public void setCode(String code)
    {
        this.code = code;
    }


}
