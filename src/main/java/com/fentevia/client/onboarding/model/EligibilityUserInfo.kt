/*
 * Groups a person's name, birth date, employee ID and chosen partner for an eligibility check.
 */
package com.fentevia.client.onboarding.model

import org.joda.time.LocalDate

class EligibilityUserInfo(
    val firstName: String,
    val lastName: String,
    val dateOfBirth: LocalDate,
    val employeeId: String,
    val selectedPartner: Partner
)
