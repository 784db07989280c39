/*
 * Marks fields; with SOURCE retention the tag is dropped at compile time and is invisible to
 * reflection.
 */
package com.fentevia.client.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD})
public @interface LogTag {
}
