// Stand-in for the Mobile Ads SDK's internal reward item; not the real library.
package app.task;

public final class RewardItem {
    public final String type;
    public final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
