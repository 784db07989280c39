/*
 * Holds a behavior's display and goal fields as a Parcelable value implementing BehaviorOrStub,
 * built either directly or from a BehaviorOrStubBehaviorFragment query result. The secondary
 * constructor copies each fragment field across, converting the palette, icon and urn into client
 * model types.
 */
package com.fentevia.client.model

import android.os.Parcelable

import com.fentevia.client.habit.model.HabitPalette
import com.fentevia.midtier_android.midTierOperations.fragment.BehaviorOrStubBehaviorFragment
import com.fentevia.midtier_android.midTierOperations.type.TaskType

import kotlinx.parcelize.Parcelize

@Parcelize
data class StubBehavior(
  override val amount: Double?,
  override val defaultRepetition: Int?,
  override val defaultRepetitionPeriod: String?,
  override val description: String?,
  override val goalDescription: String?,
  override val habitPalette: HabitPalette?,
  override val howProgressCalculated: String?,
  override val icon: ImageUrl?,
  override val metric: String?,
  override val rawType: String?,
  override val resourceUri: String?,
  override val taskType: TaskType?,
  override val title: String,
  override val urn: ServerUrn?,
  override val uuid: String?,
) : Parcelable, BehaviorOrStub {
  /**
   * Nested values are wrapped only when present via ?.let, so a missing palette, icon or urn stays
   * null; title is the only field the primary constructor requires to be non-null.
   */
  constructor(data: BehaviorOrStubBehaviorFragment) : this(
    amount = data.amount(),
    defaultRepetition = data.defaultRepetition(),
    defaultRepetitionPeriod = data.defaultRepetitionPeriod(),
    description = data.description(),
    goalDescription = data.goalDescription(),
    habitPalette = data.habitPalette()?.let { HabitPalette(it.fragments().habitPaletteFragment()) },
    howProgressCalculated = data.howProgressCalculated(),
    icon = data.icon()?.let { ImageUrl(it) },
    metric = data.metric(),
    rawType = data.rawType(),
    resourceUri = data.resourceUri(),
    taskType = data.taskType(),
    title = data.title(),
    urn = data.urn()?.let { ServerUrn(it) },
    uuid = data.uuid(),
  )
}
