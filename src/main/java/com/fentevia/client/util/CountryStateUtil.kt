/*
 * Converts between two-letter codes and full names for US states and territories and Canadian
 * provinces and territories. Both lookups return the input unchanged when it is not found.
 */
package com.fentevia.client.util

object CountryStateUtil {

    /**
     * Going by the entries, the keys are the abbreviations and the values are the full names, e.g.
     * "TX" to "Texas".
     */
    private val stateNameToAbbrevMap = mapOf(
            "AL" to "Alabama",
            "AK" to "Alaska",
            "AB" to "Alberta",
            "AZ" to "Arizona",
            "AR" to "Arkansas",
            "BC" to "British Columbia",
            "CA" to "California", 
            "CO" to "Colorado", 
            "CT" to "Connecticut", 
            "DE" to "Delaware", 
            "DC" to "District Of Columbia", 
            "FL" to "Florida", 
            "GA" to "Georgia", 
            "GU" to "Guam",
            "HI" to "Hawaii", 
            "ID" to "Idaho", 
            "IL" to "Illinois", 
            "IN" to "Indiana",
            "IA" to "Iowa",
            "KS" to "Kansas",
            "KY" to "Kentucky",
            "LA" to "Louisiana",
            "ME" to "Maine",
            "MB" to "Manitoba",
            "MD" to "Maryland",
            "MA" to "Massachusetts",
            "MI" to "Michigan",
            "MN" to "Minnesota",
            "MS" to "Mississippi",
            "MO" to "Missouri", 
            "MT" to "Montana",
            "NE" to "Nebraska",
            "NV" to "Nevada",
            "NB" to "New Brunswick",
            "NH" to "New Hampshire",
            "NJ" to "New Jersey",
            "NM" to "New Mexico",
            "NY" to "New York",
            "NF" to "Newfoundland",
            "NC" to "North Carolina",
            "ND" to "North Dakota",
            "NT" to "Northwest Territories",
            "NS" to "Nova Scotia",
            "NU" to "Nunavut",
            "OH" to "Ohio",
            "OK" to "Oklahoma",
            "ON" to "Ontario",
            "OR" to "Oregon",
            "PA" to "Pennsylvania",
            "PE" to "Prince Edward Island",
            "PR" to "Puerto Rico",
            "QC" to "Quebec",
            "RI" to "Rhode Island",
            "SK" to "Saskatchewan",
            "SC" to "South Carolina",
            "SD" to "South Dakota",
            "TN" to "Tennessee",
            "TX" to "Texas",
            "UT" to "Utah",
            "VT" to "Vermont",
            "VI" to "Virgin Islands",
            "VA" to "Virginia",
            "WA" to "Washington",
            "WV" to "West Virginia",
            "WI" to "Wisconsin",
            "WY" to "Wyoming",
            "YT" to "Yukon Territory"
    )
    /**
     * Inverts the map to full name to abbreviation. associateBy keeps the last entry for a
     * repeated key, but each full name appears once, so no entry is lost.
     */
    private val abbrevToStateNameMap= stateNameToAbbrevMap.entries.associateBy ({ it.value }, { it.key })

    /**
     * Matching is exact and case-sensitive: "Texas" gives "TX", but "texas" or an unknown name
     * comes back as passed.
     */
    fun getAbbrevFromStateName(stateName: String): String {
        return abbrevToStateNameMap[stateName] ?: stateName
    }

    /**
     * For example, "ON" gives "Ontario", while lower-case "on" or an unlisted code is returned
     * unchanged.
     */
    fun getStateNameFromAbbrev(stateAbbrev: String): String {
        return stateNameToAbbrevMap[stateAbbrev] ?: stateAbbrev
    }
}
