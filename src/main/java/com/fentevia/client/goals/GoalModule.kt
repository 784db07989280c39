/*
 * Empty Dagger module installed by GoalComponent, declaring no bindings.
 */
package com.fentevia.client.goals

import dagger.Module

@Module
class GoalModule
