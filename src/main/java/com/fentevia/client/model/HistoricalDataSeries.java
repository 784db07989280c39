/*
 * Holds one metric's history as parsed from JSON: raw timestamped points, date-keyed daily and
 * weekly aggregates, a moving average, and weekly and monthly period summaries. Readers get the
 * raw points either whole or filtered to one calendar day, and get the aggregates through plain
 * getters that may return null. Equality and hashing look only at the daily aggregates, moving
 * average and raw points, so two series that differ only in weekly data or range summaries compare
 * equal.
 */
package com.fentevia.client.model;

import com.fentevia.client.tracking.server.PeriodSummaryImp;
import com.fentevia.client.util.DateUtil;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class HistoricalDataSeries {
    private static final String LOG_TAG = "HistoricalDataSeries";

    @SerializedName("moving_average")
    private HistoricalDataValues movingAverage;
    @SerializedName("raw_points")
    private List<MetricPoint> rawPoints;
    @SerializedName("daily_aggregates")
    private HistoricalDataValues dailyAggregates;
    @SerializedName("weekly_aggregates")
    private HistoricalDataValues weeklyAggregates;
    @SerializedName("weekly_ranges")
    private List<PeriodSummaryImp> weeklyRangeSummary;
    @SerializedName("monthly_ranges")
    private List<PeriodSummaryImp> monthlyRangeSummary;

    /**
     * Builds a placeholder series of zeros for the given metric: one raw point at the current
     * instant, one daily value for today and one all-zero period summary. The daily,
     * moving-average and weekly fields share a single map instance, and both range summaries share
     * a single list, so changing one through a getter changes the others.
     */
    public static HistoricalDataSeries mockHistoricalDataSeries(Metric metric) {
        HistoricalDataSeries dataSeries = new HistoricalDataSeries();
        dataSeries.rawPoints = Collections.singletonList(MetricPoint.fromDecimal(metric, DateTime.now(), BigDecimal.ZERO));
        List<LocalDateDecimal> dailyAggregates = new ArrayList<>();
        dailyAggregates.add(LocalDateDecimal.create(LocalDate.now(), BigDecimal.ZERO));
        dataSeries.dailyAggregates = HistoricalDataValues.fromList(dailyAggregates);
        dataSeries.movingAverage = dataSeries.dailyAggregates;
        dataSeries.weeklyAggregates = dataSeries.dailyAggregates;

        List<PeriodSummaryImp> periodSummaryImp = new ArrayList<>();
        periodSummaryImp.add(new PeriodSummaryImp(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, LocalDate.now()));

        dataSeries.weeklyRangeSummary = periodSummaryImp;
        dataSeries.monthlyRangeSummary = periodSummaryImp;
        return dataSeries;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || HistoricalDataSeries.class != o.getClass()) {
            return false;
        }
        HistoricalDataSeries that = (HistoricalDataSeries) o;
        return (Objects.equal(dailyAggregates, that.dailyAggregates)
                && Objects.equal(movingAverage, that.movingAverage)
                && Objects.equal(rawPoints, that.rawPoints));
    }

    public HistoricalDataValues getDailyAggregates() {
        return dailyAggregates;
    }

    public List<PeriodSummaryImp> getMonthlyRangeSummary() {
        return monthlyRangeSummary;
    }

    public HistoricalDataValues getMovingAverage() {
        return movingAverage;
    }

    /**
     * Returns an empty collection instead of null, so callers can iterate without a null check.
     */
    public Collection<MetricPoint> getRawMetricPoints() {
        if (rawPoints != null) {
            return rawPoints;
        } else {
            return Collections.emptyList();
        }
    }

    public Collection<MetricPoint> getRawMetricPointsForDate(LocalDate date) {
        if (rawPoints == null) {
            return Collections.emptyList();
        }

        // The window runs from the day's start to the same point on the next day. Both comparisons
        // are strict, so a point stamped exactly at the day's start, or at the next day's start,
        // is left out.
        DateTime minDate = DateUtil.getDateTimeAtStartOfDay(date);
        DateTime maxDate = minDate.plusDays(1);

        List<MetricPoint> userPoints = new ArrayList<>();
        for (MetricPoint mp : rawPoints) {
            if (minDate.isBefore(mp.getDate()) && maxDate.isAfter(mp.getDate())) {
                userPoints.add(mp);
            }
        }

        return userPoints;
    }

    public HistoricalDataValues getWeeklyAggregates() {
        return weeklyAggregates;
    }

    public List<PeriodSummaryImp> getWeeklyRangeSummary() {
        return weeklyRangeSummary;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(dailyAggregates, movingAverage, rawPoints);
    }

    /**
     * Raw points decide whenever they are present, even if empty: with an empty raw list and three
     * daily aggregates, this still returns true. Daily aggregates are checked only when raw points
     * are null, and with both null the series counts as empty.
     */
    public boolean isEmpty() {
        if (rawPoints != null) {
            return rawPoints.isEmpty();
        } else if (dailyAggregates != null) {
            return dailyAggregates.isEmpty();
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return String.format("<HistoricalDataSeries movingAverageSize=%s, rawPointsSize=%d>",
                movingAverage == null ? 0 : movingAverage.size(),
                rawPoints == null ? 0 : rawPoints.size()
        );
    }
}
