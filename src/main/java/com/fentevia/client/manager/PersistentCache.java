package com.fentevia.client.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keyed in-memory view of a persisted list, loaded lazily from the property on first access. If
 * two values share a key, the later one replaces the earlier one but keeps the earlier one's
 * position.
 */
public class PersistentCache<T> {

    private final Map<String, T> valuesByKey = Maps.newConcurrentMap();
    private final List<String> keyPriority = Lists.newCopyOnWriteArrayList();
    private final Function<? super T, String> keyFunction;
    private final Property<List<T>> property;

    private boolean initialized = false;

    /**
     * Create a new cache. Items stored in the cache are keyed by the provided key function. They
     * are persisted to the provided {@link Property} and are ordered in the order they are given to
     * {@link #setValues}/{@link #putValues}.
     */
    public PersistentCache(Property<List<T>> persistableProperty, Function<? super T, String> keyFunction) {
        this.keyFunction = keyFunction;
        property = persistableProperty;
    }

    private String getKey(T value) {
        return keyFunction.apply(value);
    }

    private void ensureLoaded() {
        if (initialized) {
            return;
        }
        List<T> loaded = property.load();
        if (loaded != null && !loaded.isEmpty()) {
            updateWithoutPersist(loaded, true);
        }
        initialized = true;
    }

    private void updateWithoutPersist(Collection<T> newValues, boolean removeUndefined) {
        Set<String> removed = Sets.newHashSet(valuesByKey.keySet());
        if (removeUndefined) {
            // A full replacement takes the order of the new values.
            keyPriority.clear();
        }
        for (T value : newValues) {
            String key = getKey(value);
            valuesByKey.put(key, value);
            // When merging, existing keys keep their position and new keys are appended. Example: with order
            // a,b, putValues(c,a) gives a,b,c.
            if (!keyPriority.contains(key)) {
                keyPriority.add(key);
            }
            removed.remove(key);
        }
        if (removeUndefined) {
            for (String key : removed) {
                valuesByKey.remove(key);
                keyPriority.remove(key);
            }
        }
        initialized = true;
    }

    /**
     * @return True if one of the cached values' keys equals the provided key.
     */
    public boolean containsKey(@NonNull String key) {
        ensureLoaded();
        return valuesByKey.containsKey(key);
    }

    /**
     * @return The value in the cache having a key equal to the provided key, if it exists. Otherwise returns null.
     */
    @Nullable
    public T getByKey(@NonNull String key) {
        ensureLoaded();
        return valuesByKey.get(key);
    }

    /**
     * @return A copy of all the values in the caches. This list is sorted in the same order that the values were
     * last provided in via {@link #setValues}/{@link #putValues}.
     */
    @NonNull
    public List<T> orderedValues() {
        ensureLoaded();
        // Keys without a value are skipped, so the list may be shorter than keyPriority.
        List<T> results = Lists.newArrayListWithCapacity(keyPriority.size());
        for (String key : keyPriority) {
            T cur = valuesByKey.get(key);
            if (cur != null) {
                results.add(cur);
            }
        }
        return results;
    }

    /**
     * Update/Add to the existing set of values using the provided values. Values that are present already and
     * don't relate to the provided values do not get removed.
     */
    public void putValues(Collection<T> newValues) {
        ensureLoaded();
        updateWithoutPersist(newValues, false);
        property.update(orderedValues());
    }

    /**
     * Replace the entire set of values in the cache with these provided values. The new values should be in the
     * desired order that will be given when calling {@link #orderedValues()}.
     */
    public void setValues(List<T> ordered) {
        // No ensureLoaded(): the stored list is replaced outright, so earlier disk contents are
        // never read. The list is persisted in the given order.
        updateWithoutPersist(ordered, true);
        property.update(ordered);
    }

    public int size() {
        ensureLoaded();
        return valuesByKey.size();
    }

    public void clear() {
        setValues(new LinkedList<>());
    }

}
