package com.fentevia.midtier_android.Apollo

import java.io.Serializable

/**
 * The value of the GraphQL TextStyle scalar (CustomType.TEXTSTYLE), e.g. "body", "h1" or
 * "subtitleBold", as the server sends it.
 */
data class TextStyle(val value: String) : Serializable
