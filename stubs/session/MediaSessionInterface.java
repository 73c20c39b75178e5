// Stand-in for a Play services measurement interface (the one app.media.ForwardingMediaSession forwards);
// not the real library.
package session;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MediaSessionInterface {
    void sendCommand(String value);

    long getPosition();

    void sendCustomAction(String first, String second, Bundle bundle);

    List getPlaybackQueue(String first, String second);

    Map getOptions(String first, String second, boolean flag);

    String getPackageName();

    void setExtras(Bundle bundle);

    void sendMessage(String first, String second, Bundle bundle);

    String getTitle();

    String getSubtitle();

    String getDescription();

    void setTag(String value);

    int getIndex(String value);
}
