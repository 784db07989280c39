/*
 * Declares a stream of the current user's document list as Result values.
 */
package com.fentevia.client.documents.model

import com.fentevia.client.model.Result
import io.reactivex.Observable

interface DocumentsManager {
    fun getUserDocuments(): Observable<Result<List<UserDocument>>>
}
