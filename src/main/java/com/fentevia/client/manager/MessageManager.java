/*
 * Keeps one TeamTimeline per team resource URI and sends message adds, removals, seen marks and
 * feed reads to the matching timeline; batches are grouped by team first. Timelines are created
 * lazily in getTeamTimeline using a double-checked lock over a concurrent map, and each one is
 * backed by that team's messages property from PersistenceManager. Every timeline receives two
 * callbacks that write per-team unseen flags and counts into BehaviorSubjects, which callers
 * observe through getHasUnseenMessages and getUnseenMessagesCount. The event bus must be injected
 * before the first timeline is built, because the eventBus field is passed into each timeline.
 */
package com.fentevia.client.manager;

import android.content.Context;

import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.model.Message;
import com.fentevia.client.model.event.OnlineStatusUpdatedEvent;
import com.fentevia.healthcoach.messaging.FeedItem;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimaps;
import com.google.common.eventbus.Subscribe;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

/*
 * Encapsulates logic around unseen messages and message timelines
 */
public class MessageManager extends BaseManager {

    private final static String LOG_TAG = "MessageManager";

    /**
     * TEAM extracts a message's team URI; addMessages uses it as the grouping key.
     */
    public static class FUNCTION {
        public static final Function<Message, String> TEAM = new Function<Message, String>() {
            @Override
            public String apply(Message input) {
                return input.getTeamResourceURI();
            }
        };
    }

    /**
     * A concurrent map lets the unlocked first read in getTeamTimeline run safely alongside puts
     * that are made under the lock.
     */
    private final Map<String, TeamTimeline> timelines = Maps.newConcurrentMap();

    /**
     * Holds the latest map from team URI to has-unseen flag. New subscribers receive the current
     * map straight away, and nothing is emitted before the first update.
     */
    private BehaviorSubject<Map<String, Boolean>> unseenMessagesSubject = BehaviorSubject.create();

    /**
     * Latest map from team URI to unseen count; getUnseenMessagesCount derives each team's count
     * from it.
     */
    private BehaviorSubject<Map<String, Integer>> unseenMessagesCountSubject = BehaviorSubject.create();

    private PersistenceManager persistenceManager;
    private LoginManager loginManager;
    private ExperimentClient experimentClient;
    private UserManager userManager;
    private TeamManager teamManager;
    private PaymentManager paymentManager;
    public Context context;

    public MessageManager(
            PersistenceManager persistenceManager,
            LoginManager loginManager,
            ExperimentClient experimentClient,
            UserManager userManager,
            TeamManager teamManager,
            PaymentManager paymentManager,
            Context context) {
        this.persistenceManager = persistenceManager;
        this.loginManager = loginManager;
        this.experimentClient = experimentClient;
        this.userManager = userManager;
        this.teamManager = teamManager;
        this.paymentManager = paymentManager;
        this.context = context;
    }

    /**
     * Passed to each TeamTimeline as a callback. It starts a new map only before the first
     * emission; after that, the map held by the subject is changed in place and emitted again.
     */
    private void updateUnseenMessages(String teamResourceURI, Boolean hasUnseenMessages) {
        Map<String, Boolean> unseenMessages = unseenMessagesSubject.getValue();
        if (unseenMessages == null) {
            unseenMessages = new HashMap<>();
        }

        unseenMessages.put(teamResourceURI, hasUnseenMessages);
        unseenMessagesSubject.onNext(unseenMessages);
    }

    /**
     * Count counterpart of updateUnseenMessages, used the same way: it creates the map on the
     * first call and then mutates and re-emits that same map.
     */
    private void updateUnseenMessagesCount(String teamResourceURI, Integer unseenMessagesCount) {
        Map<String, Integer> unseenMessagesCounts = unseenMessagesCountSubject.getValue();
        if (unseenMessagesCounts == null) {
            unseenMessagesCounts = new HashMap<>();
        }

        unseenMessagesCounts.put(teamResourceURI, unseenMessagesCount);
        unseenMessagesCountSubject.onNext(unseenMessagesCounts);
    }

    /**
     * Holds the manager's lock, the same lock getTeamTimeline takes when it creates a timeline,
     * and returns whatever the timeline reports for the add.
     */
    public synchronized boolean addMessage(Message message) {
        return getTeamTimeline(message.getTeamResourceURI()).addMessage(message);
    }

    public synchronized boolean addMessages(Collection<Message> messages, boolean saveToDisk) {
        boolean newMessagesAdded = false;
        // Groups the messages by team URI and keeps their input order within each team. A message
        // with a null team URI makes Multimaps.index throw, because the resulting multimap rejects
        // null keys.
        ImmutableListMultimap<String, Message> byTeam = Multimaps.index(messages, MessageManager.FUNCTION.TEAM);
        for (String teamResourceURI : byTeam.keySet()) {
            ImmutableList<Message> teamMessages = byTeam.get(teamResourceURI);
            // The non-short-circuit |= adds every team's batch even after an earlier team has
            // reported new messages. Example: team A returns false and team B returns true, so the
            // result is true. An empty collection returns false.
            newMessagesAdded |= getTeamTimeline(teamResourceURI).addMessages(teamMessages, saveToDisk);
        }
        return newMessagesAdded;
    }

    public List<FeedItem> getFeedItemsForTeam(String teamResourceURI) {
        return getTeamTimeline(teamResourceURI).getFeedItems();
    }

    public Observable<Map<String, Boolean>> getHasUnseenMessages() {
        return unseenMessagesSubject.hide();
    }

    public TeamTimeline getTeamTimeline(String teamResourceURI) {
        // A null URI throws NullPointerException here, before the map lookup.
        Preconditions.checkNotNull(teamResourceURI);

        TeamTimeline messages = timelines.get(teamResourceURI);
        if (messages == null) {
            // Second lookup under the lock, so two threads that miss at the same moment cannot
            // both build a timeline for the same team.
            synchronized (this) {
                messages = timelines.get(teamResourceURI);
                if (messages == null) {
                    // Each team's timeline reads and writes its own persisted message list.
                    Property<List<Message>> prop = persistenceManager.getMessagesProperty(teamResourceURI);
                    messages = new TeamTimeline(
                            teamResourceURI,
                            prop,
                            eventBus,
                            this::updateUnseenMessages,
                            this::updateUnseenMessagesCount,
                            userManager,
                            teamManager,
                            paymentManager,
                            loginManager,
                            experimentClient,
                            context);
                    // The put happens only after the timeline is fully constructed, so unlocked
                    // readers never find a partly built one.
                    timelines.put(teamResourceURI, messages);
                }
            }
        }
        return messages;
    }

    public Observable<Integer> getUnseenMessagesCount(String teamResourceURI) {
        // A team with no recorded count maps to 0. Example: if the map is {A: 3}, asking for B
        // emits 0. Nothing is emitted until some team's count has been set at least once.
        return unseenMessagesCountSubject.map(teamUnseenMessageCounts -> {
            Integer unseenCount = teamUnseenMessageCounts.get(teamResourceURI);
            if (unseenCount != null) {
                return unseenCount;
            }
            return 0;
        });
    }

    public void hasSeenMessage(Message msg) {
        // Only inbound messages are marked as seen; isOutbound decides the direction using login
        // and experiment state. The call creates the team's timeline if it does not exist yet.
        if (!msg.isOutbound(loginManager, experimentClient)) {
            getTeamTimeline(msg.getTeamResourceURI())
                    .setHasSeenInboundMessage(msg.getResourceURI());
        }
    }

    @Subscribe
    public void onOnlineStatusUpdated(OnlineStatusUpdatedEvent event) {
        // Only timelines that already exist are refreshed; teams that have never been accessed are
        // skipped.
        for (TeamTimeline timeline : timelines.values()) {
            timeline.notifyFeedItemsChanged();
        }
    }

    /**
     * Synchronized like the add methods, so removals and additions for the same manager never
     * interleave.
     */
    public synchronized boolean removeMessage(Message message) {
        return getTeamTimeline(message.getTeamResourceURI()).removeMessage(message);
    }

}
