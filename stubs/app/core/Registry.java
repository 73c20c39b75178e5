// Stand-in for the Mobile Ads SDK's internal component registry; not the real library.
package app.core;

import app.task.SharedComponent;

public final class Registry {
    public static final Registry instance = new Registry();

    public final SharedComponent component = new SharedComponent();

    private Registry() {
    }
}
