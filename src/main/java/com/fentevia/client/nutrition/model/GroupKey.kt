package com.fentevia.client.nutrition.model

/**
 * `GroupKey` is a unique key for each group of images
 * @param foodName: Name of food item
 * @param photoUrl: URL of photo item
 */

data class GroupKey(val foodName: String, val photoUrl: String?)
