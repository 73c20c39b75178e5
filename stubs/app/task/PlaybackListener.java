// Stand-in for a Mobile Ads SDK internal (bundled media player) playback listener; not the real library.
package app.task;

public interface PlaybackListener {
    void onEventData(EventData data);
}
