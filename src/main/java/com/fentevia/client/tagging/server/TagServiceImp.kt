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

class TagServiceImp @Inject constructor(
    private val apolloClient: VidaApolloClient
) : TagService {

    override fun getTag(urn: String): Observable<Result<Tag>> =
        apolloClient.query(GetTagsQuery.builder().urns(listOf(urn)).build())
            .map(TagServiceImpGetTagMapResult1<GetTagsQuery.Data, Any>())
            .map(TagServiceImpGetTagMapResult2<GetTagsQuery.Tags, Any>())
            .map(TagServiceImpGetTagMapResult3<List<GetTagsQuery.Tag>, Any>())
            .map(TagServiceImpGetTagMapResult4<List<Tag>, Any>())

    override fun getTags(urns: List<String>): Observable<Result<List<Tag>>> =
        apolloClient.query(GetTagsQuery.builder().urns(urns).build())
            .map(TagServiceImpGetTagsMapResult1<GetTagsQuery.Data, Any>())
            .map(TagServiceImpGetTagsMapResult2<GetTagsQuery.Tags, Any>())
            .map(TagServiceImpGetTagsMapResult3<List<GetTagsQuery.Tag>, Any>())

    override fun getTagsForKeys(keys: List<String>): Observable<Result<List<Tag>>> =
        apolloClient.query(GetTagsQuery.builder().keys(keys).build())
            .map(TagServiceImpGetTagsMapResult4<GetTagsQuery.Data, Any>())
            .map(TagServiceImpGetTagsMapResult5<GetTagsQuery.Tags, Any>())
            .map(TagServiceImpGetTagsMapResult6<List<GetTagsQuery.Tag>, Any>())

    override fun getTagsForGroup(group: String): Observable<Result<List<Tag>>> =
        apolloClient.query(GetTagsQuery.builder().group(group).build())
            .map(TagServiceImpGetTagsMapResult7<GetTagsQuery.Data, Any>())
            .map(TagServiceImpGetTagsMapResult8<GetTagsQuery.Tags, Any>())
            .map(TagServiceImpGetTagsMapResult9<List<GetTagsQuery.Tag>, Any>())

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

    override fun getTaggedObject(urn: String): Observable<Result<TaggedObjectSummary>> =
        apolloClient.query(GetTaggedObjectQuery(urn), ApolloResponseFetchers.NETWORK_ONLY)
            .map(TagServiceImpGetTaggedObjectMapResult1<GetTaggedObjectQuery.Data, Any>())
            .map(TagServiceImpGetTaggedObjectMapResult2<GetTaggedObjectQuery.Tags, Any>())
            .map(TagServiceImpGetTaggedObjectMapResult3<GetTaggedObjectQuery.TaggedObject, Any>())

    override fun addTags(tagUrns: List<String>, taggedObjectUrn: String, taggerUrn: String): Observable<Result<TaggedObjectSummary>> =
        apolloClient.mutate(AddTagsMutation(tagUrns, taggedObjectUrn, taggerUrn))
            .map { result ->
                result.map<TaggedObjectSummary> { ServerTaggedObjectSummary(it.tags().addTags()) }
            }

    override fun removeTags(tagUrns: List<String>, taggedObjectUrn: String, taggerUrn: String): Observable<Result<TaggedObjectSummary>> =
        apolloClient.mutate(RemoveTagsMutation(tagUrns, taggedObjectUrn, taggerUrn))
            .map(RemoveTagsToTags<RemoveTagsMutation.Data, Any>())
            .map(RemoveTagsToRemoveTags<RemoveTagsMutation.Tags, Any>())
            .map(RemoveTagsToSummary<RemoveTagsMutation.RemoveTags, Any>())
}
