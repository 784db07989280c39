/*
 * Declares the tagging calls, each returning an Observable of Result: lookups by URN, key or
 * group, a name search with optional groups and paging values, one tagged object's summary, and
 * add or remove calls that take tag URNs, the tagged object and the tagger and return a summary of
 * that object.
 */
package com.fentevia.client.tagging.server

import com.fentevia.client.model.Result
import com.fentevia.client.tagging.model.Tag
import com.fentevia.client.tagging.model.TaggedObjectSummary
import io.reactivex.Observable

/**
 * The tagging mid-tier: tag lookup and search, and the tags a tagger has put on an object.
 */
interface TagService {

    fun getTag(urn: String): Observable<Result<Tag>>

    fun getTags(urns: List<String>): Observable<Result<List<Tag>>>

    fun getTagsForKeys(keys: List<String>): Observable<Result<List<Tag>>>

    fun getTagsForGroup(group: String): Observable<Result<List<Tag>>>

    /**
     * Every argument is nullable and is handed to the search query builder as given.
     */
    fun searchTags(groups: List<String>?, name: String?, size: Int?, start: Int?): Observable<Result<List<Tag>>>

    fun getTaggedObject(urn: String): Observable<Result<TaggedObjectSummary>>

    fun addTags(tagUrns: List<String>, taggedObjectUrn: String, taggerUrn: String): Observable<Result<TaggedObjectSummary>>

    fun removeTags(tagUrns: List<String>, taggedObjectUrn: String, taggerUrn: String): Observable<Result<TaggedObjectSummary>>
}
