/*
 * Reports the end of a row's expand animation to the plain notification adapter's listener,
 * passing the position the row holds when the animation finishes.
 */
package app.notifylist;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandAnimatorListener extends AnimatorListenerAdapter {
    public final NotifyListAdapter adapter;
    public final NotifyListAdapter.ViewHolder holder;

    public ExpandAnimatorListener(NotifyListAdapter adapter, NotifyListAdapter.ViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(@NonNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        // The listener is read when the animation ends, not when this object is built, so one
        // assigned after the animation started is still used; if none is set, an exception is
        // thrown.
        NotifyListAdapter.NotifyListener listener = adapter.listener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        // RecyclerView gives -1 (NO_POSITION) here if the row was unbound while the animation ran.
        listener.onExpandChanged(holder.getAdapterPosition());
    }
}
