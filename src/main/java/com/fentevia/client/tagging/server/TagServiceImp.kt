/*
 * Implements TagService over VidaApolloClient: each call builds a generated GraphQL query or
 * mutation, sends it, and passes the emitted Result through a chain of RxJava Function stages. The
 * stages take the response apart one level at a time (Data, then its tags(), then the inner list
 * or object, then the client model). Stages such as TagsForKeysToTags cast their payload to the
 * type the stage before them produces, so the stage order must match the response shape; a stage
 * out of place fails with ClassCastException inside map. The only state is the injected client.
 */
package com.fentevia.client.tagging.server

import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.model.Result
import com.fentevia.client.tagging.model.ServerTaggedObjectSummary
import com.fentevia.client.tagging.model.Tag
import com.fentevia.client.tagging.model.TaggedObjectSummary
import com.fentevia.midtier_android.midTierOperations.tagging.AddTagsMutation
import com.fentevia.midtier_android.midTierOperations.tagging.GetSearchTagsQuery
import com.fentevia.midtier_android.midTierOperations.tagging.GetTaggedObjectQuery
import com.fentevia.midtier_android.midTierOperations.tagging.GetTagsQuery
import com.fentevia.midtier_android.midTierOperations.tagging.RemoveTagsMutation
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Stateless apart from apolloClient, so one instance can serve every caller.
 */
class TagServiceImp @Inject constructor(
    private val apolloClient: VidaApolloClient
) : TagService {

    /**
     * Reuses GetTagsQuery with a one-element urns list; the last stage takes the List<Tag> from
     * the stage before it and yields the single Result<Tag> the signature requires.
     */
    override fun getTag(urn: String): Observable<Result<Tag>> =
        apolloClient.query(GetTagsQuery.builder().urns(listOf(urn)).build())
            .map(GetTagToTags<GetTagsQuery.Data, Any>())
            .map(GetTagToQueryTagList<GetTagsQuery.Tags, Any>())
            .map(GetTagToTagList<List<GetTagsQuery.Tag>, Any>())
            .map(GetTagToFirstTag<List<Tag>, Any>())

    /**
     * Passes no fetcher, so the client's own default fetch policy applies, unlike searchTags and
     * getTaggedObject, which force NETWORK_ONLY.
     */
    override fun getTags(urns: List<String>): Observable<Result<List<Tag>>> =
        apolloClient.query(GetTagsQuery.builder().urns(urns).build())
            .map(GetTagsToTags<GetTagsQuery.Data, Any>())
            .map(GetTagsToQueryTagList<GetTagsQuery.Tags, Any>())
            .map(GetTagsToTagList<List<GetTagsQuery.Tag>, Any>())

    /**
     * Same query filtered by keys instead of URNs; the response has the same shape, so its stages
     * follow getTags step for step.
     */
    override fun getTagsForKeys(keys: List<String>): Observable<Result<List<Tag>>> =
        apolloClient.query(GetTagsQuery.builder().keys(keys).build())
            .map(TagsForKeysToTags<GetTagsQuery.Data, Any>())
            .map(TagsForKeysToQueryTagList<GetTagsQuery.Tags, Any>())
            .map(TagsForKeysToTagList<List<GetTagsQuery.Tag>, Any>())

    /**
     * Same query filtered by one group; again the stages follow the getTags shape.
     */
    override fun getTagsForGroup(group: String): Observable<Result<List<Tag>>> =
        apolloClient.query(GetTagsQuery.builder().group(group).build())
            .map(TagsForGroupToTags<GetTagsQuery.Data, Any>())
            .map(TagsForGroupToQueryTagList<GetTagsQuery.Tags, Any>())
            .map(TagsForGroupToTagList<List<GetTagsQuery.Tag>, Any>())

    /**
     * Search results change as tags are created, so they always come from the network.
     */
    override fun searchTags(groups: List<String>?, name: String?, size: Int?, start: Int?): Observable<Result<List<Tag>>> =
        apolloClient.query(
            GetSearchTagsQuery.builder().groups(groups).name(name).size(size).start(start).build(),
            ApolloResponseFetchers.NETWORK_ONLY
        )
            .map(SearchTagsToTags<GetSearchTagsQuery.Data, Any>())
            .map(SearchTagsToSearchTags<GetSearchTagsQuery.Tags, Any>())
            .map(SearchTagsToTagList<List<GetSearchTagsQuery.SearchTag>, Any>())

    /**
     * Always fetched from the network; the stages go Data to tags() to taggedObject() and then
     * wrap it in ServerTaggedObjectSummary.
     */
    override fun getTaggedObject(urn: String): Observable<Result<TaggedObjectSummary>> =
        apolloClient.query(GetTaggedObjectQuery(urn), ApolloResponseFetchers.NETWORK_ONLY)
            .map(TaggedObjectToTags<GetTaggedObjectQuery.Data, Any>())
            .map(TaggedObjectToTaggedObject<GetTaggedObjectQuery.Tags, Any>())
            .map(TaggedObjectToSummary<GetTaggedObjectQuery.TaggedObject, Any>())

    /**
     * Does its unwrapping inline; the explicit type argument on map makes the Result hold
     * TaggedObjectSummary rather than ServerTaggedObjectSummary, which the return type needs.
     */
    override fun addTags(tagUrns: List<String>, taggedObjectUrn: String, taggerUrn: String): Observable<Result<TaggedObjectSummary>> =
        apolloClient.mutate(AddTagsMutation(tagUrns, taggedObjectUrn, taggerUrn))
            .map { result ->
                result.map<TaggedObjectSummary> { ServerTaggedObjectSummary(it.tags().addTags()) }
            }

    /**
     * Unlike addTags, uses separate stage classes for the same Data to tags() to payload to
     * summary steps.
     */
    override fun removeTags(tagUrns: List<String>, taggedObjectUrn: String, taggerUrn: String): Observable<Result<TaggedObjectSummary>> =
        apolloClient.mutate(RemoveTagsMutation(tagUrns, taggedObjectUrn, taggerUrn))
            .map(RemoveTagsToTags<RemoveTagsMutation.Data, Any>())
            .map(RemoveTagsToRemoveTags<RemoveTagsMutation.Tags, Any>())
            .map(RemoveTagsToSummary<RemoveTagsMutation.RemoveTags, Any>())
}
