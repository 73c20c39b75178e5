// Stand-in for a Mobile Ads SDK internal handler held by ComponentRegistry; not the real library.
package app.task;

public final class ResizeHandler extends RegistryBoundHandler {
    public ResizeHandler(ComponentRegistry registry) {
        super(registry, 0);
    }
}
