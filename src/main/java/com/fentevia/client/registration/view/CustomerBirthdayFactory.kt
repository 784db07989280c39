/*
 * Builds a new CustomerBirthday from the today and birthday dates fixed at construction each time
 * it is invoked.
 */
package com.fentevia.client.registration.view

import com.fentevia.client.registration.model.CustomerBirthday
import org.joda.time.LocalDate

internal class CustomerBirthdayFactory(
    private val today: LocalDate,
    private val birthday: LocalDate
) : () -> CustomerBirthday {

    override fun invoke(): CustomerBirthday = CustomerBirthday(today, birthday)
}
