package com.fentevia.client.model;

/**
 * Interface for getting callbacks about state changes.
 */

public interface OnStateChangedListener<dataType> {
    /**
     * Receives the data of the changed state; the type parameter fixes its type.
     */
    public void stateChanged(final dataType data);
}
