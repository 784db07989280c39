/*
 * Declares a single yes-or-no check for whether an object has expired.
 */
package com.fentevia.client.server;

public interface Expirable {
    boolean isExpired();
}
