/*
 * Lets a fragment read and clear its host activity's back-press flag.
 */
package com.fentevia.client.questionnaire.view

interface MarkBackPressedActivity {
    var backPressed: Boolean
}
