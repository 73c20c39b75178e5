// Stand-in for a Mobile Ads SDK internal handler held by app.task.ComponentRegistry; not the real library.
package app.core;

import app.task.ComponentRegistry;
import app.task.RegistryBoundHandler;

public final class RegistryHandler extends RegistryBoundHandler {
    public RegistryHandler(ComponentRegistry registry) {
        super(registry, 0);
    }
}
