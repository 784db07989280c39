/*
 * Wraps a device identifier string in a typed value with data-class equality.
 */
package com.fentevia.client.global.experiment.model

data class DeviceId(val id : String)
