// Stand-in for the Mobile Ads SDK's internal reward event emitter; not the real library.
package app.task;

import java.util.ArrayList;
import java.util.List;

/** Applies actions to its listeners; what finishing and granting a reward tell them is left to a subclass. */
public abstract class RewardDispatcher {
    public final List<Object> listeners;

    protected RewardDispatcher(List<Object> listeners) {
        this.listeners = new ArrayList<>(listeners);
    }

    public abstract void finish();

    public abstract void grantReward(RewardItem rewardItem);

    public void dispatch(EventAction action) {
        for (Object listener : listeners) {
            action.invoke(listener);
        }
    }
}
