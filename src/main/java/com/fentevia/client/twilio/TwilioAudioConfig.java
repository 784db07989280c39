/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.fentevia.client.twilio;

public final class TwilioAudioConfig {}
