/*
 * Holds one domain's title, URNs and content containers, built either from the mid-tier
 * DomainFragment or rebuilt from a Parcel. Parcelling is written by hand: writeToParcel and
 * CREATOR must handle the same fields in the same order, with the container count before the
 * containers. The tracking context is not parcelled; it is derived again from instanceUrn whenever
 * an instance is constructed.
 */
package com.fentevia.client.model

import android.os.Parcel
import android.os.Parcelable

import com.fentevia.client.contenthome.model.ContentContainer
import com.fentevia.client.eventtracking.contexts.DomainInstanceContextV1
import com.fentevia.midtier_android.midTierOperations.fragment.DomainFragment
import kotlinx.parcelize.parcelableCreator

data class Domain(
    val title: String?,
    val urn: ServerUrn?,
    val instanceUrn: ServerUrn?,
    val contentContainers: List<ContentContainer>
) : Parcelable {

    /**
     * Declared in the class body, so equals, hashCode, toString and copy's parameters leave it
     * out. When instanceUrn is null, the context gets null instead of a UUID.
     */
    val trackingContext = DomainInstanceContextV1(instanceUrn?.let { UniqueResourceUtil.urnToUuid(it) })

    /**
     * Null URN strings stay null rather than becoming ServerUrn values, and each sequence-schedule
     * entry becomes one container.
     */
    constructor(data: DomainFragment) : this(
        data.title(),
        data.domainUrn()?.let { ServerUrn(it) },
        data.domainInstanceUrn()?.let { ServerUrn(it) },
        data.sequenceSchedule().map {
            ContentContainer(
                it.fragments().contentContainerFragment()
            )
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeSerializable(urn)
        writeSerializable(instanceUrn)
        // The count goes first so that createFromParcel knows how many containers to read back.
        writeInt(contentContainers.size)

        for (cardStacks in contentContainers) {
            cardStacks.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Domain> {
            override fun createFromParcel(parcel: Parcel): Domain {

                val title = parcel.readString()
                val urn = parcel.readSerializable() as ServerUrn?
                val instanceUrn = parcel.readSerializable() as ServerUrn?

                val stacksSize = parcel.readInt()
                val stacks = ArrayList<ContentContainer>(stacksSize)

                for (i in 0 until stacksSize) {
                    // Each container reads its own fields from the current parcel position, so
                    // this must stay in step with how ContentContainer writes itself.
                    stacks.add(parcelableCreator<ContentContainer>().createFromParcel(parcel))
                }

                return Domain(
                    title,
                    urn,
                    instanceUrn,
                    stacks
                )
            }

            override fun newArray(size: Int): Array<Domain?> = arrayOfNulls(size)
        }
    }
}
