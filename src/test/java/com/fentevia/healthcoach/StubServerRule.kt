package com.fentevia.healthcoach

import com.fentevia.client.global.GlobalConfig
import com.fentevia.client.global.Injector
import com.fentevia.stubserver.StubServer
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/**
 * Runs the stand-in server for one test and points the app's server setting at it. The app was made before the rule
 * runs, so its DI graph is built again on that setting (the clients it made hold the address they were made with).
 */
class StubServerRule : ExternalResource() {

    lateinit var server: StubServer
        private set

    override fun before() {
        server = StubServer(0).start()
        val app = RuntimeEnvironment.getApplication() as VidaApplication
        Injector.initialize(app, GlobalConfig(app).apply { setTunnelBaseUrl(server.baseUrl(), false) })
        Injector.getVidaComponent().inject(app)
    }

    override fun after() {
        server.stop()
    }
}
