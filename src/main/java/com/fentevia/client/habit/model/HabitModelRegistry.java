/*
 * A final class whose body is empty: no state, no behavior.
 */
package com.fentevia.client.habit.model;

public final class HabitModelRegistry {
}
