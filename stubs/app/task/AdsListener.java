// Stand-in for the Mobile Ads SDK's internal listener registered at initialization; not the real library.
package app.task;

public final class AdsListener {
}
