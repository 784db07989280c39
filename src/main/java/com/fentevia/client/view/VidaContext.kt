package com.fentevia.client.view

/**
 * A tracking context: the schema it follows and the payload sent under it. EventTrackerImp turns
 * each one into a self-describing JSON with [schemaId]'s id and [data].
 */
interface VidaContext {
    val schemaId: SchemaKey
    val data: Map<String, Any?>
}
