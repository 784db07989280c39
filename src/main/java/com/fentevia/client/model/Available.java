/*
 * Boolean wrapper with two shared instances, TRUE and FALSE. The private constructor means callers
 * normally use those constants. Even so, equals compares the flag, so any two instances with the
 * same value are equal, and hashCode is 1 or 0.
 */
package com.fentevia.client.model;

public class Available {

    public static final Available TRUE = new Available(true);
    public static final Available FALSE = new Available(false);

    private final boolean available;

    private Available(boolean available) {
        this.available = available;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Available available1 = (Available) o;

        return available == available1.available;
    }

    @Override
    public int hashCode() {
        return (available ? 1 : 0);
    }

    public boolean value() {
        return available;
    }
}
