// Stand-in for a Mobile Ads SDK internal component held by app.core.Registry; not the real library.
package app.task;

public final class SharedComponent {
}
