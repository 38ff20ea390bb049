package com.tornetec.android.afpress

import java.io.File
import java.net.URI
import java.nio.file.Files
import org.junit.rules.ExternalResource
import standin.StandInServer

/**
 * Starts the stand-in server (stubs/server) on the port that the app's base-URL resources name
 * (the `standin.url` setting), on a fresh copy of the seed data, and sets the native stand-in's
 * credentials to the ones the seed expects.
 */
class StandInServerRule : ExternalResource() {

    lateinit var server: StandInServer
    lateinit var data: File

    override fun before() {
        System.setProperty("afpress.travelApiKey", "standin-travel-key")
        System.setProperty("afpress.travelApiSecret", "standin-travel-secret")
        System.setProperty("afpress.evdarixBasicAuth", "standin-press-auth")
        System.setProperty("afpress.evdarixPointOfSale", "standin-pos")
        data = StandInServer.copyData(File("stubs/server/data"), Files.createTempDirectory("standin").toFile())
        val port = URI(System.getProperty("standin.url", "http://localhost:8765")).port
        server = StandInServer.start(port, data)
    }

    override fun after() {
        server.stop()
        data.deleteRecursively()
    }
}
