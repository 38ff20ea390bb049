package com.tornetec.android.afpress

import java.io.File
import java.net.URI
import java.nio.file.Files
import org.junit.rules.ExternalResource
import standin.StandInServer

/**
 * Starts the stand-in server (stubs/server) on the port that the app's base-URL resources name
 * (the `standin.url` setting), on a fresh copy of the seed data. The native stand-in's credentials,
 * the ones the seed expects, are settings of the test run (pom.xml's afpress.* properties), since
 * App reads them in onCreate, before any rule runs.
 */
class StandInServerRule : ExternalResource() {

    lateinit var server: StandInServer
    lateinit var data: File

    override fun before() {
        data = StandInServer.copyData(File("stubs/server/data"), Files.createTempDirectory("standin").toFile())
        val port = URI(System.getProperty("standin.url", "http://localhost:8765")).port
        server = StandInServer.start(port, data)
    }

    override fun after() {
        server.stop()
        data.deleteRecursively()
    }
}
