/*
 * A span of calendar days where either end may be null to mean open-ended. includesDate tests
 * membership, optionally with exclusive ends. The iterator walks every day from start to end
 * inclusive and needs both ends. compareTo orders ranges by start and then by end, and equality
 * and hashing use both dates.
 */
package com.fentevia.client.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;
import com.google.gson.annotations.SerializedName;

import java.util.Iterator;

import org.joda.time.LocalDate;

public class LocalDateRange implements Comparable<LocalDateRange>, Iterable<LocalDate>
{

    @SerializedName("start_date") private LocalDate startDate;
    @SerializedName("end_date") private LocalDate endDate;

    public LocalDateRange(@Nullable LocalDate startDate, @Nullable LocalDate endDate)
    {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        LocalDateRange range = (LocalDateRange) o;
        return Objects.equal(startDate, range.startDate) &&
               Objects.equal(endDate, range.endDate);
    }

    @Nullable
    public LocalDate getEndDate()
    {
        return endDate;
    }

    @Nullable
    public LocalDate getStartDate()
    {
        return startDate;
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(startDate, endDate);
    }

    /**
     * Both ends inclusive, so a range from day 1 to day 3 includes day 1 and day 3.
     */
    public boolean includesDate(@NonNull LocalDate date)
    {
        return includesDate(date, true, true);
    }

    /**
     * Both ends are checked up front, so a null end throws IllegalStateException when the iterator
     * is asked for, not on the first step. A range whose start and end are the same day yields
     * exactly one date, and a start after the end yields none.
     */
    @NonNull
    @Override
    public Iterator<LocalDate> iterator() throws IllegalStateException
    {
        Preconditions.checkState(startDate != null, "Can't iterate over LocalDateRange with a null startDate");
        Preconditions.checkState(endDate != null, "Can't iterate over LocalDateRange with a null endDate");

        return new Iterator<LocalDate>()
        {
            @Override
            public boolean hasNext()
            {
                return !nextDate.isAfter(endDate);
            }

            @Override
            public LocalDate next()
            {
                LocalDate ret = nextDate;
                nextDate = nextDate.plusDays(1);
                return ret;
            }

            @Override
            public void remove()
            {
                throw new UnsupportedOperationException();
            }

            // Captured once when the iterator is created, so each iterator keeps its own cursor
            // starting at the range start.
            final LocalDate endDate = getEndDate();
            LocalDate nextDate = getStartDate();
        };
    }

    /**
     * A null start sorts first, as if unbounded in the past, and a null end sorts last, so among
     * ranges with the same start an open-ended one comes after any closed one.
     */
    @Override
    public int compareTo(@NonNull LocalDateRange otherRange) {
        return ComparisonChain.start()
                .compare(this.startDate, otherRange.startDate, Ordering.natural().nullsFirst())
                .compare(this.endDate, otherRange.endDate, Ordering.natural().nullsLast())
                .result();
    }

    /**
     * Exclusive ends are handled by moving the bound one day inward, so an exclusive start on day
     * 1 first includes day 2 and an exclusive end on day 5 last includes day 4. A null bound skips
     * its check, so a range with both ends null includes every date.
     */
    public boolean includesDate(@NonNull LocalDate date, boolean startInclusive, boolean endInclusive) {
        if (startDate != null)
        {
            LocalDate rangeStart = (startInclusive ? startDate : startDate.plusDays(1));
            if (rangeStart.isAfter(date))
            {
                return false;
            }
        }

        if (endDate != null)
        {
            LocalDate rangeEnd = (endInclusive ? endDate : endDate.minusDays(1));
            return !rangeEnd.isBefore(date);
        }

        return true;
    }
}
