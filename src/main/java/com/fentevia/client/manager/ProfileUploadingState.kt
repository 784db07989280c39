/*
 * Tracks a profile upload: nothing chosen, uploading, success or error.
 */
package com.fentevia.client.manager

enum class ProfileUploadingState {
    NOTHING_CHOSEN,
    ERROR,
    SUCCESS,
    UPLOADING
}
