/*
 * Two shared stateless instances, told apart only by reference because equals is not overridden.
 * The private constructor allows no others.
 */
package com.fentevia.client.programs.model;

public class ProgramUnitChangedEvent {

    public static final ProgramUnitChangedEvent PROGRAM_UNIT_CHANGED = new ProgramUnitChangedEvent();
    public static final ProgramUnitChangedEvent PROGRAM_UNIT_COMPLETED = new ProgramUnitChangedEvent();

    private ProgramUnitChangedEvent() {
    }

}
