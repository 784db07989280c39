// Stands in for the Stream Chat Android SDK (not served here): a subscription that can be ended.
package io.getstream.chat.android.client.utils.observable

public interface Disposable {
    public val isDisposed: Boolean
    public fun dispose()
}
