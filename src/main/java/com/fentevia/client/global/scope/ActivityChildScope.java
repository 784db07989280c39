/*
 * Declares a JSR-330 scope annotation for dependency injection bindings.
 */
package com.fentevia.client.global.scope;

import javax.inject.Scope;

@Scope
public @interface ActivityChildScope {}
