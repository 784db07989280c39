/*
 * Activity-scoped module that declares the three habit subcomponents, which lets HabitComponent
 * expose their builders, and provides a habit tracker that wraps the injected event tracker.
 */
package com.fentevia.client.habit

import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.habit.model.HabitTracker
import com.fentevia.client.habit.model.HabitTrackerImp
import dagger.Module
import dagger.Provides

@Module(
        subcomponents = [
            EditHabitComponent::class,
            HabitDetailsComponent::class,
            AddHabitComponent::class
        ]
)
class HabitModule {
    @Provides
    @ActivityScope
    fun provideHabitTracker(eventTracker: EventTracker): HabitTracker = HabitTrackerImp(eventTracker)
}
