package com.fentevia.client.view

import androidx.fragment.app.Fragment
import com.fentevia.client.eventtracking.ComponentViewEvent
import com.fentevia.client.eventtracking.EventCategory
import com.fentevia.client.eventtracking.EventTracker
import javax.inject.Inject

/**
 * A fragment that is a tracked component of a screen: each time it starts while shown it reports
 * a component view. Subclasses name the component and its container; section and list index and
 * the extra contexts are empty unless they give them.
 */
abstract class ComponentTrackingFragment : Fragment(), TrackableComponent {

    @Inject
    lateinit var eventTracker: EventTracker

    override val trackingContexts: List<VidaContext>
        get() = emptyList()

    override val sectionIndex: Int?
        get() = null

    override val listIndex: Int?
        get() = null

    override fun onStart() {
        super.onStart()
        if (!isHidden) {
            trackComponentView()
        }
    }

    fun trackComponentView() {
        eventTracker.trackVidaEvent(ComponentViewEvent(this), EventCategory.INTERACTION)
    }
}
