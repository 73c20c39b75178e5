// Stand-in for the common type of the Mobile Ads SDK internal handlers held by ComponentRegistry; not the real library.
package app.task;

public interface Handler2 {
}
