/*
 * Wraps an HTTP client for JSON calls made against a base URL. send posts and never surfaces
 * failures, and findValue fetches items and picks one by id. Both build their target with joinPath
 * and run the blocking call on the IO dispatcher, while checkResponse turns a failed response into
 * an ApiException.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType

class ApiClient(@JvmField val client: ApiHttpClient) {
    val pool by lazy { CoroutineUtils.createPool() }
    val jsonMediaType = "application/json".toMediaType()

    // Failures are swallowed; the call is fire-and-forget.
    suspend fun send(value: String, url: String) {
        runCatching {
            withContext(Dispatchers.IO) {
                client.post(joinPath(value, url), jsonMediaType)
            }
        }
    }

    // Loads the items on the IO dispatcher and returns the value of the one matching the id.
    suspend fun findValue(value: String, url: String, id: String): String? {
        val loadItems: () -> List<RemoteItem> = { client.fetchItems(joinPath(value, url)) }
        val items = withContext(Dispatchers.IO) { loadItems() }
        // On duplicate ids the first match wins, and null is returned when nothing matches.
        return items.firstOrNull { it.id == id }?.value
    }

    companion object {
        @JvmStatic
        fun checkResponse(b: HttpResponse, errors: Map<Int, ErrorKind>) {
            if (b.isSuccessful) return
            val status = b.code
            // A caller mapping is checked first, so an entry for 403 overrides FORBIDDEN.
            val mapped = errors[status]
            if (mapped != null) throw ApiException(mapped, null)
            when (status) {
                403 -> throw ApiException(ErrorKind.FORBIDDEN, null)
                410 -> throw ApiException(ErrorKind.EXPIRED, null)
                429 -> {
                    val header = b.headers.get("Retry-After")
                    // A Retry-After that is not a plain number of seconds gives a null delay.
                    val sec = header?.toLongOrNull()
                    throw ApiException(ErrorKind.RATE_LIMITED, sec) }
                else -> throw ApiException(ErrorKind.SERVER, null)
            }
        }

        @JvmStatic
        fun joinPath(base: String, path: String): String =
            base.trim().trimEnd('/') + "/" + path
    }
}
