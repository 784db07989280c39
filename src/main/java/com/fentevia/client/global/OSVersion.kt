package com.fentevia.client.global

/**
 * API-level checks for code that has no BuildApi of its own.
 */
object OSVersion : BuildApi
