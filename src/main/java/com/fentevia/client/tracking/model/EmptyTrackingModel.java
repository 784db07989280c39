/*
 * Declares a final class with no members, so its instances carry no data.
 */
package com.fentevia.client.tracking.model;

public final class EmptyTrackingModel {
}
