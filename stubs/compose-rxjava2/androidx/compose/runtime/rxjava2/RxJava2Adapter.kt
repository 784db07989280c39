// Stand-in for androidx.compose.runtime:runtime-rxjava2 (not served by any registry here):
// Observable.subscribeAsState, which holds the latest emitted value in a Compose State.
package androidx.compose.runtime.rxjava2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import io.reactivex.Observable

/**
 * Subscribes while this call is in the composition and disposes when it leaves it (or when the
 * observable changes). The state starts at [initial] and then holds each emitted value, so readers
 * recompose on every emission. A stream error goes to RxJavaPlugins' error handler.
 */
@Composable
fun <R, T : R> Observable<T>.subscribeAsState(initial: R): State<R> {
    val state = remember { mutableStateOf(initial) }
    DisposableEffect(this) {
        val disposable = subscribe { value -> state.value = value }
        onDispose { disposable.dispose() }
    }
    return state
}
