/*
 * Empty final class with no members, state or behavior.
 */
package com.fentevia.client.journey.model;

public final class JourneyModels {
}
