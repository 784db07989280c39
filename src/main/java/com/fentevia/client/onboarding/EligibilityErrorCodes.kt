package com.fentevia.client.onboarding

/**
 * The codes the eligibility mutations put in a GraphQL error's extensions ("code"); each constant's
 * name is the code as the server sends it.
 */
@Suppress("EnumEntryName")
enum class EligibilityErrorCodes {
    NotFound_PayingOrganization,
    NotFound_EID_DOB,
    NotFound_FN_LN_DOB,
    Eligibility_Terminated,
    DoesNotSupport_EligibilityCheck,
    EligibilityCheckForbidden,
    Exceed_Max_Check,
    Secondary_Check_Failed,
}
