/*
 * Runs SuspendTask bodies directly, without any screen, as coroutine bodies on Dispatchers.IO,
 * blocking the test thread until each one ends. One test checks that the server side loses the
 * revoked token. The other checks that onValid or onInvalid is called for each input.
 */
package com.bravebex.capture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.CaptureServer
import unnamed.ApiClient
import unnamed.ApiHttpClient
import unnamed.SuspendTask
import unnamed.OneArgFunction
import unnamed.NoArgFunction
import java.io.File
import java.nio.file.Files

/** SuspendTask's server and link-code bodies: revoking the device token (kind 0), checking a link code (kind 6). */
class SuspendTaskTest {
    /**
     * The cast treats the task as a suspend lambda with a CoroutineScope receiver so withContext
     * can run it on the IO dispatcher.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run(task: SuspendTask) = runBlocking { withContext(Dispatchers.IO, task as suspend CoroutineScope.() -> Any?) }

    @Test fun unlinkRevokesTheDeviceTokenOnTheServer() {
        val dir = Files.createTempDirectory("server").toFile().apply { File(this, "tokens").writeText("t1\nt2\n") }
        val server = CaptureServer(0, dir)
        try {
            // The server starts with t1 and t2. Revoking t1 must leave only t2 in its tokens file.
            run(SuspendTask(ApiClient(ApiHttpClient()), server.baseUrl(), "t1", null, 0.toByte()))
            assertEquals(listOf("t2"), File(dir, "tokens").readLines())
        } finally {
            server.stop()
        }
    }

    @Test fun linkCodeOfEightCharactersAfterTrimmingIsAccepted() {
        val seen = ArrayList<String>()
        val onValid = OneArgFunction { seen.add("valid:$it") }
        val onInvalid = NoArgFunction { seen.add("invalid") }
        // The padded code is eight characters once trimmed, so it is valid, and the callback still
        // gets the untrimmed text. Seven characters and null both call onInvalid.
        listOf(" AB12CD34 ", "AB12CD3", null).forEach { run(SuspendTask(it, onValid, onInvalid, null)) }
        assertEquals(listOf("valid: AB12CD34 ", "invalid", "invalid"), seen)
    }
}
