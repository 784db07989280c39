package com.fentevia.healthcoach

import com.fentevia.client.global.Injector
import com.fentevia.stubserver.StubServer
import org.junit.rules.ExternalResource

/**
 * Runs the stand-in server for one test and points the app's server setting at it, as LaunchApp does.
 */
class StubServerRule : ExternalResource() {

    lateinit var server: StubServer
        private set

    override fun before() {
        server = StubServer(0).start()
        Injector.getVidaComponent().provideGlobalConfig().setTunnelBaseUrl(server.baseUrl(), false)
    }

    override fun after() {
        server.stop()
    }
}
