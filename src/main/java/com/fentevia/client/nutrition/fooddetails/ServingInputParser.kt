/*
 * Parses serving text as a Double; blank or unparsable input yields 0.0.
 */
package com.fentevia.client.nutrition.fooddetails

private object ServingInputParser : (CharSequence) -> Double {
    override fun invoke(s: CharSequence): Double {
        return s.toString().toDoubleOrNull() ?: 0.0
    }
}
