// Stand-in for RxHttp's request builder: only the calls the app makes, handed to OkHttp.
package rxhttp.wrapper.param

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class RxHttp private constructor(private val url: String, private val form: FormBody.Builder?) {

    /** Adds a field to a postForm request. */
    fun add(key: String, value: Any) = apply { form!!.add(key, value.toString()) }

    /** Sends the request on the calling thread. */
    fun execute(): Response {
        val request = Request.Builder().url(url)
        form?.let { request.post(it.build()) }
        return client.newCall(request.build()).execute()
    }

    companion object {
        private val client = OkHttpClient()

        /**
         * add on this throws at form!!, while RxHttp's get puts added fields in the query.
         */
        fun get(url: String) = RxHttp(url, null)

        fun postForm(url: String) = RxHttp(url, FormBody.Builder())
    }
}
