/*
 * Immutable view model for the gender, height and weight step of registration. Each with call
 * returns a new copy with the same subject and update function, so the caller must keep the
 * returned instance. Once all three values are valid, the data goes either to the update function
 * or straight to the subject, while skip sends an empty result instead.
 */
package com.fentevia.client.registration.model

import com.fentevia.client.model.CustomerProfile
import com.fentevia.client.model.Result
import com.fentevia.client.model.type.GenderType
import io.reactivex.Observable
import io.reactivex.subjects.Subject

data class PhysicalInfoVM(private val physicalInfoVMConsumer: Subject<Result<PhysicalInfo>>,
                          private val customerProfileUpdater: (PhysicalInfo) -> Observable<Result<CustomerProfile>>,
                          val customerProfile: CustomerProfile?,
                          val gender: GenderType?,
                          val height: Length?,
                          val weight: Result<Weight>) {

    // initial constructor
    constructor(consumer: Subject<Result<PhysicalInfo>>,
                serverConsumer: (PhysicalInfo) -> Observable<Result<CustomerProfile>>) :
            this(consumer, serverConsumer, null, null, null, Result.empty())

    /**
     * Emits an empty result first, then turns each result from the update function into a copy
     * that holds the returned profile. Call only when canSubmitToServer is true, because a missing
     * value throws.
     */
    fun submitToServer(): Observable<Result<PhysicalInfoVM>> {
        return Observable.merge(
            Observable.just(Result.empty<PhysicalInfoVM>()),
            customerProfileUpdater(PhysicalInfo(gender!!, height!!, weight.getOrThrow())).map { customerProfileResult -> customerProfileResult.map { withCustomerProfile(it) } }
        )
    }

    fun withGender(gender: GenderType) = updateWith(gender = gender)

    fun withHeight(height: Length) = updateWith(height = height)

    /**
     * Empty text resets the weight to an empty result, and any other text is parsed as a double
     * inside Result.from.
     */
    fun withWeight(weightString: String) = updateWith(
        result = if (weightString.isEmpty()) {
            Result.empty()
        } else {
            Result.from { Weight(weightString.toDouble()) }
        }
    )

    /**
     * The defaults keep the current values, so each caller changes one field and leaves the
     * profile as it is.
     */
    private fun updateWith(gender: GenderType? = this.gender,
                           height: Length? = this.height,
                           result: Result<Weight> = this.weight) = PhysicalInfoVM(
        this.physicalInfoVMConsumer, this.customerProfileUpdater, this.customerProfile, gender, height, result)

    private fun withCustomerProfile(customerProfile: CustomerProfile?) = PhysicalInfoVM(
        this.physicalInfoVMConsumer, this.customerProfileUpdater, customerProfile, gender, height, weight)

    fun canSubmitToServer() = isHeightValid() && isWeightValid() && isGenderValid()

    /**
     * Needs the same valid values as submitToServer but sends them directly to the subject.
     */
    fun finish()= physicalInfoVMConsumer.onNext(Result.success(PhysicalInfo(gender!!, height!!, weight.getOrThrow())))
    fun skip() = physicalInfoVMConsumer.onNext(Result.empty())

    fun isGenderValid() = gender != null

    fun isHeightValid() = height != null

    fun isWeightValid() = weight.isSuccess
}
