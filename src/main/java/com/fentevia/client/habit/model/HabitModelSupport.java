/*
 * Final class with an empty body, holding no members at all.
 */
package com.fentevia.client.habit.model;

public final class HabitModelSupport {
}
