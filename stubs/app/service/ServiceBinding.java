// Stand-in for a Mobile Ads SDK internal service binding; not the real library.
package app.service;

public interface ServiceBinding {
}
