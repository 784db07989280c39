package com.fentevia.client.manager;

import com.google.common.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Base of the managers that talk over the app's event bus: keeps the bus for posting, and
 * registers the manager so its @Subscribe handlers receive events.
 */
public abstract class BaseManager {
    protected EventBus eventBus;

    protected BaseManager() {
    }

    protected BaseManager(EventBus eventBus) {
        setEventBus(eventBus);
    }

    @Inject
    public void setEventBus(EventBus eventBus) {
        this.eventBus = eventBus;
        eventBus.register(this);
    }
}
