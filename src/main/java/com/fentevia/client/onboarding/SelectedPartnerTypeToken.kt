/*
 * Captures the generic Partner type so Prefser can store and read Partner values.
 */
package com.fentevia.client.onboarding

import com.github.pwittchen.prefser.library.rx2.TypeToken
import com.fentevia.client.onboarding.model.Partner

class SelectedPartnerTypeToken : TypeToken<Partner>()
