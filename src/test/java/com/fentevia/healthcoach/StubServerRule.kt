package com.fentevia.healthcoach

import com.fentevia.client.global.GlobalConfig
import com.fentevia.client.global.Injector
import com.fentevia.stubserver.StubServer
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/**
 * Points the app's server setting at the stand-in server (one per test JVM; each test makes its own accounts). The app
 * was made before the rule runs, so its DI graph is built again on that setting (the clients it made hold the address
 * they were made with).
 */
class StubServerRule : ExternalResource() {

    val server: StubServer get() = shared

    override fun before() {
        val app = RuntimeEnvironment.getApplication() as VidaApplication
        Injector.initialize(app, GlobalConfig(app).apply { setTunnelBaseUrl(shared.baseUrl(), false) })
        Injector.getVidaComponent().inject(app)
    }

    private companion object {
        val shared: StubServer by lazy { StubServer(0).start() }
    }
}
