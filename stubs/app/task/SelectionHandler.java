// Stand-in for a Mobile Ads SDK internal handler held by ComponentRegistry; not the real library.
package app.task;

public final class SelectionHandler extends RegistryBoundHandler {
    public SelectionHandler(ComponentRegistry registry, int id) {
        super(registry, id);
    }
}
