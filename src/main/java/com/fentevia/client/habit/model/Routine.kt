/*
 * Marks a routine as HabitText, adding no members of its own.
 */
package com.fentevia.client.habit.model

interface Routine : HabitText
