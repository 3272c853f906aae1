/*
 * Starts a node server before each test and stops it after, so every test begins against a freshly
 * started process.
 */
package com.syretro.frontdesk

import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import java.net.URI
import java.net.URL

/** This test's own instance of the back-end stand-in (stubs/server.js), on the port of the app's setting. */
class Backend : ExternalResource() {
    private lateinit var node: Process
    lateinit var baseUrl: String

    override fun before() {
        baseUrl = RuntimeEnvironment.getApplication().getString(R.string.api_base_url)
        node = ProcessBuilder("node", "stubs/server.js", URI(baseUrl).port.toString()).redirectErrorStream(true).start()
        // readLine blocks until the server prints its first line, so tests begin only after the
        // server has reported.
        node.inputStream.bufferedReader().readLine()
    }

    override fun after() {
        node.destroy()
        node.waitFor()
    }

    fun guestLogsJson() = URL(baseUrl + "api/guest-logs").readText()
}
