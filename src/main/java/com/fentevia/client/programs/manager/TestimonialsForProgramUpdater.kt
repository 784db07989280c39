/*
 * Merges freshly loaded testimonials for one program into the manager's shared
 * customerTestimonialsSubject, replacing that program's previous entries.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.model.Result
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.client.programs.model.CustomerTestimonial

internal class TestimonialsForProgramUpdater(private val manager: ProgramsRxManagerImp, private val programUrn: UniqueResourceName) : (Result<List<CustomerTestimonial>>) -> Unit {
    override fun invoke(result: Result<List<CustomerTestimonial>>) {
        // While the subject has no current value nothing is emitted; otherwise entries whose
        // objectUrn equals programUrn are dropped and the new ones appended, and orEmpty adds
        // nothing when the result holds no list.
        manager.customerTestimonialsSubject.value?.let { currentList ->
            manager.customerTestimonialsSubject.onNext(currentList.filter { it.objectUrn != programUrn } + result.toOptional().orEmpty())
        }
    }
}
