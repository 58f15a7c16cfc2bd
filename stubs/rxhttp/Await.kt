// Stand-in for RxHttp's coroutine calls: toAwait<String>() / toAwait<Response>() and toFlow().
package rxhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.param.RxHttp

interface Await<T> {
    suspend fun await(): T
}

inline fun <reified T> RxHttp.toAwait(): Await<T> = toAwait(T::class.java)

/**
 * Runs the request on Dispatchers.IO. A non-2xx answer throws HttpStatusCodeException with its
 * code; otherwise the body is answered as a String, or the whole Response with its body read.
 */
fun <T> RxHttp.toAwait(type: Class<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) {
        execute().use { response ->
            val body = response.body!!
            if (!response.isSuccessful) {
                throw HttpStatusCodeException(response.code, "${response.code} ${response.message}")
            }
            val result: Any = if (type == Response::class.java) {
                response.newBuilder().body(body.bytes().toResponseBody(body.contentType())).build()
            } else {
                body.string()
            }
            // Types other than Response get the body String, so this cast throws; RxHttp converts
            // the body to any T.
            type.cast(result)
        }
    }
}

/** A flow emitting the one result of the request. */
fun <T> Await<T>.toFlow(): Flow<T> = flow { emit(await()) }
