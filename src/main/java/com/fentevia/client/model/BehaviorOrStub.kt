/*
 * Defines the parcelable properties shared by behaviors and behavior-like stubs, where only title
 * is non-null. The companion's create builds an instance from a BehaviorOrStubBehaviorFragment.
 */
package com.fentevia.client.model

import android.os.Parcelable
import com.fentevia.client.habit.model.HabitPalette
import com.fentevia.midtier_android.midTierOperations.fragment.BehaviorOrStubBehaviorFragment
import com.fentevia.midtier_android.midTierOperations.type.TaskType

/**
 * A behavior (or stub with behavior-like properties) that a user can "do".
 */
interface BehaviorOrStub : Parcelable {
    val amount: Double?
    val defaultRepetition: Int?
    val defaultRepetitionPeriod: String?
    val description: String?
    val goalDescription: String?
    val habitPalette: HabitPalette?
    // TODO: see how better enumerate?
    val howProgressCalculated: String?
    val icon: ImageUrl?
    val metric: String?
    val urn: ServerUrn?
    val uuid: String?
    val resourceUri: String?
    val taskType: TaskType?
    val title: String
    val rawType: String?

    companion object {
        fun create(data: BehaviorOrStubBehaviorFragment): BehaviorOrStub {
            // Always returns a StubBehavior, whatever the fragment holds.
            return StubBehavior(data)
        }
    }
}
