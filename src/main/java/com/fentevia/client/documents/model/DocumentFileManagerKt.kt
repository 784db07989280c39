/*
 * Download copy buffer size: 1048576 bytes, which is 1024 × 1024.
 */
package com.fentevia.client.documents.model

internal const val MEGABYTE = 1048576
