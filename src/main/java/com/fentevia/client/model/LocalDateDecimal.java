/*
 * Pairs a calendar date with an exact decimal value, such as one point in a series of daily
 * values. Instances come from create, either from the two values or from a map entry. Two
 * instances are equal when both the date and the value are equal by BigDecimal.equals, so 1.0 and
 * 1.00 count as different.
 */
package com.fentevia.client.model;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Map;

import org.joda.time.LocalDate;

public class LocalDateDecimal
{
    @SerializedName("date") private LocalDate localDate;
    @SerializedName("value") private BigDecimal decimal;

    public static LocalDateDecimal create(LocalDate localDate, BigDecimal decimal)
    {
        LocalDateDecimal localDateDecimal = new LocalDateDecimal();

        localDateDecimal.localDate = localDate;
        localDateDecimal.decimal = decimal;
        return localDateDecimal;
    }

    /**
     * Turns one entry of a Map<LocalDate, BigDecimal> into an instance, taking the key as the date
     * and the value as the decimal.
     */
    public static LocalDateDecimal create(Map.Entry<LocalDate, BigDecimal> entry)
    {
        return create(entry.getKey(), entry.getValue());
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

        LocalDateDecimal that = (LocalDateDecimal) o;
        return Objects.equal(localDate, that.localDate) &&
               Objects.equal(decimal, that.decimal);
    }

    public BigDecimal getDecimal()
    {
        return decimal;
    }

    public LocalDate getLocalDate()
    {
        return localDate;
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(localDate, decimal);
    }
}
