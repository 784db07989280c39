package com.fentevia.client.Apollo

/**
 * The version a GraphQL input asks the mid-tier to answer in (the `version` field of PartnersInput and the
 * eligibility inputs), the same versions as the REST paths.
 */
enum class ApiVersion(val value: String) {
    V1("v1"),
    V2("v2"),
    V3("v3"),
    V4("v4"),
    V5("v5"),
    V6("v6")
}
