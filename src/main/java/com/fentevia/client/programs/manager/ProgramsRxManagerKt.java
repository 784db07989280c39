/*
 * Fills in default style and launch-flag arguments selected by bit mask, then forwards every
 * argument to ProgramsRxManager.createProgramInstance and returns its Observable.
 */
package com.fentevia.client.programs.manager;

import com.fentevia.client.habit.model.ProgramStyle;

import io.reactivex.Observable;

public final class ProgramsRxManagerKt {
    // Applies default values for the parameters whose bits are set in mask
    public static Observable createProgramInstance(ProgramsRxManager programsRxManager, String programURI, String clientProgramInstanceURI, String resourceURI, ProgramStyle style, boolean isLaunchProgram, int mask, Object handler) {
        // A non-null handler is rejected before any default is applied, so callers must pass null
        // here.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createProgramInstance");
        }
        // Example: mask 24 sets both checked bits, giving INDIVIDUAL and false; mask 0 keeps both
        // caller values.
        if ((mask & 8) != 0) {
            style = ProgramStyle.INDIVIDUAL;
        }
        if ((mask & 16) != 0) {
            isLaunchProgram = false;
        }
        return programsRxManager.createProgramInstance(programURI, clientProgramInstanceURI, resourceURI, style, isLaunchProgram);
    }
}
