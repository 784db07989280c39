/*
 * Input control kinds that Metric picks from a metric's data form.
 */
package com.fentevia.client.metrics.model;

public enum MetricDisplayType {
    INVALID,
    SLIDER,
    TEXT_INPUT, // text box
    PICKER,
}
