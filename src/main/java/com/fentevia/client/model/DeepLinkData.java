/*
 * Carries the two identifiers taken from an incoming deep link, an invitation UUID and a partner
 * UUID. Each is nullable and settable, so a caller can fill or clear them.
 */
package com.fentevia.client.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class DeepLinkData
{
    /**
     * Gson reads and writes these fields under keys that start with local:, not under the field
     * names.
     */
    @SerializedName("local:branch_invitation_uuid")
    @Nullable private String branchInvitationUUID;

	@SerializedName("local:branch_partner_uuid")
    @Nullable private String branchPartnerUUID;

    @Nullable public String getBranchInvitationUUID() {
        return branchInvitationUUID;
    }

    @Nullable public String getBranchPartnerUUID() {
        return branchPartnerUUID;
    }

    public void setBranchInvitationUUID(@Nullable String branchInvitationUUID) {
        this.branchInvitationUUID = branchInvitationUUID;
    }

    public void setBranchPartnerUUID(@Nullable String branchPartnerUUID) {
        this.branchPartnerUUID = branchPartnerUUID;
    }
}
