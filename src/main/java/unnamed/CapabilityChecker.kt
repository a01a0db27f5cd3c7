package unnamed

import android.content.Context
import com.bravebex.capture.R
import com.google.ar.core.Session
import java.io.File
import kotlin.coroutines.Continuation

/** The device check's inputs: the context, the directory captures are stored in, and the AR check. */
class CapabilityChecker(@JvmField val context: Context, @JvmField val storageDir: File) {
    /** AR is OK when an ARCore session opens on this device (a suspend call in the JVM form; it does not suspend). */
    fun checkAr(completion: Continuation<Any?>): Any? = try {
        Session(context).close()
        CapabilityStatus(Capability.AR, CapabilityLevel.OK, context.getString(R.string.cap_ar_ok))
    } catch (e: Exception) {
        CapabilityStatus(Capability.AR, CapabilityLevel.MISSING, context.getString(R.string.cap_ar_missing))
    }

    /** The rows shown before the check's results: none, since CaptureTask kind 7 reports every capability. */
    fun defaultChecks(): List<CapabilityStatus> = emptyList()
}
