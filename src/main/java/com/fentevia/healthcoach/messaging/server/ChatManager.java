package com.fentevia.healthcoach.messaging.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.manager.ServerManager;
import com.fentevia.client.model.Result;
import com.fentevia.client.teams.Team;
import com.fentevia.healthcoach.messaging.model.AttachmentInfo;

import java.util.List;

import io.getstream.chat.android.client.models.Attachment;
import io.reactivex.Observable;

/**
 * The signed-in user's chat: the connection of the chat client, the user's chat channels as teams, their unread
 * counts, and the signed URLs of attachments kept in private storage ("gs:" references).
 */
public interface ChatManager {

    /** Connects the signed-in user to chat; does nothing while connected or connecting, or with no user. */
    void connect();

    /** The user's chat channels as teams; the latest list first, then every change. */
    @NonNull
    Observable<Result<List<Team>>> getTeams();

    /** The unread messages of all the user's channels; the latest count first, then every change. */
    @NonNull
    Observable<Integer> getUnreadCount();

    /** The unread messages of one team as last heard. */
    int readUnreadCount(@NonNull Team team);

    /** Emits true each time the chat client has connected. */
    @NonNull
    Observable<Boolean> getChatConnectedObservable();

    /** The chat connection in the terms of the app's own socket: connecting, connected or not connected. */
    @NonNull
    Observable<ServerManager.ConnectionState> getChatClientState();

    /** Emits each attachment info (signed URL, placeholder or failure) as it changes. */
    @NonNull
    Observable<AttachmentInfo> getAttachmentInfoUpdated();

    /** Whether replies are shown only inside their threads (the chat setting). */
    boolean isMessageFilterEnabled();

    /**
     * The info of a signed attachment: its signed URL when known and still valid, otherwise a placeholder while the
     * URL is asked for. Null for attachments that need no signing.
     */
    @Nullable
    AttachmentInfo getAttachmentInfo(@NonNull Attachment attachment);

    /** Saves the attachment's file to the device's downloads. */
    void downloadAttachment(@NonNull Attachment attachment);

    /** Forgets every signed URL, so each is asked for again. */
    void clearAttachmentInfoCache();
}
