/*
 * Holds the shared services that API request classes use, each filled in by the app's dependency
 * injection component when an instance is built.
 */
package com.fentevia.client.server;

import android.content.Context;

import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.Injector;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.AppTracker;
import com.fentevia.client.global.performancetracking.RestRequestTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.manager.ServerManager;

import javax.inject.Inject;

public class BaseApiRequestFields {

    @Inject
    protected AppTracker appTracker;

    @Inject
    protected Context context;

    @Inject
    protected EventTracker eventTracker;

    @Inject
    protected ExperimentClient experimentClient;

    @Inject
    protected LoginManager loginManager;

    @Inject
    protected ServerManager serverManager;

    @Inject
    protected RestRequestTracker tracker;

    /**
     * Injection happens here, and Java runs this constructor before any subclass constructor body,
     * so subclasses can already use these fields in their own constructors.
     */
    BaseApiRequestFields() {
        Injector.getVidaComponent().inject(this);
    }
}
