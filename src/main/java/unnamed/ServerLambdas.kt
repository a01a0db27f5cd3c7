package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

// Merged lambdas that CaptureTask's produceState bodies (kinds 27 and 28) start on the IO dispatcher. The first
// commit holds neither their bodies nor a caller of those kinds, so only their constructors are declared.

/** The request of kind 2 (GET `capture/spaces` with the server settings, answered through call). */
class RequestTask(config: Any?, path: String, client: Any?, call: Any?, completion: Continuation<Any?>?, kind: Byte)

/** The call of kind 0 on the server API client. */
class ApiCall(client: Any?, kind: Byte)

/** The load of kind 4 from a context. */
class ContextTask(context: Context, completion: Continuation<Any?>?, kind: Byte)
