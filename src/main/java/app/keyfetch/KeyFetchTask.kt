/*
 * Fetches the body at url, parses it as a JSON object and puts the string under kid into the
 * shared result, then signals condition under lock so a waiting thread can read it.
 */
package app.keyfetch

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class KeyFetchTask(
    val url: URL,
    val result: Ref.ObjectRef<String>,
    val kid: String,
    val lock: ReentrantLock,
    val condition: Condition
) : Runnable {
    override fun run() {
        val urlConnection = (url.openConnection() as HttpURLConnection)

        try {
            val reader = urlConnection.inputStream.bufferedReader()
            val content = reader.readText()

            // to close all streams and free-up resource occupied after use.
            urlConnection.inputStream.close()

            val jsonObjectKid = JSONObject(content)
            result.element = jsonObjectKid.optString(kid)
        } catch (e: Exception) {
            // Failures in reading or parsing are swallowed, leaving result unchanged, while the
            // finally block still disconnects and signals.
            e.message
        } finally {
            urlConnection.disconnect()

            lock.withLock { condition.signal() }
        }
    }
}
