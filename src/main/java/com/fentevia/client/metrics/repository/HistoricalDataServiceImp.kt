/*
 * Fetches and posts metric data for the logged-in user. History is fetched over the last 60 days
 * through a request object. A message of points is posted through a callback request turned into a
 * Single. A bare list of points goes out as a GraphQL mutation, and the points in the reply are
 * turned back into MetricPoint using the metrics that MetricManager knows locally.
 */
package com.fentevia.client.metrics.repository

import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.Apollo.mutate
import com.fentevia.client.extensions.toObservableResult
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.metrics.model.MetricHistory
import com.fentevia.client.metrics.model.MetricPoint
import com.fentevia.client.metrics.requests.GetMetricHistoryRequest2
import com.fentevia.client.model.MetricPointsMessage
import com.fentevia.client.model.Page
import com.fentevia.client.model.Result
import com.fentevia.client.server.PostMessageRequest
import com.fentevia.client.util.DateUtil
import com.fentevia.midtier_android.midTierOperations.metrics.CreateMetricsAttachmentMutation
import com.fentevia.midtier_android.midTierOperations.type.CreateMetricsAttachmentInput
import com.fentevia.midtier_android.midTierOperations.type.MetricsAttachmentsMetricPointsInput

import io.reactivex.Observable
import io.reactivex.Single

import java.math.BigDecimal
import java.util.TimeZone

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@Singleton
class HistoricalDataServiceImp @Inject constructor(private val loginManager: LoginManager,
                                                   private val apolloClient: VidaApolloClient,
                                                   private val metricManager: MetricManager) : HistoricalDataService {

    override fun getMetricHistories(): Observable<Result<Page<MetricHistory>>> {
        // The window starts DAYS_BEFORE days before today's local date, so on 1 March it reaches
        // back to 31 December.
        val event = GetMetricHistoryRequest2(DateUtil.getLocalDateNow().minusDays(DAYS_BEFORE))

        return event.toObservableResult()
    }

    override fun postMetricPoints(metricPointsMessage: MetricPointsMessage): Single<MetricPointsMessage> =
        Single.create<MetricPointsMessage> { emitter ->
            PostMessageRequest(metricPointsMessage).withHandler { _, message ->
                if (message is MetricPointsMessage) {
                    emitter.onSuccess(message)
                } else {
                    emitter.onError(Exception("An error occurred when trying to save.  Please try again."))
                }
            }.executeAsync()
        }

    override fun postMetricPointsWithoutMessage(metricPoints: List<MetricPoint>): Observable<Result<List<MetricPoint>>> {
        val adjustedMetrics = metricPoints.map { metricPoint ->
            val adjustedValue = metricPoint.value
            val bigDecimalVal = adjustedValue as? BigDecimal
            // A BigDecimal goes through Double before it becomes text, so BigDecimal("72.50") is
            // sent as "72.5"; any other value uses its own toString.
            val valueString = bigDecimalVal?.toDouble()?.toString() ?: metricPoint.value.toString()

            MetricsAttachmentsMetricPointsInput.builder()
                .key(metricPoint.metric.key)
                .source(metricPoint.source)
                .subsource(metricPoint.subsource)
                .value(valueString)
                .date(metricPoint.date)
                .build()
        }

        // With no logged-in user, the call emits one failure Result and makes no network request;
        // the input list has already been mapped by this point.
        val user = loginManager.loggedInUserUuid ?: return Observable.just(
            Result.failure("$LOG_TAG user was null")
        )

        val metricsAttachmentInput = CreateMetricsAttachmentInput
            .builder()
            .metricPoints(adjustedMetrics)
            .userUuid(user)
            .build()

        val mutation = CreateMetricsAttachmentMutation(metricsAttachmentInput)

        // The outer map runs on each emission of the Observable, and the inner map reshapes the
        // payload carried in the Result.
        return apolloClient.mutate(mutation).map {
            it.map { result ->
                // Points whose metric key is unknown locally are dropped
                result.metrics().createMetricsAttachment().metricPoints().mapNotNull {
                    val metric = metricManager.getMetricByKey(it.key())

                    metric?.let { metric ->
                        MetricPoint.fromDecimal(
                            metric,
                            it.date() ?: DateTime(DateTimeZone.forTimeZone(TimeZone.getDefault())),
                            BigDecimal(it.value())
                        )
                    }
                }
            }
        }
    }

    companion object {
        private const val DAYS_BEFORE = 60
        /**
         * Used as a prefix on the failure message sent when there is no user.
         */
        private val LOG_TAG = HistoricalDataServiceImp::class.java.name
    }
}
