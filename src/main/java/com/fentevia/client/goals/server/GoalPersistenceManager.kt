/*
 * Keeps four goal-related lists in StorageHelper, each under its own key. Every property goes
 * straight to storage on each get and set, so this class holds nothing in memory and a read after
 * a write sees whatever the helper stored.
 */
package com.fentevia.client.goals.server

import com.github.pwittchen.prefser.library.rx2.TypeToken
import com.fentevia.client.global.Mockable
import com.fentevia.client.goals.model.GoalActionMetric
import com.fentevia.client.goals.model.GoalActionTemplateDehydrated
import com.fentevia.client.goals.model.GoalDehydrated2
import com.fentevia.client.goals.model.GoalTemplateImp
import com.fentevia.client.persistence.disk.StorageHelper
import javax.inject.Singleton

/**
 * Handles saving and loading goals
 */

@Mockable
@Singleton
class GoalPersistenceManager(private val storageHelper: StorageHelper) {

    /**
     * Each key is a fixed prefix joined to the class object's toString, which is "class " plus the
     * fully qualified class name, so renaming or moving this class changes every key and
     * previously saved lists no longer match them.
     */
    companion object {

        private val GOAL_KEY2 = "GENERAL_COACHING2" + GoalPersistenceManager::class.java

        private val GOAL_TEMPLATE_KEY2 = "GOAL_TEMPLATE2" + GoalPersistenceManager::class.java

        private val GOAL_ACTION_TEMPLATE_KEY = "GOAL_ACTION_TEMPLATE" + GoalPersistenceManager::class.java

        private val GOAL_ACTION_METRIC_KEY= "GOAL_ACTION_METRIC" + GoalPersistenceManager::class.java
    }

    /**
     * Passes null as the fallback when reading, and assigning null hands null straight to put.
     */
    var goalList2: List<GoalDehydrated2>?
        get() = storageHelper[GOAL_KEY2, object : TypeToken<List<GoalDehydrated2>>() {}, null]
        set(value) { storageHelper.put(GOAL_KEY2, value) }

    var goalTemplateList2: List<GoalTemplateImp>?
        get() = storageHelper[GOAL_TEMPLATE_KEY2, object : TypeToken<List<GoalTemplateImp>>() {}, null]
        set(value) { storageHelper.put(GOAL_TEMPLATE_KEY2, value) }

    var goalActionTemplate: List<GoalActionTemplateDehydrated>?
        get() = storageHelper[GOAL_ACTION_TEMPLATE_KEY, object : TypeToken<List<GoalActionTemplateDehydrated>>() {}, null]
        set(value) { storageHelper.put(GOAL_ACTION_TEMPLATE_KEY, value) }

    var goalActionMetric: List<GoalActionMetric>?
        get() = storageHelper[GOAL_ACTION_METRIC_KEY, object : TypeToken<List<GoalActionMetric>>() {}, null]
        set(value) { storageHelper.put(GOAL_ACTION_METRIC_KEY, value) }
}
