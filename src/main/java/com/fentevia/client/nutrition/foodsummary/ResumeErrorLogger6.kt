/*
 * Routes a Throwable to the fragment's logError, with the same behaviour as the other
 * ResumeErrorLogger classes.
 */
package com.fentevia.client.nutrition.foodsummary

private class ResumeErrorLogger6(private val fragment: NutritionSummaryFragment) : Function1<Throwable, Unit> by fragment::logError
