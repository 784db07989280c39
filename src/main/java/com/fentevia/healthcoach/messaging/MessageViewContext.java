/*
 * Defines the callbacks a message view uses to reach the screen that hosts it: a touch starting,
 * retrying a message, opening pickers, players and overlays, and showing profiles or content
 * cards. Delegate wraps another implementation and forwards every call unchanged. It passes
 * arguments straight through and returns the wrapped result. A subclass can therefore override
 * only the callbacks it needs to change, and the rest keep going to the wrapped context. No state
 * is kept beyond that one wrapped reference.
 */
package com.fentevia.healthcoach.messaging;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.eventtracking.VideoScreenTracker;
import com.fentevia.client.model.ContentCardMessage;
import com.fentevia.client.model.ImageMessage;
import com.fentevia.client.model.Message;
import com.fentevia.client.model.type.TeamType;

public interface MessageViewContext {

    void onTouchStarted();

    void askToRetry(@NonNull Message message);

    Activity getActivity();

    void showProfilePictureChooser();

    void playVideo(@NonNull Uri videoUri,
                   @Nullable String exerciseName,
                   @Nullable String exerciseLevel,
                   @NonNull VideoScreenTracker.VideoType videoType);

    void onAttachPhoto(@NonNull String filePath);

    void displayImageOverlay(@NonNull ImageMessage imageMessage);

    void showCoachProfile(@NonNull String defaultConversationId, @NonNull TeamType teamType);

    void displayContentCard(@NonNull ContentCardMessage message,
                            @NonNull String optInKey,
                            @NonNull String optOutKey);

    /**
     * Delegates all interface calls to the provided interface.
     */
    class Delegate implements MessageViewContext {

        /**
         * Set once by the constructor and never replaced. A null here is not rejected, so every
         * forwarded call would then throw NullPointerException.
         */
        private final MessageViewContext delegate;

        /**
         * The class is not final, so a subclass can pass the real context here, override selected
         * methods and call super wherever it still wants the plain forwarding.
         */
        public Delegate(MessageViewContext delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onTouchStarted() {this.delegate.onTouchStarted(); }

        @Override
        public void askToRetry(@NonNull Message message) {
            this.delegate.askToRetry(message);
        }

        @Override
        public Activity getActivity() {
            // Returns the wrapped context's result as it is. No nullability is declared on this
            // method, so callers get whatever the wrapped context gives back.
            return this.delegate.getActivity();
        }

        @Override
        public void showProfilePictureChooser() {
            this.delegate.showProfilePictureChooser();
        }

        @Override
        public void playVideo(@NonNull Uri videoUri,
                       @Nullable String exerciseName,
                       @Nullable String exerciseLevel,
                       @NonNull VideoScreenTracker.VideoType videoType) {
            this.delegate.playVideo(videoUri, exerciseName, exerciseLevel, videoType);
        }

        @Override
        public void onAttachPhoto(@NonNull String filePath) {
            this.delegate.onAttachPhoto(filePath);
        }

        @Override
        public void displayImageOverlay(@NonNull ImageMessage imageMessage) {
            this.delegate.displayImageOverlay(imageMessage);
        }

        @Override
        public void showCoachProfile(@NonNull String defaultConversationId, @NonNull TeamType teamType) {
            this.delegate.showCoachProfile(defaultConversationId, teamType);
        }

        @Override
        public void displayContentCard(@NonNull ContentCardMessage message,
                                       @NonNull String optInKey,
                                       @NonNull String optOutKey) {
            this.delegate.displayContentCard(message, optInKey, optOutKey);
        }
    }

}
