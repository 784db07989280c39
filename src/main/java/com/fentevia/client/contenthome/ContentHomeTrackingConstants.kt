/*
 * Page key under which the journey program screen is tracked.
 */
package com.fentevia.client.contenthome

const val JOURNEY_PROGRAM_PAGE_KEY = "vida2_client_journey"
