/*
 * Models one program list row as either the Getting Started group, whose progress is counted over
 * the content containers of all its programs, or a single behavior. Shared getters switch on the
 * subtype, so callers read counts, title, icon, list key and a slimmer ProgramBehaviorViewData
 * without checking the type.
 */
package com.fentevia.client.contenthome.model

import android.content.Context
import android.os.Parcelable
import com.fentevia.client.model.ImageUrl
import com.fentevia.healthcoach.R
import kotlinx.parcelize.Parcelize

sealed class ProgramBehaviorData : Parcelable {

    val completedItemsCount: Int
        get() = when (this) {
            is GettingStarted -> completedCount
            is Behavior -> behaviorData.completedCount
        }

    val totalItemsCount: Int
        get() = when (this) {
            is GettingStarted -> totalCount
            is Behavior -> behaviorData.totalCount
        }

    fun getTitle(context: Context?): String =
        when (this) {
            is GettingStarted -> context?.getString(R.string.getting_started) ?: ""
            is Behavior -> behaviorData.behavior.title
        }

    /**
     * A behavior without an icon falls back to the Getting Started icon, so this is never null.
     */
    val behaviorIconUrl: ImageUrl
        get() = when (this) {
            is GettingStarted -> ImageUrl(GETTING_STARTED_ICON_URL)
            is Behavior -> behaviorData.behavior.icon ?: ImageUrl(GETTING_STARTED_ICON_URL)
        }

    /**
     * Prefers the instance uuid and falls back to the title, so two instance-less behaviors with
     * the same title share a key.
     */
    val listUniqueIdentifier: String
        get() = when (this) {
            is GettingStarted -> "getting started"
            is Behavior -> behaviorData.behaviorInstance?.uuid ?: behaviorData.behavior.title
        }

    val viewData: ProgramBehaviorViewData
        get() = when (this) {
            is GettingStarted -> ProgramBehaviorViewData.GettingStarted
            is Behavior ->
                ProgramBehaviorViewData.Behavior(
                    behaviorInstanceUUID = behaviorData.behaviorInstance?.uuid,
                    behaviorTitle = behaviorData.behavior.title
                )
        }

    @Parcelize
    data class GettingStarted(val programDataList: List<ProgramData>) : ProgramBehaviorData() {
        /**
         * Counts only an exact "completed" progress: programs with 3 and 2 containers, one of them
         * completed, give 1 of 5.
         */
        val completedCount = programDataList
            .flatMap { it.contentContainers }
            .filter { it.progress == "completed" }
            .size

        val totalCount = programDataList
            .flatMap { it.contentContainers }
            .size
    }

    @Parcelize
    data class Behavior(val behaviorData: BehaviorData) : ProgramBehaviorData()

    companion object {
        private const val GETTING_STARTED_ICON_URL = "https://cdn.example/GettingStarted.png"
    }
}
