package com.fentevia.client.extensions

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.fentevia.client.Apollo.GraphQLErrors
import com.fentevia.client.authentication.server.RequestFailed
import com.fentevia.client.global.Injector
import com.fentevia.client.global.OSVersion
import com.fentevia.client.global.VLog
import com.fentevia.client.model.type.StringEnumType
import com.fentevia.client.server.NetworkException
import com.fentevia.client.util.logTag
import com.fentevia.healthcoach.R
import dagger.Lazy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.KProperty

fun Future<*>.addTo(disposables: CompositeDisposable, mayInterruptIfRunning: Boolean = true): CompositeDisposable {
    disposables.add(toDisposable(mayInterruptIfRunning))
    return disposables
}

fun <T : Any, O> T.equalsClass(other: O?, equalsFields: (T) -> Boolean): Boolean {

    // The runtime class check comes first, so a null other, or a subclass instance, returns false
    // before the cast below.
    if (this.javaClass != other?.javaClass) {
        return false
    }

    if (this === other) {
        return true
    }

    // The cast is safe because both runtime classes matched above.
    @Suppress("UNCHECKED_CAST")
    return equalsFields(other as T)
}

/**
 * Receiver is the seed. For example, 17.foldHashCodes("a", null) = ((17*31 + 97) * 31) + 0 =
 * 19344.
 */
fun Int.foldHashCodes(vararg fields: Any?) = fields.fold(this) { hashCode, field ->
    (hashCode * 31) + (field?.hashCode() ?: 0)
}

/**
 * Returns the receiver whether or not the block ran.
 */
inline fun <T> T.applyIf(predicate: () -> Boolean, block: T.() -> Unit): T {
    return this.also { if (predicate()) this.block() }
}

inline fun <T, R> T.safeTry(
    block: T.() -> R,
    `catch`: (Exception) -> R? = { null },
): R? {
    // Only Exception is caught, so Errors still propagate. By default a failure yields null.
    return try {
        this.block()
    } catch (ex: Exception) {
        `catch`(ex)
    }
}

inline fun <T, R> T.letIf(predicate: (T) -> Boolean, block: T.() -> R): R? =
    if (this.predicate()) block() else null

inline fun <reified T> castAsNullable(anything: Any): T? {
    return anything as? T
}

inline fun <reified T> castAsNonNullable(anything: Any?): T {
    return anything as T
}

// Retries until the cache holds a value; the first value stored wins.
fun <V> AtomicReference<V>.ensureComponent(provider: () -> V): V {
    val cache = this
    var component = cache.get()
    while (component == null) {
        // Under contention the provider may run more than once. Only the value that wins the
        // compare-and-set is kept, and the others are dropped.
        component = provider()
        if (cache.compareAndSet(null, component)) {
            break
        }
        // Another thread won the race, so its stored value is returned instead of ours.
        component = cache.get()
    }
    return component
}

fun <T : StringEnumType> Array<T>.fromEnumId(
    id: String?,
    default: T,
): T {
    return firstOrNull { it.ID == id }
        ?: default.apply {
            // The message is built only when logging is enabled.
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.w(
                    logTag(default),
                    runCatching { "no value for id: $id" }.let { it.exceptionOrNull()?.message ?: it.getOrNull() })
            }
        }
}

fun Intent.putExtras(vararg extras: Pair<String, Any?>): Intent {
    // A null value removes the key instead of storing null. String is matched before CharSequence,
    // and Parcelable before Serializable, so the narrower overload wins.
    extras.forEach { (key, value) ->
        when (value) {
            null -> removeExtra(key)
            is Boolean -> putExtra(key, value)
            is Byte -> putExtra(key, value)
            is Char -> putExtra(key, value)
            is Short -> putExtra(key, value)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is String -> putExtra(key, value)
            is CharSequence -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
            else -> throw RuntimeException("null or unsupported value class for Bundle")
        }.run { }
    }

    return this
}

operator fun AtomicBoolean.setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) =
    set(value)

operator fun AtomicBoolean.getValue(thisRef: Any?, property: KProperty<*>): Boolean =
    get()

operator fun AtomicInteger.setValue(thisRef: Any?, property: KProperty<*>, value: Int) =
    set(value)

operator fun AtomicInteger.getValue(thisRef: Any?, property: KProperty<*>): Int =
    get()

operator fun AtomicLong.setValue(thisRef: Any?, property: KProperty<*>, value: Long) =
    set(value)

operator fun AtomicLong.getValue(thisRef: Any?, property: KProperty<*>): Long =
    get()

operator fun <V> AtomicReference<in V>.setValue(thisRef: Any?, property: KProperty<*>, value: V) =
    set(value)

operator fun <V> AtomicReference<out V>.getValue(thisRef: Any?, property: KProperty<*>): V =
    get()

/**
 * Retries until no other writer changed the value between the read and the compare-and-set, so a
 * concurrent update is never silently overwritten by a stale comparison.
 */
operator fun <V> MutableStateFlow<in V>.setValue(thisRef: Any?, property: KProperty<*>, value: V) {
    @Suppress("UNCHECKED_CAST")
    while (!compareAndSet(this.value as V, value)) {
    }
}

operator fun <V> MutableStateFlow<out V>.getValue(thisRef: Any?, property: KProperty<*>): V =
    this.value

/**
 * Checks run in order. A zero status or code means unreachable, and testers see the raw server
 * message. Otherwise the offline state decides. A null receiver skips straight to the offline
 * check.
 */
fun Throwable?.toUserMessage(): String {
    // Lazy, so the injector is consulted only by branches that need a dependency.
    val context by lazy(Injector.getVidaComponent()::provideContext)
    val loginManager by lazy(Injector.getVidaComponent()::provideLoginManager)
    val serverManager by lazy(Injector.getVidaComponent()::provideServerManager)

    val errorMessage = when {
        this is RequestFailed
                && (this).statusCode == 0 -> {
            context.getString(R.string.error_unable_to_reach_internet)
        }
        this is RequestFailed
                && !(this).requestData.errorMessage.isNullOrBlank()
                && loginManager.isUserTester -> {
            (this).requestData.errorMessage
        }
        this is NetworkException
                && (this).statusCode == 0 -> {
            context.getString(R.string.error_unable_to_reach_internet)
        }
        this is NetworkException
                && !(this).message.isNullOrBlank()
                && loginManager.isUserTester -> {
            (this).message
        }
        this is GraphQLErrors
                && (this).errorCodeString == "0" -> {
            context.getString(R.string.error_unable_to_reach_internet)
        }
        this is GraphQLErrors
                && !(this).message.isNullOrBlank()
                && loginManager.isUserTester -> {
            (this).message!!
        }
        !(serverManager).serverContext.isOnline -> {
            context.getString(R.string.error_unable_to_reach_internet)
        }
        else -> {
            context.getString(R.string.generic_webview_error)
        }
    }

    return errorMessage
}


/**
 * Null maps to -1 so it stays distinct from false.
 */
fun Boolean?.toInt() = when (this) {
    true -> 1
    false -> 0
    null -> -1
}

fun Boolean?.toString(whenTrue: String = "true", whenFalse: String = "false", whenNull: String = "") = when (this) {
    true -> whenTrue
    false -> whenFalse
    null -> whenNull
}

fun CharSequence?.hasData() = !isNullOrBlank()

fun Collection<*>?.hasData() = !isNullOrEmpty()

/**
 * Maps the signed byte to 0..255. For example, -1 becomes 255 and -128 becomes 128.
 */
fun Byte.toUnsigned(): Int = this.toInt().let { if (it < 0) 256 + it else it }

operator fun <V> Lazy<out V>.getValue(thisRef: Any?, property: KProperty<*>): V {
    return this.get()
}

@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Bundle.getParceled(name: String?, clazz: Class<out T>): T? =
    when {
        // API 33 and later use the typed getter. Older releases fall back to the deprecated
        // untyped one.
        OSVersion.isAtLeastApi33() -> getParcelable(name, clazz)
        else -> @Suppress("DEPRECATION") getParcelable<Parcelable>(name) as? T
    }


@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Intent.getParceledExtra(name: String?, clazz: Class<out T>): T? =
    when {
        OSVersion.isAtLeastApi33() -> getParcelableExtra(name, clazz)
        else -> @Suppress("DEPRECATION") getParcelableExtra<Parcelable>(name) as? T
    }

@Suppress("UNCHECKED_CAST")
fun <T : Serializable> Bundle.getSerialized(name: String?, clazz: Class<out T>): T? =
    when {
        OSVersion.isAtLeastApi33() -> getSerializable(name, clazz)
        else -> @Suppress("DEPRECATION") getSerializable(name) as? T
    }

@Suppress("UNCHECKED_CAST")
fun <T : Serializable> Intent.getSerializedExtra(name: String?, clazz: Class<out T>): T? =
    when {
        OSVersion.isAtLeastApi33() -> getSerializableExtra(name, clazz)
        else -> @Suppress("DEPRECATION") getSerializableExtra(name) as? T
    }


fun Bundle.toMap(): Map<String, Any?> =
    mutableMapOf<String, Any?>().apply { keySet().forEach { key -> put(key, get(key)) } }

/**
 * Two nulls are equal, and exactly one null is not.
 */
fun Bundle?.equalBundle(other: Bundle?): Boolean {
    if (this == null && other == null) {
        return true
    } else if (this == null || other == null) {
        return false
    }
    val firstKeySet: MutableSet<String> = this.keySet()
    val secondKeySet = other.keySet()

    if (!firstKeySet.containsAll(secondKeySet)) {
        return false
    }
    // Keys present only in this bundle are compared against the null that other returns for them.
    for (key in firstKeySet) {
        val firstValue = this[key]
        val secondValue = other[key]
        // Nested bundles are compared recursively, because Bundle equality is by identity.
        if (firstValue is Bundle && secondValue is Bundle) {
            if (!firstValue.equalBundle(secondValue)) {
                return false
            }
        } else if (firstValue != secondValue) {
            return false
        }
    }
    return true
}


fun Future<*>.toDisposable(mayInterruptIfRunning: Boolean = true): Disposable {
    return object : Disposable {
        override fun dispose() {
            this@toDisposable.cancel(mayInterruptIfRunning)
        }

        override fun isDisposed(): Boolean {
            // A completed future also counts as disposed, not just a cancelled one.
            return this@toDisposable.isCancelled || this@toDisposable.isDone
        }

    }
}
