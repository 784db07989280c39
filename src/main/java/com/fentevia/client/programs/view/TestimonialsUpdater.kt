/*
 * Wraps the fragment's updateCustomerTestimonials as a (Result<List<CustomerTestimonial>>) -> Unit
 * callback, and each call hands the Result through unchanged, so the fragment handles both
 * outcomes.
 */
package com.fentevia.client.programs.view

import com.fentevia.client.model.Result
import com.fentevia.client.programs.model.CustomerTestimonial

/**
 * Updates fragment with current [CustomerTestimonial] list.
 */
internal class TestimonialsUpdater(private val fragment: ProgramDetailsFragment) :
    (Result<List<CustomerTestimonial>>) -> Unit {
    override fun invoke(result: Result<List<CustomerTestimonial>>) {
        fragment.updateCustomerTestimonials(result)
    }
}
