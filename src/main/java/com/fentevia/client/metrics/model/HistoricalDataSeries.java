/*
 * Holds one historical query's series as Gson fills it from JSON: raw timestamped points, daily,
 * weekly and moving-average values keyed by date, and weekly and monthly range summaries. Callers
 * read the parts through getters that may return null, or through the raw-point accessors, which
 * return an empty collection instead. isEmpty judges emptiness by the raw points when they are
 * present and falls back to the daily aggregates otherwise. mockHistoricalDataSeries builds a
 * zero-valued instance with one entry in every part.
 */
package com.fentevia.client.metrics.model;

import androidx.annotation.Nullable;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;
import com.fentevia.client.model.LocalDateDecimal;
import com.fentevia.client.tracking.server.PeriodSummaryImp;
import com.fentevia.client.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * The series part of a historical data query. The {@link HistoricalData} nests a
 * HistoricalDataSeries and a {@link HistoricalDataStats}.
 */
public class HistoricalDataSeries {
    /**
     * Raw points come from the "raw_points" key and are null when the key is absent, which the
     * accessors below turn into an empty collection.
     */
    @SerializedName("raw_points")
    private List<MetricPoint> rawPoints;

    @SerializedName("daily_aggregates")
    private HistoricalDataValues dailyAggregates;

    @SerializedName("moving_average")
    private HistoricalDataValues movingAverage;

    @SerializedName("weekly_aggregates")
    private HistoricalDataValues weeklyAggregates;


    @SerializedName("weekly_ranges")
    private List<PeriodSummaryImp> weeklyRangeSummary;

    @SerializedName("monthly_ranges")
    private List<PeriodSummaryImp> monthlyRangeSummary;

    @Nullable
    public HistoricalDataValues getDailyAggregates() {
        return dailyAggregates;
    }

    @Nullable
    public List<PeriodSummaryImp> getMonthlyRangeSummary() {
        return monthlyRangeSummary;
    }

    @Nullable
    public HistoricalDataValues getMovingAverage() {
        return movingAverage;
    }

    @Nullable
    public HistoricalDataValues getWeeklyAggregates() {
        return weeklyAggregates;
    }

    @Nullable
    public List<PeriodSummaryImp> getWeeklyRangeSummary() {
        return weeklyRangeSummary;
    }

    /**
     * Builds a series filled with zero-valued mock data.
     * */
    public static HistoricalDataSeries mockHistoricalDataSeries(final Metric metric) {
        final HistoricalDataSeries series = new HistoricalDataSeries();
        // Collections.singletonList is immutable, so adding to the collection from
        // getRawMetricPoints() of a mock series throws UnsupportedOperationException.
        series.rawPoints = Collections.singletonList(MetricPoint.fromDecimal(metric, DateTime.now(),
                                                                             BigDecimal.ZERO));

        //Add mock aggregate data
        final List<LocalDateDecimal> aggregates = new ArrayList<>();
        final LocalDateDecimal point = LocalDateDecimal.create(LocalDate.now(), BigDecimal.ZERO);
        aggregates.add(point);
        // All three aggregate fields end up sharing this single map, and both range fields below
        // share one list, so a change made through any one getter shows through the others.
        final HistoricalDataValues dailyAggregates = HistoricalDataValues.fromList(aggregates);
        series.dailyAggregates = dailyAggregates;
        series.weeklyAggregates = dailyAggregates;
        series.movingAverage= dailyAggregates;

        //Add mock weekly and monthly range data
        final List<PeriodSummaryImp> ranges = new ArrayList<>();
        final PeriodSummaryImp range = new PeriodSummaryImp(0.0, 0.0, 0.0, 0.0, 0.0,
                                 0.0, 0.0, LocalDate.now());
        ranges.add(range);
        series.weeklyRangeSummary = ranges;
        series.monthlyRangeSummary = ranges;
        return series;
    }

    /**
     * Gets the raw data points.
     *
     * @return Collection of the raw data points.
     */
    public Collection<MetricPoint> getRawMetricPoints() {
        return rawPoints != null ? rawPoints : Collections.<MetricPoint>emptyList();
    }

    /**
     * Gets the raw data points for a given day.
     * @return Collection of the raw data points.
     */
    public Collection<MetricPoint> getRawMetricPointsForDate(LocalDate date) {
        if (rawPoints != null) {
            // Keeps points in the half-open range from the start of the given day up to the same
            // instant one day later: a point exactly at startDate is kept, one exactly at endDate
            // is dropped, so each point lands in at most one day.
            DateTime startDate = DateUtil.getDateTimeAtStartOfDay(date);
            DateTime endDate = startDate.plusDays(1);
            final List<MetricPoint> filteredPoints = new ArrayList<>();
            for (MetricPoint point : rawPoints) {
                if ((startDate.isBefore(point.getDate()) || startDate.isEqual(point.getDate())) &&
                        endDate.isAfter(point.getDate())) {
                    filteredPoints.add(point);
                }
            }
            // Returns a new list in rawPoints order; when nothing matches it is empty, not null.
            return filteredPoints;
        }
        return Collections.<MetricPoint>emptyList();
    }

    public boolean isEmpty() {
        // Non-null raw points decide alone: an empty raw list gives true even when daily
        // aggregates hold values, and the aggregates are checked only when raw points are null.
        if (rawPoints != null) {
            return rawPoints.isEmpty();
        }
        return dailyAggregates == null || dailyAggregates.isEmpty();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        HistoricalDataSeries that = (HistoricalDataSeries)object;
        // Equality and hash use only daily aggregates, moving average and raw points; weekly
        // aggregates and the range summaries play no part in either.
        return Objects.equal(dailyAggregates, that.dailyAggregates)
                && Objects.equal(movingAverage, that.movingAverage)
                && Objects.equal(rawPoints, that.rawPoints);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(dailyAggregates, movingAverage, rawPoints);
    }

    @Override
    public String toString() {
        int movingAverageSize = movingAverage == null ? 0 : movingAverage.size();
        int rawPointsSize = rawPoints == null ? 0 : rawPoints.size();
        return String.format(Locale.getDefault(),
                "<HistoricalDataSeries movingAverageSize=%s, rawPointsSize=%d>",
                movingAverageSize, rawPointsSize);
    }

}
