/*
 * Holds one user document's link, team, name, id and visibility flags, built directly or copied
 * field by field from a GetUserDocumentsQuery.Item.
 */
package com.fentevia.client.documents.model

import com.fentevia.midtier_android.midTierOperations.accounts.GetUserDocumentsQuery

data class UserDocument(
    val url: String,
    val teamCode: String,
    val fileName: String,
    val docUuid: String,
    val isOwner: Boolean = false,
    val isVisibleToCustomer: Boolean = false,
    val isVisibleToAllTeams: Boolean = false
) {
    /**
     * Each flag here takes the query item's value, so the false defaults apply only when the
     * primary constructor is called directly.
     */
    constructor(document: GetUserDocumentsQuery.Item)
        : this(
            url = document.url(),
            teamCode = document.teamCode(),
            fileName = document.fileName(),
            docUuid = document.docUuid(),
            isOwner = document.isOwner(),
            isVisibleToCustomer = document.isVisibleToCustomer(),
            isVisibleToAllTeams = document.isVisibleToAllTeams()
        )
}
