// Stand-ins for RxHttp's exceptions: the fields the app reads.
package rxhttp.wrapper.exception

import java.io.IOException

/** A response whose status is not 2xx. */
class HttpStatusCodeException(val statusCode: Int, message: String) : IOException(message)

/** A body that could not be parsed; errorCode holds the server's code. */
class ParseException(val errorCode: String, message: String?) : IOException(message)
