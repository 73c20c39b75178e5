// Stand-in for a Mobile Ads SDK internal callback event; not the real library.
package app.core;

public interface CallbackEvent {
}
