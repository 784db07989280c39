// Stand-in for Twilio Video (stubs/twilio-video): the member's side of a room: the tracks it publishes and unpublishes,
// each publication reported to its listener on the room's looper.
package com.twilio.video;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Keeps one list of publications per kind of track, all guarded by the instance lock; a publish
 * adds an entry and posts the matching published callback to the handler, which calls whatever
 * listener is set when it runs. A publish returns false and reports nothing after leave, for a
 * released track or for a track already published. Unlike the SDK, this stub never reports a
 * failed publication or a change in network quality.
 */
public class LocalParticipant {
    public interface Listener {
        void onAudioTrackPublished(LocalParticipant localParticipant, LocalAudioTrackPublication publication);

        void onAudioTrackPublicationFailed(LocalParticipant localParticipant, LocalAudioTrack track, TwilioException e);

        void onVideoTrackPublished(LocalParticipant localParticipant, LocalVideoTrackPublication publication);

        void onVideoTrackPublicationFailed(LocalParticipant localParticipant, LocalVideoTrack track, TwilioException e);

        void onDataTrackPublished(LocalParticipant localParticipant, LocalDataTrackPublication publication);

        void onDataTrackPublicationFailed(LocalParticipant localParticipant, LocalDataTrack track, TwilioException e);

        default void onNetworkQualityLevelChanged(LocalParticipant localParticipant, NetworkQualityLevel level) {
        }
    }

    private final Handler handler;
    private final String sid = "PA" + UUID.randomUUID().toString().replace("-", "");
    private final List<LocalAudioTrackPublication> audioTracks = new ArrayList<>();
    private final List<LocalVideoTrackPublication> videoTracks = new ArrayList<>();
    private final List<LocalDataTrackPublication> dataTracks = new ArrayList<>();
    private volatile Listener listener;
    private boolean inRoom = true;

    LocalParticipant(Handler handler) {
        this.handler = handler;
    }

    public String getSid() {
        return sid;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public synchronized List<LocalVideoTrackPublication> getLocalVideoTracks() {
        return new ArrayList<>(videoTracks);
    }

    /** The audio tracks of the connect options are published on joining. */
    synchronized boolean publish(LocalAudioTrack track) {
        if (!inRoom || track.isReleased() || published(audioTracks, track)) {
            return false;
        }
        LocalAudioTrackPublication publication = new LocalAudioTrackPublication(track);
        audioTracks.add(publication);
        report(listener -> listener.onAudioTrackPublished(this, publication));
        return true;
    }

    /**
     * The publication options, the track priority among them, are ignored here, whereas the SDK
     * publishes the track with that priority.
     */
    public synchronized boolean publishTrack(LocalVideoTrack track, LocalTrackPublicationOptions options) {
        if (!inRoom || track.isReleased() || published(videoTracks, track)) {
            return false;
        }
        LocalVideoTrackPublication publication = new LocalVideoTrackPublication(track);
        videoTracks.add(publication);
        report(listener -> listener.onVideoTrackPublished(this, publication));
        return true;
    }

    public synchronized boolean publishTrack(LocalDataTrack track, LocalTrackPublicationOptions options) {
        if (!inRoom || track.isReleased() || published(dataTracks, track)) {
            return false;
        }
        LocalDataTrackPublication publication = new LocalDataTrackPublication(track);
        dataTracks.add(publication);
        report(listener -> listener.onDataTrackPublished(this, publication));
        return true;
    }

    public synchronized boolean unpublishTrack(LocalAudioTrack track) {
        return audioTracks.removeIf(p -> p.track == track);
    }

    public synchronized boolean unpublishTrack(LocalVideoTrack track) {
        return videoTracks.removeIf(p -> p.track == track);
    }

    public synchronized boolean unpublishTrack(LocalDataTrack track) {
        return dataTracks.removeIf(p -> p.track == track);
    }

    /** The room was left: every publication ends. */
    synchronized void leave() {
        inRoom = false;
        audioTracks.clear();
        videoTracks.clear();
        dataTracks.clear();
    }

    private static boolean published(List<? extends LocalTrackPublication> publications, Object track) {
        for (LocalTrackPublication publication : publications) {
            if (publication.track == track) {
                return true;
            }
        }
        return false;
    }

    private interface Report {
        void to(Listener listener);
    }

    private void report(Report report) {
        handler.post(() -> {
            Listener current = listener;
            if (current != null) {
                report.to(current);
            }
        });
    }
}
