/*
 * Serializable value holding a recommended dialog's texts; only title and body text are non-null,
 * and style and background image default to null.
 */
package com.fentevia.client.home.model

import com.fentevia.client.Apollo.CustomTextStyle
import com.fentevia.client.model.ImageUrl
import java.io.Serializable

data class RecommendedDialogTextTemplate(
    val parentContentTitle: String,
    val bodyText: String,
    val subBodyText: String?,
    val buttonText: String?,
    val subBodyStyle: CustomTextStyle? = null,
    val backgroundImage: ImageUrl? = null
) : Serializable
