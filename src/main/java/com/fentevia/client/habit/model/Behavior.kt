/*
 * Holds one behavior's settings as an immutable value that can travel by Java serialization,
 * through Android parcels, or as a BehaviorOrStub. @Parcelize generates the parcel code from the
 * primary constructor's properties. The secondary constructor builds a Behavior from a server
 * BehaviorFragment. It copies the plain fields and wraps the nested palette, icon and urn in the
 * client model types.
 */
package com.fentevia.client.habit.model

import android.os.Parcelable
import com.fentevia.client.model.BehaviorOrStub
import com.fentevia.client.model.ImageUrl
import com.fentevia.client.model.ServerUrn
import com.fentevia.midtier_android.midTierOperations.fragment.BehaviorFragment
import com.fentevia.midtier_android.midTierOperations.type.TaskType
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every primary-constructor property, so each property's type must be one the
 * plugin can put in a parcel.
 */
@Parcelize
data class Behavior(override val amount: Double?,
                    override val defaultRepetition: Int,
                    override val defaultRepetitionPeriod: String,
                    override val description: String?,
                    override val goalDescription: String?,
                    override val habitPalette: HabitPalette?,
                    override val howProgressCalculated: String?,
                    override val icon: ImageUrl?,
                    override val metric: String,
                    override val resourceUri: String,
                    override val taskType: TaskType,
                    override val title: String,
                    override val rawType: String,
                    override val urn: ServerUrn,
                    override val uuid: String) : Serializable, Parcelable, BehaviorOrStub {

    /**
     * The arguments are positional and must match the primary constructor's order. Palette and
     * icon stay null through ?.let when the fragment lacks them, while the urn is always wrapped.
     */
    constructor(data: BehaviorFragment) : this(data.amount(),
            data.defaultRepetition(),
            data.defaultRepetitionPeriod(),
            data.description(),
            data.goalDescription(),
            data.habitPalette()?.let { HabitPalette(it.fragments().habitPaletteFragment()) },
            data.howProgressCalculated(),
            data.icon()?.let(::ImageUrl),
            data.metric(),
            data.resourceUri(),
            data.taskType(),
            data.title(),
            data.rawType(),
            ServerUrn(data.urn()),
            data.uuid())
}
