package com.fentevia.client.eventtracking

/**
 * Open and close take the same arguments except startTime versus stopTime. Times, URL, length,
 * screen and type may all be null, so implementations must handle absent values.
 */
interface VideoScreenTracker {

    /**
     * This is called any time a user opens a video in the app
     * @param pageKey a reference to the page or component from which the user is watching the video, e.g. onboarding-tile-001
     * @param startTime where the video starts
     * @param videoUrl The url of the video
     * @param videoLength the length of the video
     * @param screenName the key of the screen name
     * @param contentCardUrn the URN of the content card (if applicable)
     */
    fun trackVideoOpen(pageKey: String, startTime: Int?, videoUrl: String?, videoLength: Int?, screenName: String?, componentId: String, videoType: VideoType?, contentCardUrn: String?)

    /**
     * This is called any time a user closes a video in the app
     * @param pageKey a reference to the page or component from which the user is watching the video, e.g. onboarding-tile-001
     * @param stopTime where the user stopped watching the video
     * @param videoUrl The url of the video
     * @param videoLength the length of the video
     * @param screenName the key of the screen name
     * @param contentCardUrn the URN of the content card (if applicable)
     */
    fun trackVideoClosed(pageKey: String, stopTime: Int?, videoUrl: String?, videoLength: Int?, screenName: String?, componentId: String, videoType: VideoType?, contentCardUrn: String?)


    /**
     * Each id currently equals its constant name. Renaming a constant does not change the id, so
     * the id is what must stay stable.
     */
    enum class VideoType(val id: String){
        CONTENT_CARD(id = "CONTENT_CARD"),
        GOAL_INTRO(id = "GOAL_INTRO"),
        VIDA_INTRO(id = "VIDA_INTRO"),
        VIDEO_MESSAGE(id = "VIDEO_MESSAGE")
    }

}
