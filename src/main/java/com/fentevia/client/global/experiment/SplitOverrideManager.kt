/*
 * Keeps a set of local split overrides in storage under one key and publishes every change through
 * a replaying stream. Each read of the set goes back to storage, and each write saves the new set
 * and then pushes it to subscribers, so callers always see the stored state.
 */
package com.fentevia.client.global.experiment

import com.github.pwittchen.prefser.library.rx2.TypeToken
import com.fentevia.client.global.Mockable
import com.fentevia.client.global.experiment.model.SplitOverride
import com.fentevia.client.persistence.disk.StorageHelper
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@Mockable
class SplitOverrideManager @Inject constructor(
    private val storageManager: StorageHelper,
) {
    /**
     * Seeded from storage so a new subscriber gets the current set at once, before any write.
     */
    private val allOverridesSubject = BehaviorSubject.createDefault(storageOverrides)

    val allOverrides: Observable<Set<SplitOverride>> = allOverridesSubject.hide()

    /**
     * Has no backing field: the getter reads storage on each access and falls back to an empty set
     * when nothing is stored or the read gives null.
     */
    private var storageOverrides: Set<SplitOverride>
        get() = storageManager.get(
            KEY_LOCAL_SPLIT_OVERRIDES,
            object : TypeToken<Set<SplitOverride>>() {},
            setOf()
        )
            ?: setOf()
        set(value) {
            // Saved before the emit, so a subscriber that reads the set back finds the new value.
            storageManager.put(KEY_LOCAL_SPLIT_OVERRIDES, value)
            allOverridesSubject.onNext(value)
        }

    /**
     * Returns null, not false, when the key has no override.
     */
    fun isOverriddenStatus(key: String): Boolean? {
        val override = storageOverrides.firstOrNull { it.key == key }
        return override?.status
    }

    fun removeLocalOverride(key: String) {
        storageOverrides = (storageOverrides.filter { it.key != key }).toSet()
    }

    fun setLocalOverride(localOverride: SplitOverride) {
        // An equal element is swapped for the passed one, and anything else is added.
        storageOverrides = if (storageOverrides.contains(localOverride)) {
            storageOverrides.map {
                if (it == localOverride) {
                    localOverride
                } else it
            }.toSet()
        } else {
            storageOverrides + localOverride
        }
    }

    /**
     * When no name is given, the key is used as the name.
     */
    fun setLocalOverride(key: String, status: Boolean, name: String? = null) {
        setLocalOverride(SplitOverride(key, status, name ?: key))
    }

    fun hasLocalOverrides(): Boolean {
        return storageOverrides.isNotEmpty()
    }

    companion object {
        const val KEY_LOCAL_SPLIT_OVERRIDES = "KEY_LOCAL_SPLIT_OVERRIDES"
    }
}
