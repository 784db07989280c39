package com.fentevia.client.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.fentevia.client.global.VLog;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.model.FoodLogMessage;
import com.fentevia.client.model.Message;
import com.fentevia.client.model.Team;
import com.fentevia.client.model.User;
import com.fentevia.client.model.event.MessagesChangedEvent;
import com.fentevia.client.model.event.SeenLatestInboundMessageEvent;
import com.fentevia.client.util.CoalescentRunnable;
import com.fentevia.client.util.DateUtil;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.messaging.DateHeaderItem;
import com.fentevia.healthcoach.messaging.ExplanationItem;
import com.fentevia.healthcoach.messaging.FeedItem;
import com.fentevia.healthcoach.messaging.LoadOlderMessagesItem;
import com.fentevia.healthcoach.messaging.MessageItem;
import com.fentevia.healthcoach.messaging.MessageTextItem;
import com.fentevia.healthcoach.messaging.TypingUserItem;

import com.google.common.collect.Sets;
import com.google.common.collect.Lists;
import com.google.common.eventbus.EventBus;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;

public class TeamTimeline {
    private static final String LOG_TAG = "TeamTimeline";
    public static final int MINUTES_FOR_NEW_TIME = 3;
    public static final int TYPING_TIMEOUT_MILLIS = 5000;
    private static Function1<Message,Boolean> MESSAGES_FILTER = message -> {
        if(message instanceof FoodLogMessage && ((FoodLogMessage)message).getFoodLogUpdate().getUpdatedFoodLogItems().isEmpty()){
            return false;
        }
        return true;
    };
    private final Handler typingHandler = new Handler(Looper.getMainLooper());
    private UserManager userManager;
    private PaymentManager paymentManager;
    private TeamManager teamManager;
    private LoginManager loginManager;
    private ExperimentClient experimentClient;
    private final String teamResourceURI;
    private DateTime lastSeenDate;
    private final EventBus eventBus;
    private final SortedSet<Message> messages;
    private final Set<String> usersTyping;
    private boolean oldestMessageLoaded;
    private List<FeedItem> feedItemListCache;
    private boolean newUnseenInboundMessage;
    private String latestInboundMessageResourceURI;
    private UnseenMessagesChangeListener listener;
    private UnseenMessagesCountChangeListener countListener;
    private final CoalescentRunnable delayedPersist;
    private DateTime oldestMessageDate;
    private CompositeDisposable unreadMessagesBadgeDisposable;

    private DateTime lastSeenDateRedLine;

    private FeedItem redLineMessage;

    /**
     * Both last-seen dates start from the team's stored value. The red-line date then changes only
     * through updateLastSeenRedLineDate, so the "new messages" line stays in place while
     * lastSeenDate moves.
     */
    public TeamTimeline(final String teamResourceURI, final Property<List<Message>> messagesProperty,
                        final EventBus eventBus, UnseenMessagesChangeListener messagesChangeListener, UnseenMessagesCountChangeListener messagesCountChangeListener,
                        UserManager userManager, TeamManager teamManager,PaymentManager paymentManager, LoginManager loginManager, ExperimentClient experimentClient, Context context) {
        this.messages = new ConcurrentSkipListSet<>();
        this.usersTyping = Sets.newConcurrentHashSet();
        this.feedItemListCache = null;
        this.newUnseenInboundMessage = false;
        this.latestInboundMessageResourceURI = null;
        this.oldestMessageDate = null;
        this.userManager = userManager;
        this.paymentManager = paymentManager;
        this.teamManager = teamManager;
        this.loginManager = loginManager;
        this.experimentClient = experimentClient;
        this.unreadMessagesBadgeDisposable = new CompositeDisposable();
        this.redLineMessage  = new MessageTextItem(context.getString(R.string.new_messages),null);

        this.teamResourceURI = teamResourceURI;
        this.eventBus = eventBus;
        this.lastSeenDate = teamManager.getTeamFromURI(teamResourceURI).getLastSeen();
        this.lastSeenDateRedLine=   teamManager.getTeamFromURI(teamResourceURI).getLastSeen();

        this.listener = messagesChangeListener;
        this.countListener = messagesCountChangeListener;
        // Every notifyFeedItemsChanged runs this, and it writes getMessagesToSave() back into the
        // property.
        this.delayedPersist = CoalescentRunnable.withActionAndDelay(new Runnable() {
            @Override
            public void run() {
                messagesProperty.update(getMessagesToSave());
            }
        }, 1.0f);

        List<Message> initialMessages = messagesProperty.load();
        if (initialMessages != null) {

            // Local dates are reset before the oldest date is computed. Filtered-out messages
            // still count toward oldestMessageDate, because the filter is applied after.
            for(Message message: initialMessages){
                message.resetDateIfLocal();
            }
            updateOldestMessageDate(initialMessages);
            messages.addAll(CollectionsKt.filter(initialMessages, MESSAGES_FILTER));
            messagesChanged();
        }
    }

    /**
     * isEmpty() and last() are two separate calls on a concurrent set. A removal between them
     * makes last() throw, and this returns null instead.
     */
    private Message getLastMessage() {
        try {
            return messages.isEmpty() ? null : messages.last();
        }
        catch (NoSuchElementException noSuchElementException) {
            VLog.warning (LOG_TAG, "unexpectedly hit a race condition because the last message was removed", noSuchElementException);
            return null;
        }
    }

    /**
     * Persists every local message first, then at most the newest 20 non-local ones. Example: 25
     * server messages and 2 local ones give 2 local + the last 20 = 22 saved.
     */
    private List<Message> getMessagesToSave() {
        List<Message> messagesToSave = new LinkedList<>(messages);
        List<Message> localMessages = new LinkedList<>();

        Iterator<Message> iterator = messagesToSave.iterator();
        while (iterator.hasNext()) {
            Message message = iterator.next();
            if (message.isLocal()) {
                iterator.remove();
                localMessages.add(message);
            }
        }

        if (messagesToSave.size() > 20) {
            messagesToSave = messagesToSave.subList(messagesToSave.size() - 20, messagesToSave.size());
        }

        if (localMessages.isEmpty() == false) {
            localMessages.addAll(messagesToSave);
            messagesToSave = localMessages;
        }

        return messagesToSave;
    }

    /**
     * Picks from non-outbound messages only. Returns null when there are none.
     */
    private DateTime getNewestInboundMessageDate() {
        Message message = CollectionsKt.lastOrNull(CollectionsKt.filter(messages, message1 -> {
            return !message1.isOutbound(loginManager, experimentClient);
        }));
        return message == null ? null : message.getCreated();
    }

    /**
     * Names the primary coach only on single-coach teams, and falls back to "your coach" when
     * there is no primary coach.
     */
    private String getTopExplanationText() {
        final Team team = teamManager.getResourceByURI(teamResourceURI);
        User primaryCoach = team.getPrimaryCoach();
        String primaryCoachName;
        if (primaryCoach == null) {
            primaryCoachName = "your coach";
        } else {
            primaryCoachName = primaryCoach.getCoachName();
        }
        String teamTypeDesc;
        if (team.getCoaches().size() == 1) {
            teamTypeDesc = String.format("This is your feed - chat with %s now by writing a message below!", primaryCoachName);
        } else {
            teamTypeDesc = "This is your feed - chat with your team by writing a message below!";
        }
        return String.format("%s\n\n%s", paymentManager.getIntroText(primaryCoachName), teamTypeDesc);
    }

    /**
     * The old URI must be read before it is updated. The "new unseen" flag changes only when the
     * latest inbound message changes: it is true if there is a new one and false if the last
     * message is now outbound or gone.
     */
    private void messagesChanged() {
        String oldLatestInboundMessage = this.latestInboundMessageResourceURI;
        this.updateLatestInboundMessageResourceURI();
        this.updateHasUnseenMessages();
        if (!Objects.equals(oldLatestInboundMessage, this.latestInboundMessageResourceURI)) {
            this.newUnseenInboundMessage = this.latestInboundMessageResourceURI != null;
        }
    }

    /**
     * Sorted so typing rows keep a stable order between rebuilds. Zero or one users are returned
     * without copying.
     */
    private Iterable<String> sortedUsersTyping() {
        if (this.usersTyping.size() <= 1) {
            return this.usersTyping;
        } else {
            String[] users = this.usersTyping.toArray(new String[this.usersTyping.size()]);
            Arrays.sort(users);
            return Arrays.asList(users);
        }
    }

    /**
     * No messages means nothing unseen. Any messages with no last-seen date all count as unseen.
     * Otherwise only the newest inbound message is compared.
     */
    private void updateHasUnseenMessages() {

        boolean hasUnseenMessages  = false;
        if(!messages.isEmpty()){
            if(lastSeenDate == null){
                hasUnseenMessages=true;
            }
            else{
                final DateTime newestInboundMessageDate = getNewestInboundMessageDate();
                if (newestInboundMessageDate != null) {
                    hasUnseenMessages = newestInboundMessageDate.isAfter(lastSeenDate);
                }
            }
        }
        listener.onUnseenMessagesChanged(teamResourceURI, hasUnseenMessages);

        // update the unread messages badge
        unreadMessagesBadgeDisposable.clear();
        if (hasUnseenMessages) {
            // Only the first count is delivered, on the main thread. A missing count is reported
            // as 0.
            unreadMessagesBadgeDisposable.add(teamManager.getUnreadMessagesCountFromTeamCode(teamResourceURI)
                    .observeOn(AndroidSchedulers.mainThread())
                    .take(1)
                    .subscribe(count -> countListener.onUnseenMessagesCountChanged(teamResourceURI, count.getOrElse(0))));
        } else {
            countListener.onUnseenMessagesCountChanged(teamResourceURI, 0);
        }
    }

    /**
     * Only the very last message counts. If it is outbound the URI is null, even when earlier
     * inbound messages exist.
     */
    private void updateLatestInboundMessageResourceURI() {
        final Message lastMessage = this.getLastMessage();
        this.latestInboundMessageResourceURI = lastMessage == null ? null : (lastMessage.isOutbound(this.loginManager, this.experimentClient) ? null : lastMessage.getResourceURI());
    }

    private void updateOldestMessageDate(Collection<Message> messages) {
        for(Message message: messages){
            updateOldestMessageDate(message);
        }
    }

    /**
     * The date only ever moves earlier, and local messages are ignored. While the field is null,
     * Joda treats a null argument as "now", so the first past message sets it.
     */
    private void updateOldestMessageDate(Message message) {
        if (!message.isLocal()) {
            if (message.getCreated().isBefore(this.oldestMessageDate)) {
                this.oldestMessageDate = message.getCreated();
            }

        }
    }

    /**
     * Notifies only on a real change, so repeated calls don't rebuild the feed.
     */
    private void updateUserIsTyping(String userResourceURI, boolean typing) {
        if (typing && !this.usersTyping.contains(userResourceURI)) {
            this.usersTyping.add(userResourceURI);
            this.notifyFeedItemsChanged();
        } else if (!typing && this.usersTyping.contains(userResourceURI)) {
            this.usersTyping.remove(userResourceURI);
            this.notifyFeedItemsChanged();
        }
    }

    /**
     * The oldest date is updated even for messages that are filtered out or already present. On a
     * real add, the sender's typing row is dropped.
     */
    public synchronized boolean addMessage(Message message) {
        boolean changed = false;
        this.updateOldestMessageDate(message);
        if (MESSAGES_FILTER.invoke(message)) {
            changed = this.messages.add(message);
        }

        if (changed) {
            this.messagesChanged();
            String senderUserResourceURI = message.getSender().getResourceURI();
            this.usersTyping.remove(senderUserResourceURI);
            this.notifyFeedItemsChanged();
        }

        return changed;
    }

    /**
     * retryDownloadMessages is true only the first time the oldest-loaded flag flips. The feed is
     * then rebuilt even for an empty batch, so the top item switches to the explanation.
     */
    public synchronized boolean addMessages(Collection<Message> addedMessages, boolean isOldestMessageLoaded) {
        boolean hasChange = false;
        boolean retryDownloadMessages = isOldestMessageLoaded && !this.oldestMessageLoaded;
        this.oldestMessageLoaded |= isOldestMessageLoaded;
        this.updateOldestMessageDate(addedMessages);
        if (!addedMessages.isEmpty()) {
            SortedSet<Message> addedMessagesSet = new ConcurrentSkipListSet<>(addedMessages);
            // Existing messages that sort within the batch's first..last range are dropped, so the
            // batch replaces that window. A batch that only removes returns false.
            messages.removeAll(CollectionsKt.filter(messages, message ->
                    message.compareTo(addedMessagesSet.first()) >= 0 && message.compareTo(addedMessagesSet.last()) <= 0));
            hasChange = this.messages.addAll(CollectionsKt.filter(addedMessagesSet,MESSAGES_FILTER));
        }

        if (!addedMessages.isEmpty() || retryDownloadMessages) {
            this.messagesChanged();
            this.notifyFeedItemsChanged();
        }

        return hasChange;
    }


    /**
     * Built lazily and kept until notifyFeedItemsChanged clears the cache. Capacity allows for
     * about one header per message.
     */
    public List<FeedItem> getFeedItems() {
        if (this.feedItemListCache == null) {
            List<FeedItem> feedItems = Lists.newArrayListWithCapacity(this.messages.size() * 2);
            if (this.oldestMessageLoaded) {
                feedItems.add(new ExplanationItem(this.getTopExplanationText()));
            } else {
                feedItems.add(new LoadOlderMessagesItem(this.teamResourceURI));
            }

            DateTime prevMessageDate = null;
            String prevMessageSenderUuid = null;
            Integer lastMessageItemIndex = null;

            for (Message currMessage : messages) {
                // A header is added whenever the local day changes from the previous non-alert
                // message.
                if ((prevMessageDate == null) || currMessage.getCreated().toLocalDate().isAfter(prevMessageDate.toLocalDate())) {
                    feedItems.add(new DateHeaderItem((currMessage.getCreated())));
                }

                // Alerts don't update the previous sender or date, so grouping continues across
                // them.
                if (Objects.equals(currMessage.getDisplayType(), "alert")) {
                    feedItems.add(new MessageTextItem(currMessage.getText(),currMessage));
                } else {
                     DateTime currMessageDate = currMessage.getCreated();
                    String currMessageSenderUuid = currMessage.getSender().getUuid();

                    // Add the red line before the first unseen inbound message
                    if(!currMessage.isOutbound(loginManager,experimentClient) && !feedItems.contains(redLineMessage) && currMessage.getCreated().isAfter(lastSeenDateRedLine)) {
                        feedItems.add(redLineMessage);
                    }

                    // Groups same sender, same day and under 3 minutes after the previous message.
                    // Example: 10:00, 10:02 and 10:04 all group, because each is compared with the
                    // one before it.
                    if (currMessageSenderUuid != null
                            && currMessageSenderUuid.equals(prevMessageSenderUuid)
                            && prevMessageDate != null
                            && currMessageDate.toLocalDate().equals(prevMessageDate.toLocalDate())
                            && currMessageDate.isBefore(prevMessageDate.plusMinutes(3))) {
                        // Message is from same user
                        feedItems.add(new MessageItem(currMessage,false,false));
                        lastMessageItemIndex = feedItems.size()-1;
                    } else {
                        // Message is from a new user. Override the previous MessageItem's showTime, to be visible
                        if (!(lastMessageItemIndex == null) && feedItems.get(lastMessageItemIndex) instanceof MessageItem){
                                MessageItem oldMessageFOr = (MessageItem)feedItems.get(lastMessageItemIndex);
                                feedItems.remove((int)lastMessageItemIndex);
                                feedItems.add((int)lastMessageItemIndex, new MessageItem(oldMessageFOr.getMessage(), oldMessageFOr.isShowSender(), true));
                        }
                        feedItems.add(new MessageItem(currMessage, true, false));
                        lastMessageItemIndex = feedItems.size()-1;
                    }

                    prevMessageDate = currMessageDate;
                    prevMessageSenderUuid = currMessageSenderUuid;
                    }
                }

            // Set the last message item's showTime to true
            if (!(lastMessageItemIndex == null) && feedItems.get(lastMessageItemIndex) instanceof MessageItem){
                MessageItem oldMessageFOr = (MessageItem)feedItems.get(lastMessageItemIndex);
                feedItems.remove((int)lastMessageItemIndex);
                feedItems.add((int)lastMessageItemIndex, new MessageItem(oldMessageFOr.getMessage(), oldMessageFOr.isShowSender(), true));
            }

            Iterator<String> typingIterator = this.sortedUsersTyping().iterator();

            while(typingIterator.hasNext()) {
                String userResourceURI = typingIterator.next();
                User user = userManager.getResourceByURI(userResourceURI);
                // Typing users missing from the user cache are skipped.
                if (user != null) {
                    feedItems.add(new TypingUserItem(user));
                }
            }

            this.feedItemListCache = Collections.unmodifiableList(feedItems);
        }

        return this.feedItemListCache;
    }


    public DateTime getNewestMessageDate() {
        Message message = this.getLastMessage();
        return message == null ? null : message.getCreated();
    }

    public DateTime getOldestMessageDate() {
        return this.oldestMessageDate;
    }

    public boolean hasNewUnseenInboundMessage() {
        return this.newUnseenInboundMessage;
    }

    /**
     * Clears the cache before posting, so listeners that call getFeedItems get a rebuilt list.
     */
    public void notifyFeedItemsChanged() {
        this.feedItemListCache = null;
        this.eventBus.post(new MessagesChangedEvent(this.teamResourceURI));
        this.delayedPersist.run();
    }

    /**
     * Recomputes over the remaining messages. Since the date only moves earlier, removing the
     * oldest message doesn't move it later.
     */
    public synchronized boolean removeMessage(Message message) {
        boolean changed = this.messages.remove(message);
        updateOldestMessageDate(messages);
        if (changed) {
            this.messagesChanged();
            this.notifyFeedItemsChanged();
        }

        return changed;
    }

    /**
     * Acts only for the current latest inbound message, so stale URIs are ignored. Last-seen
     * becomes now, not the message's date.
     */
    public void setHasSeenInboundMessage(String messageResourceURI) {
        if (this.newUnseenInboundMessage && messageResourceURI != null && messageResourceURI.equals(this.latestInboundMessageResourceURI)) {
            this.newUnseenInboundMessage = false;
            this.lastSeenDate = DateUtil.getDateTimeNow();
            this.updateHasUnseenMessages();
            this.eventBus.post(new SeenLatestInboundMessageEvent(this.teamResourceURI));
        }
    }

    public void updateLastSeenDate() {
        this.lastSeenDate = DateUtil.getDateTimeNow();
        this.updateHasUnseenMessages();
    }

    /**
     * Copies lastSeenDate, so call updateLastSeenDate first to move the red line past what was
     * read.
     */
    public void updateLastSeenRedLineDate() {
        this.lastSeenDateRedLine = this.lastSeenDate;
        this.notifyFeedItemsChanged();
    }

    public void userIsTyping(String userResourceURI) {
        // Interned so every call passes the same instance as the Handler token.
        // removeCallbacksAndMessages matches tokens by identity.
        final String internedUserResourceURI = userResourceURI.intern();
        synchronized(this.typingHandler) {
            // The add runs later on the main looper, so quick repeat calls may post it twice.
            // updateUserIsTyping ignores the duplicate.
            if (!this.usersTyping.contains(internedUserResourceURI)) {
                this.typingHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        TeamTimeline.this.updateUserIsTyping(internedUserResourceURI, true);
                    }
                });
            }

            // Each call cancels the pending "stopped typing" runnable and reposts it, so typing
            // ends 5000 ms after the last call.
            this.typingHandler.removeCallbacksAndMessages(internedUserResourceURI);
            this.typingHandler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    TeamTimeline.this.updateUserIsTyping(internedUserResourceURI, false);
                }
            }, internedUserResourceURI, SystemClock.uptimeMillis() + TeamTimeline.TYPING_TIMEOUT_MILLIS);
        }
    }
}
