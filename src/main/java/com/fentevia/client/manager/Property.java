/*
 * Contract for one persisted value: getCached reads memory only, load may read storage, and update
 * or updateAtomic replace the value.
 */
package com.fentevia.client.manager;

import androidx.annotation.Nullable;

import com.google.common.base.Function;

import java.util.Comparator;

public interface Property<T> {

    @Nullable
    T getCached();

    @Nullable
    T load();

    void persist();

    void update(@Nullable T value);

    boolean update(@Nullable T newValue, @Nullable Comparator<T> equals);

    void updateAtomic(Function<T, T> updater);

}
