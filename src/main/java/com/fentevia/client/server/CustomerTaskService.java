/*
 * Declares deleting a daily boolean task with an end date, with the outcome emitted as an
 * Observable Result.
 */
package com.fentevia.client.server;

import com.fentevia.client.model.DailyBooleanTask;
import com.fentevia.client.model.Result;

import io.reactivex.Observable;

import org.joda.time.LocalDate;

public interface CustomerTaskService {
    Observable<Result<Boolean>> deleteBooleanTask(DailyBooleanTask booleanTask, LocalDate endDate);
}
