/*
 * Writes a new progress percentage into the cached content container in the Apollo normalized
 * store. When that changes the container, it tells the your-program, browse and see-all services
 * to invalidate the same content. The cache is read first under the contentUrn key and, if nothing
 * is found, under the contentInstanceUrn key. The write goes back under whichever key produced the
 * fragment. A missing entry or a failed read ends the call without any write or invalidation.
 */
package com.fentevia.client.contenthome.server

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.cache.normalized.CacheKey
import com.apollographql.apollo.exception.ApolloException
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.contenthome.model.ContentContainer
import com.fentevia.client.global.VLog
import com.fentevia.midtier_android.midTierOperations.fragment.ContentContainerFragment
import javax.inject.Inject

class ContentHomeManagerImp
@Inject constructor(
        private val yourProgramService: YourProgramService,
        private val browseContentService: BrowseContentService,
        private val seeAllBrowseBucketService: SeeAllBrowseBucketService,
        private val apolloClient: VidaApolloClient
): ContentHomeManager {

    override fun updateProgress(contentUrn: String, contentInstanceUrn: String, newProgressPercentage: Double) {


        var cacheKey = CacheKey.from(contentUrn)

        val query = ContentContainerFragment.Mapper()
        var contentContainerFragment: ContentContainerFragment? = null
        try {
            // A read failure is only logged, so it counts as a cache miss and the fallback below
            // still runs.
            contentContainerFragment = apolloClient.apolloStore.read(query, cacheKey, Operation.EMPTY_VARIABLES).execute() as ContentContainerFragment?
        } catch (e: ApolloException) {
            VLog.e(LOG_TAG, "failed to read ContentContainer from apollo cache", e)
        }

        // Fall back to the content instance entry when the container is not cached
        if (contentContainerFragment == null) {
            // Reassigned so the later write targets the same entry the fragment was read from.
            cacheKey = CacheKey.from(contentInstanceUrn)
            try {
                contentContainerFragment = apolloClient.apolloStore.read(query, cacheKey, Operation.EMPTY_VARIABLES).execute() as ContentContainerFragment?
            } catch (e: ApolloException) {
                VLog.e(LOG_TAG, "failed to read ContentContainer from apollo cache", e)
            }

        }

        if (contentContainerFragment == null) {
            return
        }

        val contentContainer = ContentContainer(contentContainerFragment)
        val updatedContentContainer = contentContainer.getUpdatedProgressContentContainer(contentInstanceUrn,
                newProgressPercentage)

        // Writing and invalidating only when the updated container differs from the original skips
        // publishing and refetching for a progress update that changes nothing.
        if (contentContainer != updatedContentContainer) {
            apolloClient.apolloStore.writeAndPublish(updatedContentContainer.gqlFragment,
                    cacheKey, Operation.EMPTY_VARIABLES).execute()

            yourProgramService.invalidate(contentUrn, contentInstanceUrn)
            browseContentService.invalidate(contentUrn, contentInstanceUrn)
            seeAllBrowseBucketService.invalidate(contentUrn, contentInstanceUrn)
        }
    }

    companion object {

        private val LOG_TAG = ContentHomeManager::class.java.canonicalName
    }
}
