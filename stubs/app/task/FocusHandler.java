// Stand-in for a Mobile Ads SDK internal handler held by ComponentRegistry; not the real library.
package app.task;

public final class FocusHandler extends RegistryBoundHandler {
    public FocusHandler(ComponentRegistry registry, int id) {
        super(registry, id);
    }
}
