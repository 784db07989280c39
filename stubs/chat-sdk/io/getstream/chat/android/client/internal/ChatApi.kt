// Stands in for the Stream Chat Android SDK (not served here): the HTTP and JSON side of the chat client.
// The protocol is described at the top of io/getstream/chat/android/client/ChatClient.kt.
package io.getstream.chat.android.client.internal

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import io.getstream.chat.android.client.errors.ChatError
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import okio.source
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import java.io.File
import java.io.IOException
import java.util.Date

/** Dates travel as ISO-8601 strings in UTC. */
private object IsoDateAdapter : TypeAdapter<Date>() {
    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) out.nullValue() else out.value(Instant.ofEpochMilli(value.time).toString())
    }

    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        if (reader.peek() == JsonToken.NUMBER) return Date(reader.nextLong())
        val text = reader.nextString()
        val instant = runCatching { Instant.parse(text) }.getOrElse { OffsetDateTime.parse(text).toInstant() }
        return Date(instant.toEpochMilli())
    }
}

/** Sends the chat requests to [baseUrl] and reads the answers; a failed request throws [ChatException]. */
internal class ChatApi(baseUrl: String, private val apiKey: String, private val http: OkHttpClient) {
    private val base = baseUrl.trimEnd('/')
    private val jsonType = "application/json; charset=utf-8".toMediaType()

    val gson: Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .registerTypeAdapter(Date::class.java, IsoDateAdapter.nullSafe())
        .create()

    @Volatile var token: String? = null
    @Volatile var userId: String? = null
    @Volatile var connectionId: String? = null

    fun get(path: String): JsonObject = run(request(path).get())

    fun post(path: String, body: Map<String, Any?> = emptyMap()): JsonObject = run(request(path).post(json(body)))

    fun put(path: String, body: Map<String, Any?>): JsonObject = run(request(path).put(json(body)))

    fun delete(path: String): JsonObject = run(request(path).delete())

    /** Posts [file] as the part "file", telling [onProgress] of the bytes sent so far. */
    fun upload(path: String, file: File, mimeType: String, onProgress: (Long, Long) -> Unit): JsonObject {
        val mediaType = mimeType.toMediaType()
        val fileBody = object : RequestBody() {
            override fun contentType(): MediaType = mediaType
            override fun contentLength(): Long = file.length()
            override fun writeTo(sink: BufferedSink) {
                val total = contentLength()
                var sent = 0L
                file.source().use { source ->
                    val buffer = okio.Buffer()
                    while (true) {
                        val read = source.read(buffer, 8192)
                        if (read == -1L) break
                        sink.write(buffer, read)
                        sent += read
                        onProgress(sent, total)
                    }
                }
            }
        }
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, fileBody)
            .build()
        return run(request(path).post(body))
    }

    inline fun <reified T> read(json: JsonObject, key: String): T {
        val element: JsonElement = json.get(key)
            ?: throw ChatException(ChatError("The answer has no \"$key\""))
        return gson.fromJson(element, T::class.java)
    }

    fun <T> readList(json: JsonObject, key: String, type: Class<T>): List<T> =
        json.getAsJsonArray(key)?.map { gson.fromJson(it, type) } ?: emptyList()

    private fun json(body: Map<String, Any?>): RequestBody = gson.toJson(body).toRequestBody(jsonType)

    private fun request(path: String): Request.Builder = Request.Builder().url(base + path).apply {
        header("X-Api-Key", apiKey)
        token?.let { header("Authorization", "Bearer $it") }
        userId?.let { header("X-Chat-User", it) }
        connectionId?.let { header("X-Connection-Id", it) }
    }

    private fun run(builder: Request.Builder): JsonObject {
        val request = builder.build()
        try {
            http.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                val json = text.takeIf { it.isNotBlank() }
                    ?.let { runCatching { JsonParser.parseString(it) }.getOrNull() }
                    ?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
                if (!response.isSuccessful) {
                    val message = json.get("message")?.takeIf { it.isJsonPrimitive }?.asString
                        ?: "${request.method} ${request.url.encodedPath} failed with HTTP ${response.code}"
                    throw ChatException(ChatError(message, statusCode = response.code))
                }
                return json
            }
        } catch (e: IOException) {
            throw ChatException(ChatError(e.message ?: "Network error", e))
        }
    }
}
