package com.garlelio.customer

import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.security.cert.Certificate
import javax.net.ssl.HttpsURLConnection

/**
 * The host's link to the Pushy stand-in: the SDK opens its API over TLS only (it casts to
 * HttpsURLConnection), so its enterprise endpoint is set to "standin://host:port/pushy" and this
 * handler carries those requests over plain HTTP to the backend stand-in.
 */
object PushyLink {
    const val PROTOCOL = "standin"

    fun install() {
        try {
            URL.setURLStreamHandlerFactory { protocol -> if (protocol == PROTOCOL) Handler() else null }
        } catch (alreadySet: Error) {
            // Set once per JVM; an earlier test's factory forwards the same way.
        }
    }

    /** The enterprise endpoint for a stand-in whose Pushy base URL is httpUrl. */
    fun endpoint(httpUrl: String) = httpUrl.replaceFirst("http://", "$PROTOCOL://")

    private class Handler : URLStreamHandler() {
        override fun openConnection(url: URL): URLConnection = Forwarding(url)
    }

    private class Forwarding(url: URL) : HttpsURLConnection(url) {
        private var target: HttpURLConnection? = null

        private fun target(): HttpURLConnection = target ?: (URL("http", url.host, url.port, url.file)
            .openConnection() as HttpURLConnection).also {
            it.requestMethod = method
            it.doOutput = doOutput
            it.connectTimeout = connectTimeout
            it.readTimeout = readTimeout
            for ((key, values) in requestProperties) values.forEach { value -> it.addRequestProperty(key, value) }
            target = it
        }

        override fun connect() {
            target().connect()
            connected = true
        }

        override fun getOutputStream(): OutputStream = target().outputStream
        override fun getInputStream(): InputStream = target().inputStream
        override fun getErrorStream(): InputStream? = target().errorStream
        override fun getResponseCode(): Int = target().responseCode
        override fun disconnect() { target?.disconnect() }
        override fun usingProxy() = false
        override fun getCipherSuite() = "TLS_STAND_IN"
        override fun getLocalCertificates(): Array<Certificate>? = null
        override fun getServerCertificates(): Array<Certificate> = emptyArray()
    }
}
