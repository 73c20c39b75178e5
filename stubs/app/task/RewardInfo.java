// Stand-in for a Mobile Ads SDK internal reward description; not the real library.
package app.task;

public interface RewardInfo {
    String getType();

    int getAmount();
}
