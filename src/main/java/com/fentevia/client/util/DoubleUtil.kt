package com.fentevia.client.util

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.pow
import kotlin.math.roundToInt

object DoubleUtil {
    /**
     * reduce throws on an empty list, so at least one value is required.
     */
    fun roundMultipleDecimals(decimals: List<Double>, numDecimalPlaces: Int): List<Double> {
        // Get total we know will be represented in sum
        val decimalSum = decimals.reduce { sum, element -> sum + element }

        // Round all decimals down to the given number of decimal places
        val roundedDecimals = decimals.map {
            // Going through toString() floors the printed decimal form, so 0.1 stays 0.1 instead
            // of the binary value just below it. FLOOR rounds toward negative infinity, so
            // negative values move away from zero.
            BigDecimal(it.toString()).setScale(numDecimalPlaces, RoundingMode.FLOOR).toDouble()
        }.toMutableList()

        // Adjust rounded decimals to match sum as-closely-as-possible w/ given decimal places
        val roundedDecimalSum = roundedDecimals.reduce { sum, element -> sum + element }
        // Each value lost less than one unit in the last place, so this is between zero and the
        // list size. Example: [0.333, 0.333, 0.334] at 2 places floors to 0.99 in total, which is
        // 1 increment short of 1.0.
        val numIncrements = ((decimalSum - roundedDecimalSum) * 10.0.pow(numDecimalPlaces)).roundToInt()
        // Keys pair each difference with its index, so tied values keep distinct indexes.
        val decimalIndexesToDecimalDifferenceMap = decimals
            .zip(roundedDecimals) { decimal, roundedDecimal -> decimal - roundedDecimal }
            .mapIndexed { index, decimalDifference -> (decimalDifference to index) to index }.toMap()

        // Sort the decimals by how far they were rounded off
        val roundedOffDecimalDifferences = decimals.zip(roundedDecimals) { decimal, roundedDecimal ->
            decimal - roundedDecimal
        }.mapIndexed { index, decimalDifference -> decimalDifference to index }
            .sortedByDescending { it.first }

        // The largest differences come first, so in the example 0.334 is raised to 0.34.
        for (i in 0 until numIncrements) {
            // Get the index of the decimal we need to increment
            val indexToIncrement = decimalIndexesToDecimalDifferenceMap[roundedOffDecimalDifferences[i]]
            if (indexToIncrement != null) {
                val decimalToIncrement = roundedDecimals[indexToIncrement]

                // Increment decimal
                roundedDecimals[indexToIncrement] = decimalToIncrement +
                   10.0.pow((numDecimalPlaces * -1).toDouble())
            }
        }

        return roundedDecimals
    }
}
