/*
 * AuthenticationMethod sends TOKEN keys raw, prefixes JWT, and gives PASSWORD no header.
 */
package com.fentevia.client.model

enum class AuthenticationType {
      JWT,
      TOKEN,
      PASSWORD
}
