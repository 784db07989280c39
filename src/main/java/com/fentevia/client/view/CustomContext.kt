package com.fentevia.client.view

/**
 * Pairs any schema key with its payload.
 */
data class CustomContext(
    override val schemaId: SchemaKey,
    override val data: Map<String, Any?>
) : VidaContext
