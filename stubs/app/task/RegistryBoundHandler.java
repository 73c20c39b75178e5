// Stand-in for the Mobile Ads SDK internal handlers held by ComponentRegistry: a handler bound to its
// registry with an id; not the real library.
package app.task;

public abstract class RegistryBoundHandler implements Handler2 {
    /** Still being constructed while the handler is made: read nothing from it then. */
    public final ComponentRegistry registry;
    public final int id;

    protected RegistryBoundHandler(ComponentRegistry registry, int id) {
        this.registry = registry;
        this.id = id;
    }
}
