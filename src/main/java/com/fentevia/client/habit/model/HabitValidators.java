package com.fentevia.client.habit.model;

import com.fentevia.client.model.UuidValidator;

public final class HabitValidators {

    // touches the companion so that Habit is initialized with this class
    static {
        Habit.Companion companion = Habit.Companion;
    }

    // checks that the habit is valid
    public static boolean isHabitValid(final Habit habit) {

        // Validity rests solely on UuidValidator; no other habit field is inspected.
        return UuidValidator.isValidUuid(habit);
    }
}
