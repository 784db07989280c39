/*
 * Fetches customer tasks from the v3 "customertask" endpoint, filtered by an earliest date, and
 * hands the results to the CustomerTaskManager. The date defaults to two weeks before today and
 * can be replaced through withEarliestEndDate before the request runs. It is used both as the
 * earliest_date query parameter and as the date passed to the manager with the results.
 */
package com.fentevia.client.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.manager.CustomerTaskManager;
import com.fentevia.client.model.CustomerTask;
import com.fentevia.client.model.Page;
import com.fentevia.client.util.DateUtil;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.joda.time.LocalDate;

public class GetCustomerTaskRequest extends GsonApiRequest<Page<CustomerTask>> {

    private LocalDate earliestEndDate;
    private CustomerTaskManager customerTaskManager;

    public GetCustomerTaskRequest(CustomerTaskManager customerTaskManager) {
		super(null, Method.GET, ApiVersion.V3, "customertask");
        this.customerTaskManager = customerTaskManager;
        // minusWeeks(2) moves back 14 days, so a request built today uses the same weekday two
        // weeks ago.
        this.earliestEndDate = DateUtil.getLocalDateNow().minusWeeks(2);
	}

    @Override
    protected Map<String, String> getQueryParameters() {
        String endDate = DateUtil.ServerDateFormat.writeLocalDate(earliestEndDate);
        // A null formatted date makes this return null instead of a map with an empty filter.
        if (endDate != null) {
            return ImmutableMap.of("earliest_date", endDate);
        } else {
            return null;
        }
    }

    public GetCustomerTaskRequest withEarliestEndDate(LocalDate date) {
        earliestEndDate = date;
        return this;
    }

	@Override
	protected Page<CustomerTask> parseResponse(Gson gson, String content) {
        return parse(gson, content, new TypeToken<Page<CustomerTask>>(){});
	}

	@Override
	protected void requestCallback(RequestData requestData, Page<CustomerTask> response) {
        if (response != null) {
            customerTaskManager.addCustomerTasks(response.getObjects(), earliestEndDate);
        } else {
            // A null reply still reaches the manager, with null tasks and the same date.
            customerTaskManager.addCustomerTasks(null, earliestEndDate);
        }
    }
}
