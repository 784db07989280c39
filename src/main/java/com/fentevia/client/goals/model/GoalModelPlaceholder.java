/*
 * Declares an empty final class with no fields or methods.
 */
package com.fentevia.client.goals.model;

public final class GoalModelPlaceholder {
}
