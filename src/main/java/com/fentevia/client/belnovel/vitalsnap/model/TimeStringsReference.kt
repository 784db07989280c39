package com.fentevia.client.belnovel.vitalsnap.model

import kotlin.jvm.internal.FunctionReferenceImpl
import org.joda.time.LocalTime

/** Function reference to [VitalSnapConfirmationViewModel.getTimeString] bound to a view model instance,
 * used to turn [LocalTime] values into their display strings.
 */
private class TimeStringsReference(viewModel: VitalSnapConfirmationViewModel) :
    kotlin.jvm.internal.FunctionReferenceImpl(1, viewModel, VitalSnapConfirmationViewModel::class.java, "getTimeString", "getTimeString(Lorg/joda/time/LocalTime;)Ljava/lang/String;", 0),
    kotlin.jvm.functions.Function1<org.joda.time.LocalTime, Any?> {
    /**
     * The receiver is the view model passed to the constructor, so this cast holds; each call
     * hands the time to its getTimeString.
     */
    override fun invoke(localTime: LocalTime): String = (receiver as VitalSnapConfirmationViewModel).getTimeString(localTime)
}
