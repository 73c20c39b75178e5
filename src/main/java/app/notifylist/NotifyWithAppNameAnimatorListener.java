/*
 * Reports the end of a row's expand animation in the app-name list to that adapter's listener,
 * passing the row's current position in the adapter.
 */
package app.notifylist;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyWithAppNameAnimatorListener extends AnimatorListenerAdapter {
    public final NotifyWithAppNameAdapter adapter;
    public final NotifyWithAppNameAdapter.ViewHolder holder;

    public NotifyWithAppNameAnimatorListener(NotifyWithAppNameAdapter adapter, NotifyWithAppNameAdapter.ViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(@NonNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        // Read at the moment the animation ends, so the adapter's listener must be assigned by
        // then; a null listener throws instead of being skipped.
        NotifyWithAppNameAdapter.NotifyListener listener = adapter.listener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        // Gives -1 (RecyclerView.NO_POSITION) if the row stopped being bound before the animation
        // finished.
        listener.onExpandChanged(holder.getAdapterPosition());
    }
}
