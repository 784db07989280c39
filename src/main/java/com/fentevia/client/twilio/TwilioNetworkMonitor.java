/*
 * Declares an empty final class that has no members or behavior.
 */
package com.fentevia.client.twilio;

public final class TwilioNetworkMonitor {}
