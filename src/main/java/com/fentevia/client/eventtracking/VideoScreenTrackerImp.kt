/*
 * Reports video opening and closing through the injected EventTracker, each as a
 * navigation-category custom event labelled with the page key. Both methods attach the same three
 * additional contexts: a video context, a playback context holding a watched duration and an
 * action word, and a content context. The content context is present only when a content card URN
 * is given. The class keeps no state beyond the tracker, so one shared instance can serve every
 * call.
 */
package com.fentevia.client.eventtracking

import com.fentevia.client.eventtracking.contexts.ContentContextV1
import com.fentevia.client.eventtracking.contexts.VideoCloseEventV1
import com.fentevia.client.eventtracking.contexts.VideoContextV1
import com.fentevia.client.eventtracking.contexts.VideoOpenEventV1
import com.fentevia.client.eventtracking.contexts.VideoPlaybackEventV1
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoScreenTrackerImp @Inject constructor(
    private val eventTracker: EventTracker
) : VideoScreenTracker {
    override fun trackVideoClosed(
        pageKey: String,
        stopTime: Int?,
        videoUrl: String?,
        videoLength: Int?,
        screenName: String?,
        componentId: String,
        videoType: VideoScreenTracker.VideoType?,
        contentCardUrn: String?
    ) {
        // The close event gets stopTime unchanged, while the playback context gets it divided by
        // 1000 with integer division. A null stopTime becomes 0, and 65400 gives 65. listOfNotNull
        // drops the content context when contentCardUrn is null.
        eventTracker.trackCustomEventWithBraze(
            label = pageKey,
            customContext = VideoCloseEventV1(
                timeElapsedSec = stopTime,
            ),
            additionalContexts = listOfNotNull(
                VideoContextV1(
                    videoUrl,
                    videoLength,
                    screenName,
                    componentId,
                    videoType?.id
                ),
                VideoPlaybackEventV1(
                    watchedDuration = (stopTime ?: 0) / 1000,
                    totalDuration = videoLength,
                    action = "closed",
                    url = videoUrl
                ),
                contentCardUrn?.let { ContentContextV1(it) }
            ),
            type = EventCategory.NAVIGATION
        )
    }

    override fun trackVideoOpen(
        pageKey: String,
        startTime: Int?,
        videoUrl: String?,
        videoLength: Int?,
        screenName: String?,
        componentId: String,
        videoType: VideoScreenTracker.VideoType?,
        contentCardUrn: String?
    ) {
        // This mirrors the close event, but the open event context carries no fields and the
        // playback duration comes from startTime. A null startTime gives 0, and 2999 gives 2
        // because integer division truncates.
        eventTracker.trackCustomEventWithBraze(
            label = pageKey,
            customContext = VideoOpenEventV1(),
            additionalContexts = listOfNotNull(
                VideoContextV1(
                    videoUrl,
                    videoLength,
                    screenName,
                    componentId,
                    videoType?.id
                ),
                VideoPlaybackEventV1(
                    watchedDuration = (startTime ?: 0) / 1000,
                    totalDuration = videoLength,
                    action = "opened",
                    url = videoUrl,
                ),
                contentCardUrn?.let { ContentContextV1(it) }
            ),
            type = EventCategory.NAVIGATION
        )
    }
}
