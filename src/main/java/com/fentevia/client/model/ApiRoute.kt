package com.fentevia.client.model

/**
 * Model object representing an API endpoint url for a request
 */
data class ApiRoute(
      val url: String
)
