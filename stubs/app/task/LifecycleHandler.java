// Stand-in for a Mobile Ads SDK internal handler held by ComponentRegistry (named androidx.lifecycle.p_2 in
// the decompiled tree, though androidx.lifecycle has no such class); not the real library.
package app.task;

public final class LifecycleHandler extends RegistryBoundHandler {
    public LifecycleHandler(ComponentRegistry registry, int id) {
        super(registry, id);
    }
}
