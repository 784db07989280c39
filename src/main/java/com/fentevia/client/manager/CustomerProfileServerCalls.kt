/*
 * Wraps a patch request for the logged-in user's customer profile in a cold Observable that emits
 * one Result and then completes. The request is built from the profile's resource URI, optionally
 * carries physical info and terms acceptance, and runs asynchronously. Its handler turns the
 * response into a success or a NetworkException. Subscription happens on the io scheduler.
 */
package com.fentevia.client.manager

import com.fentevia.client.model.CustomerProfile
import com.fentevia.client.model.Result
import com.fentevia.client.registration.model.PhysicalInfo
import com.fentevia.client.server.NetworkException
import com.fentevia.client.server.PatchCustomerProfileRequest
import com.fentevia.client.server.RequestData
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers

/**
 * Updates the customer profile of the logged in user
 * @param physicalInfo the physical info to update
 * @param loginManager holder of the logged in user and its [CustomerProfile]
 * @param termsAccepted additional param to call accept terms and condition
 */
fun updateCustomerProfile(
    physicalInfo: PhysicalInfo? = null,
    loginManager: LoginManager,
    termsAccepted: Boolean? = null
): Observable<Result<CustomerProfile>> =
    Observable.create { observable: ObservableEmitter<Result<CustomerProfile>> ->
        val customerProfile = loginManager.getLoggedInUser()?.customerProfile
        // Without a logged-in user or profile, no request is sent, and the stream emits a failure
        // Result instead of an error.
        if (customerProfile != null) {
            val request = PatchCustomerProfileRequest(customerProfile.resourceURI)
            // toInt truncates height to whole inches, so 70.9 becomes 70. Weight is sent as a
            // Float of pounds.
            physicalInfo?.let {
                request
                    .withGender(it.genderType)
                    .withHeightInches(it.height.lengthInInches.toInt())
                    .withWeight(it.weight.weightInPounds.toFloat())
            }

            if (termsAccepted == true) request.withTermsAndConditionsAccepted()

            val route = request.apiRoute()
            request.withHandler { requestData: RequestData, response: Any? ->
                val profile = response as CustomerProfile?
                observable.onNext(
                    if (requestData.isSuccessful) {
                        Result.from { profile ?: throw Exception("empty profile") }
                    } else {
                        // The failure carries the error message, the route and the status code.
                        Result.failure(NetworkException(requestData.errorMessage, route, requestData.statusCode))
                    }
                )
                observable.onComplete()
            }.executeAsync()
        } else {
            observable.onNext(Result.failure("Customer Profile is null"))
            observable.onComplete()
        }
    }.subscribeOn(Schedulers.io())
