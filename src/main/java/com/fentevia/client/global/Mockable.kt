package com.fentevia.client.global

/**
 * Marks a class that tests mock or subclass; it carries no behaviour of its own.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Mockable
