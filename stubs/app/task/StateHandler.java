// Stand-in for a Mobile Ads SDK internal handler held by ComponentRegistry; not the real library.
package app.task;

public final class StateHandler extends RegistryBoundHandler {
    public StateHandler(ComponentRegistry registry, int id) {
        super(registry, id);
    }
}
