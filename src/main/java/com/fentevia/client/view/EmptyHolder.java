/*
 * Declares a final class with no fields, methods or constructors.
 */
package com.fentevia.client.view;

public final class EmptyHolder {
}
