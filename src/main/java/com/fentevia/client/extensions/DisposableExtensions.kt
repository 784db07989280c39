package com.fentevia.client.extensions

import io.reactivex.disposables.Disposable

/**
 * Keeps this subscription in [disposables], to be disposed with them.
 */
fun <T : Disposable> T.addTo(disposables: MutableCollection<in T>): T = apply { disposables.add(this) }
