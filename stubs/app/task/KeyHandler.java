// Stand-in for a Mobile Ads SDK internal handler held by ComponentRegistry; not the real library.
package app.task;

public final class KeyHandler extends RegistryBoundHandler {
    public KeyHandler(ComponentRegistry registry) {
        super(registry, 0);
    }
}
