/*
 * Declares a final class with no fields, methods or constructors.
 */
package com.fentevia.client.habit.model;

public final class HabitModelHelper {
}
