/*
 * Robolectric tests of the content home screens against the stub server. The first opens the
 * browse-content link in MessagingActivity and reads the texts of the Browse fragment. The second
 * enrols the member in the first prescribed program, opens Explore, switches to Browse, favourites
 * three cards in two bucket rows, and then reads the Favorites row. The third builds Your Program
 * tile models directly and binds one view holder twice to check its progress bar after reuse. The
 * second and third tests share one setup: fetch the prescribed programs, create an instance of the
 * first, and wait until YourProgramServiceImp's fast cache holds program data.
 */
package com.fentevia.client.contenthome.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.fentevia.client.contenthome.model.ProgramBehaviorData
import com.fentevia.client.contenthome.server.YourProgramServiceImp
import com.fentevia.client.contenthome.viewholder.ProgramBehaviorTileHolderModel
import com.fentevia.client.contenthome.viewholder.ProgramBehaviorTileViewHolder
import com.fentevia.client.global.Injector
import com.fentevia.client.habit.model.Programs
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.click
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.client.view.TrackableComponent
import com.fentevia.client.view.TrackableComponentImp
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.MessagingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BrowseContentFragmentTest {

    @get:Rule val serverRule = StubServerRule()

    /** The /browse-content link opens Explore on the server's content buckets and their cards. */
    @Test
    fun browseLinkShowsTheContentBuckets() {
        SignedInMember.signIn(serverRule.server)
        val intent = LinkTarget.BrowseContent().generateIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MessagingActivity::class.java, intent).setup().get()
        // Looks through the top-level fragments and their child fragments, since the Browse
        // fragment can be nested. It returns an empty list while the fragment is absent, so
        // polling simply continues.
        fun shown() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<BrowseContentFragment>().firstOrNull()?.view?.let { texts(it) } ?: emptyList()

        idleUntil { "Recommended for you" in shown() }
        val texts = shown()
        // The full text list is the failure message.
        assertTrue(texts.toString(), "Mindful eating basics" in texts && "Sleep better" in texts)
    }

    /** Explore opens on the member's program; on Browse the member favourites a lesson, a tool and an article, which then head the list as favourites. */
    @Test
    fun favouritedContentIsListedAsAFavourite() {
        SignedInMember.signIn(serverRule.server)
        val programs = Injector.getVidaComponent().provideProgramsRxManager()
        var prescribed: Programs? = null
        // Only results that carry programs are kept.
        programs.getProgramsForUser(true).subscribe { result -> result.toOptional()?.let { prescribed = it } }
        idleUntil { prescribed != null }
        val program = prescribed!!.programs.first()
        var enrolled = false
        // Enrols in the first prescribed program, recording whether the call succeeded.
        programs.createProgramInstance(program.uuid, null, null, program.programStyle, true).subscribe { enrolled = it.isSuccess }
        val yourProgram = Injector.getVidaComponent().provideYourProgramService() as YourProgramServiceImp
        // Both conditions are needed: Your Program content and the tile data below are read from
        // this cache.
        idleUntil { enrolled && yourProgram.yourProgramFastCache?.programData?.isNotEmpty() == true }

        val activity = Robolectric.buildActivity(MessagingActivity::class.java).setup().get()
        // The Explore action switches the bottom navigation to content home.
        activity.findViewById<View>(R.id.action_explore).performClick()
        // Each call idles the main looper for 20 ms so pending UI work runs between polls. It then
        // reads the first fragment of the type that is resumed, so a fragment from a tab that is
        // not showing is not read.
        fun shown(type: Class<*>) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)).let { activity }.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .firstOrNull { type.isInstance(it) && it.isResumed }?.view?.let { texts(it) } ?: emptyList()
        // A lesson from the member's program showing means Your Program has loaded.
        idleUntil { "2. Drink water" in shown(YourProgramFragment::class.java) }

        click(activity.window.decorView, activity.getString(R.string.content_home_tab_browse))
        idleUntil { "Mindful eating basics" in shown(BrowseContentFragment::class.java) }
        // single() asserts that exactly one Browse fragment exists among the child fragments.
        val browse = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<BrowseContentFragment>().single().requireView()
        // Depth-first search for a card container whose title matches. It returns null while the
        // card is not attached to the list.
        fun card(v: View, title: String): View? = when {
            v.id == R.id.browse_tab_card_container && v.findViewById<TextView>(R.id.content_title)?.text == title -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { card(v.getChildAt(it), title) }
            else -> null
        }
        val list = browse.findViewById<RecyclerView>(R.id.browse_recycler_view)
        // Looks only at rows currently attached to the outer list, returning that bucket's inner
        // card list, or null when the row is not laid out.
        fun row(bucket: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.bucket_title)?.text == bucket }?.findViewById<RecyclerView>(R.id.content_cards_recycler_view)
        /** The member swipes the bucket's row to the card at [position] and taps its heart. */
        fun favourite(bucket: String, position: Int, title: String) {
            // Each poll scrolls the row to the card's position until the card is attached.
            idleUntil { row(bucket)?.let { it.scrollToPosition(position); card(it, title) } != null }
            // The card is looked up again rather than kept, because recycled views can be rebound
            // between polls.
            card(row(bucket)!!, title)!!.findViewById<View>(R.id.menu_item_favorite_image).performClick()
            // The tap starts the heart animation, which holds the list still until it ends; Robolectric doesn't run it
            // as a device does, so it is ended here.
            val heart = { card(row(bucket)!!, title)!!.findViewById<LottieAnimationView>(R.id.menu_item_favorite_animation) }
            // endAnimation is called on the view's LottieDrawable, so the wait holds until the
            // animation's composition has loaded.
            idleUntil { heart().composition != null }
            (heart().drawable as LottieDrawable).endAnimation()
        }
        // Positions are within the bucket's row: the first card, then the second.
        favourite("Recommended for you", 0, "Mindful eating basics")
        favourite("Recommended for you", 1, "Box breathing")
        // The Sleep better row may lie below the screen. Each poll scrolls the outer list to its
        // last item, and the let { false } keeps the condition false until the row is found.
        idleUntil { row("Sleep better") != null || list.scrollToPosition(list.adapter!!.itemCount - 1).let { false } }
        favourite("Sleep better", 1, "Why sleep matters")

        // the favourites bucket comes in above the rows; the member scrolls up to it and along its row
        fun favourites() = list.scrollToPosition(0).let { shown(BrowseContentFragment::class.java) }.let { row("Favorites") }
            ?.let { r -> (0 until r.adapter!!.itemCount).flatMap { r.scrollToPosition(it); shown(BrowseContentFragment::class.java); texts(r) } }.orEmpty()
        // favourites() scrolls the outer list to the top, finds the Favorites row, and steps
        // through every position in it. It collects texts at each step, because only attached
        // cards have views. The wait ends once the last card favourited shows up there.
        idleUntil { "Why sleep matters" in favourites() }
        val favourites = favourites()
        // The other two favourites must be listed, and the Sleep better card that was not
        // favourited must not be.
        assertTrue(favourites.toString(), listOf("Mindful eating basics", "Box breathing").all { it in favourites } && "Your wind-down routine" !in favourites)
    }

    /** A Your Program tile view last showing a behavior without content, reused for the getting-started tile, fills its bar to the completed count. */
    @Test
    fun reusedTileFillsItsBarToTheCompletedCount() {
        SignedInMember.signIn(serverRule.server)
        val programs = Injector.getVidaComponent().provideProgramsRxManager()
        var prescribed: Programs? = null
        programs.getProgramsForUser(true).subscribe { result -> result.toOptional()?.let { prescribed = it } }
        idleUntil { prescribed != null }
        val program = prescribed!!.programs.first()
        var enrolled = false
        programs.createProgramInstance(program.uuid, null, null, program.programStyle, true).subscribe { enrolled = it.isSuccess }
        val yourProgram = Injector.getVidaComponent().provideYourProgramService() as YourProgramServiceImp
        idleUntil { enrolled && yourProgram.yourProgramFastCache?.programData?.isNotEmpty() == true }
        val data = yourProgram.yourProgramFastCache!!.programData
        // the member has completed every item of the program's getting-started content
        val done = data.map { it.copy(contentContainers = it.contentContainers.map { item -> item.copy(progress = "completed") }) }
        // Builds a tile model at position 0 with a Your Program tracking component and a no-op
        // click action.
        fun tile(behavior: ProgramBehaviorData) = ProgramBehaviorTileHolderModel(behavior, 0,
            TrackableComponentImp(TrackableComponent.Name.YOUR_PROGRAM_CELL, "your_program", emptyList()), {}, Injector.getVidaComponent().provideImageLoader())
        // A tile for the first behavior of the first program entry, which carries no content.
        val empty = tile(ProgramBehaviorData.Behavior(data.first().behaviorData.first()))
        val holder = empty.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication())) as ProgramBehaviorTileViewHolder
        // Binding the behavior first means the getting-started bind below reuses a view already
        // set up for a different tile.
        holder.bindData(empty)
        holder.bindData(tile(ProgramBehaviorData.GettingStarted(done)))
        val bar = holder.itemView.findViewById<ProgressBar>(R.id.program_behavior_progress_bar)
        // The getting-started content in the stub program holds two items. With both marked
        // completed, the bar's max and progress should both be 2.
        assertEquals(2, bar.max)
        assertEquals(2, bar.progress)
    }
}
