/*
 * Builds a V4 GET request for customer tasks no older than a cutoff date, parses the paged JSON
 * reply and hands the tasks to CustomerTaskManager. The cutoff is sent as the earliest_date query
 * parameter and is passed again with the results, so a caller must change it before the request
 * runs.
 */
package com.fentevia.client.customertasks.requests

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentevia.client.customertasks.model.CustomerTask
import com.fentevia.client.customertasks.server.CustomerTaskManager
import com.fentevia.client.model.PageList
import com.fentevia.client.server.BaseApiRequest
import com.fentevia.client.server.RequestData
import com.fentevia.client.util.DateUtil
import org.joda.time.LocalDate

class GetCustomerTaskRequest(private val customerTaskManager: CustomerTaskManager) :
    BaseApiRequest<PageList<CustomerTask>>(null, Method.GET, ApiVersion.V4, "customertask") {

    /**
     * Defaults to two weeks before today, read when the request object is built. For example, a
     * request built on day 15 of a month queries from day 1.
     */
    private var earlyEndDate: LocalDate = DateUtil.getLocalDateNow().minusWeeks(2)

    override fun getQueryParameters(): Map<String, String> =
        mapOf("earliest_date" to DateUtil.ServerDateFormat.writeLocalDate(earlyEndDate))

    fun withEarliestEndDate(earliestEndDate: LocalDate): GetCustomerTaskRequest{
        earlyEndDate = earliestEndDate
        return this
    }

    override fun parseResponse(gson: Gson, content: String): PageList<CustomerTask>? {
        // The anonymous TypeToken keeps the generic PageList<CustomerTask> type, so Gson builds
        // CustomerTask items rather than raw maps.
        return parse(gson, content, object : TypeToken<PageList<CustomerTask>>() {

        })
    }

    override fun requestCallback(requestData: RequestData, tasks: PageList<CustomerTask>?) {
        // A null reply or a null items list passes null, and null entries inside the list are
        // dropped. The same cutoff that was queried goes with the results.
        customerTaskManager.addCustomerTasks(tasks?.items?.filterNotNull(), earlyEndDate)
    }
}
