/*
 * Relays each testimonial-list result to the held emitter's onNext as is, so failed results arrive
 * as items rather than through onError.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.model.Result
import com.fentevia.client.programs.model.CustomerTestimonial
import io.reactivex.ObservableEmitter

internal class TestimonialsOnNext(private val receiver: ObservableEmitter<in Result<List<CustomerTestimonial>>>) : (Result<List<CustomerTestimonial>>) -> Unit {
    override fun invoke(value: Result<List<CustomerTestimonial>>) {
        receiver.onNext(value)
    }
}
