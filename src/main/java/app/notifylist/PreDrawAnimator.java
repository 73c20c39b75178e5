/*
 * Runs an entry animation for an app-list row the first time it is about to be drawn. The inner
 * container's elevation rises from 0 to 10 over 500 ms, while the whole row fades from transparent
 * to opaque over 100 ms.
 */
package app.notifylist;

import android.animation.ObjectAnimator;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.task.ItemAppListBinding;

public final class PreDrawAnimator implements ViewTreeObserver.OnPreDrawListener {
    public final ConstraintLayout layout;
    public final ItemAppListBinding binding;

    public PreDrawAnimator(ConstraintLayout constraintLayout, ItemAppListBinding itemAppListBinding) {
        this.layout = constraintLayout;
        this.binding = itemAppListBinding;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        // The listener removes itself first so the animations run once per registration. If it
        // stayed registered, every later pre-draw pass would restart them.
        this.layout.getViewTreeObserver().removeOnPreDrawListener(this);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat((ConstraintLayout) this.binding.appListItemContainer, "elevation", 0.0f, 10.0f);
        ofFloat.setDuration(500L);
        ofFloat.start();
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat((ConstraintLayout) this.binding.root, "alpha", 0.0f, 1.0f);
        ofFloat2.setDuration(100L);
        ofFloat2.start();
        // Returning true lets the pending frame draw; returning false would cancel it.
        return true;
    }
}
