package com.fentevia.client.twofactor.server

import com.google.gson.annotations.SerializedName

/**
 * Response indicating if user has 2FA enabled or not
 *
 * @property isEnabled indicates 2FA is enabled
 */

data class TwoFactorEnabledResponse(

    @SerializedName("is_enabled")
    val isEnabled: Boolean,
)
