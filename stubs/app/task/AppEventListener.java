// Stand-in for the Mobile Ads SDK's app event listener; not the real library.
package app.task;

public interface AppEventListener {
    void onAppEvent(String name, String data);
}
