/*
 * Declares an empty final class; it holds no state and has no behavior.
 */
package com.fentevia.client.global.experiment;

public final class ExperimentPackageMarker {
}
