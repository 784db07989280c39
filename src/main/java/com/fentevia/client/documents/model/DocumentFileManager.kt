/*
 * Declares how a document file is fetched from a URL under a local name and how it is deleted,
 * with each result reported as an Observable of Result.
 */
package com.fentevia.client.documents.model

import com.fentevia.client.model.Result
import io.reactivex.Observable
import java.io.File

interface DocumentFileManager {
    fun loadFileFromUrl(fileUrl: String, fileName: String): Observable<Result<File>>
    fun deleteFile(fileName: String): Observable<Result<Unit>>
}
