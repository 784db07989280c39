// Stands in for the Stream Chat Android SDK (not served here): how chat calls run.
package io.getstream.chat.android.client.internal

import android.os.Handler
import android.os.Looper
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.utils.Result
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger

/** A failed chat request, carried out of the request code as an exception. */
internal class ChatException(val error: ChatError) : Exception(error.message, error.cause)

/** The background threads of the chat client and the main thread it answers on. */
internal object ChatThreads {
    private val count = AtomicInteger()
    val executor: ExecutorService = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "chat-${count.incrementAndGet()}").apply { isDaemon = true }
    }
    /** A handler of the main looper as it is now (a test host may replace the looper between tests). */
    val main: Handler get() = Handler(Looper.getMainLooper())

    fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
    }
}

/** A [Call] that runs [task]; a thrown [ChatException] or any other exception becomes an error result. */
internal class ChatCall<T>(private val task: () -> T) : Call<T> {
    @Volatile private var canceled = false
    @Volatile private var future: Future<*>? = null

    override fun execute(): Result<T> {
        if (canceled) return Result.error(ChatError("The call was cancelled"))
        return try {
            Result.success(task())
        } catch (e: ChatException) {
            Result.error(e.error)
        } catch (e: Exception) {
            Result.error(ChatError(e.message ?: e.toString(), e))
        }
    }

    override fun enqueue(callback: Call.Callback<T>) {
        future = ChatThreads.executor.submit {
            val result = execute()
            ChatThreads.main.post { if (!canceled) callback.onResult(result) }
        }
    }

    override fun cancel() {
        canceled = true
        future?.cancel(true)
    }
}
