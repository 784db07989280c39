/*
 * The shared base for customer tasks: Gson-mapped user, creator, dates, type and state, with
 * equality and hashing over all of them. Subclasses implement duplicate by copying their own
 * properties and then calling copyBaseTo, which chains up through BaseResource. State and type
 * strings are mapped to enums elsewhere. uniqueIdentifier and isNewTask derive values from the
 * stored fields.
 */
package com.fentevia.client.customertasks.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.extensions.foldHashCodes
import com.fentevia.client.model.BaseResource
import com.fentevia.client.util.DateUtil
import org.joda.time.LocalDate

abstract class CustomerTask(@SerializedName("user") var userResourceURI:String = "",
                            @SerializedName("creator") var creatorResourceURI:String = "",
                            @SerializedName("created") var createdDate: LocalDate? = null,
                            @SerializedName("start_date") private var startDate_field:LocalDate? = null,
                            @SerializedName("end_date") private var endDate_field:LocalDate? = null,
                            @SerializedName("type") open var type: CustomerTaskType? = null,
                            @SerializedName("state") open var state:String? = null

) :BaseResource() {

    // Overridable accessors over the serialized dates; copy, equality and hashing use the stored values
    open var startDate: LocalDate?
        get() = startDate_field
        set(value) {
            startDate_field = value
        }

    open var endDate: LocalDate?
        get() = endDate_field
        set(value) {
            endDate_field = value
        }

    override fun equals(other: Any?): Boolean {
        // The exact class check comes first, so tasks of different concrete types are never equal
        // even when their base fields match.
        if (javaClass != other?.javaClass) return false
        if (this === other) return true
        other as CustomerTask
        if (!super.equals(other)) return false
        if (userResourceURI != other.userResourceURI) return false
        if (creatorResourceURI != other.creatorResourceURI) return false
        if (createdDate != other.createdDate) return false
        if (startDate_field != other.startDate_field) return false
        if (endDate_field != other.endDate_field) return false
        if (type != other.type) return false
        if (state != other.state) return false
        return true
    }

    /**
     * Each subclass shown implements this as copy() plus copyBaseTo, so the result is a separate
     * object with equal fields.
     */
    abstract fun duplicate(): CustomerTask

    val customerTaskState: CustomerTaskState get() {
        // An unrecognized or null state string is mapped through fromID, which passes INVALID as
        // the fallback.
        return CustomerTaskState.fromID(state);
    }

    val uniqueIdentifier:String get(){
        // Call tasks can share a resourceURI, so the call type and call URN are appended. For
        // example, resourceURI "r", callType "c" and no call give "r:c:null".
        return if(this is CallTask){
            "$resourceURI:${callType}:${call?.urn}"
        }else{
            resourceURI
        }
    }

    override fun hashCode(): Int = super.hashCode().foldHashCodes(
            userResourceURI,
            creatorResourceURI,
            createdDate,
            startDate_field,
            endDate_field,
            type,
            state
    )

    /**
     * This writes the private backing fields directly, so an overriding startDate or endDate
     * setter in a subclass is not triggered while copying.
     */
    fun <T : CustomerTask> copyBaseTo(destination: T) {
        super.copyBaseTo(destination)
        destination.userResourceURI = userResourceURI
        destination.creatorResourceURI = creatorResourceURI
        destination.createdDate = createdDate
        destination.startDate_field = startDate_field
        destination.endDate_field = endDate_field
        destination.type = type
        destination.state = state

    }
    fun isNewTask():Boolean{
        val todayDate: LocalDate = DateUtil.getLocalDateNow()
        // Tasks created today or later count as new. A task without createdDate is not new,
        // because Joda's isAfter rejects a null partial.
        val created = createdDate ?: return false
        // For example, a task created today gives isAfter false and so counts as new. A task
        // created yesterday gives true and so is not new. A future created date also counts as
        // new.
        return if(todayDate.isAfter(created)){
            false
        }else{
            true
        }

    }


}
