/*
 * Stateless singleton that maps any CharSequence to its String form through toString.
 */
package com.fentevia.client.belnovel.vitalsnap.view

private object VitalSnapChangeValueFragmentTestStringChangesMapper : (CharSequence) -> String {
    override fun invoke(textToMap: CharSequence): String {
        return textToMap.toString()
    }
}
