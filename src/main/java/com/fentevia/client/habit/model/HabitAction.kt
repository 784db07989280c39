/*
 * A serializable habit action: display icon and text, optional image and deep link, and its urns.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.UniqueResourceName
import java.io.Serializable

interface HabitAction : Serializable{
    val urn: UniqueResourceName
    val actionIcon: String
    val actionText: String
    val actionImage: String?
    val deepLink: String?
    val habitUrn: UniqueResourceName
}
