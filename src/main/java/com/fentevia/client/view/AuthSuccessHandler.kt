/*
 * After any successful authentication, reloads the fragment's current url; the method value is
 * ignored.
 */
package com.fentevia.client.view

import com.fentevia.client.model.AuthenticationMethod

class AuthSuccessHandler(
    private val fragment: GenericWebFragment
) : (AuthenticationMethod) -> Unit {
    override fun invoke(authenticationMethod: AuthenticationMethod) =
        fragment.loadUrl(fragment.url)
}
