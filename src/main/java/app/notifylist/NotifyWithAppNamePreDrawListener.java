/*
 * Runs once just before an app-name row draws after binding, once the body text's line count is
 * known from layout. It shows the expand button only for text over three lines, then animates the
 * card's elevation from 0 to 10 over 500 ms and fades the whole row in over 100 ms.
 */
package app.notifylist;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import app.databinding.ItemNotifyWithAppNameBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NotifyWithAppNamePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final TextView textView;
    public final ItemNotifyWithAppNameBinding binding;

    public NotifyWithAppNamePreDrawListener(TextView textView, ItemNotifyWithAppNameBinding binding) {
        this.textView = textView;
        this.binding = binding;
    }

    @Override
    public boolean onPreDraw() {
        // Unregistering first keeps this to a single run per registration; returning true at the
        // end lets the pending frame draw.
        textView.getViewTreeObserver().removeOnPreDrawListener(this);
        View btn = binding.expandBtn;
        Intrinsics.checkNotNullExpressionValue(btn, "notifyListItemExpandBtn");
        // The expand button is only shown for text longer than three lines
        int visibility = textView.getLineCount() > 3 ? View.VISIBLE : View.GONE;
        // Example: 5 laid-out lines make the button visible, while 2 or 3 lines remove it from
        // layout.
        btn.setVisibility(visibility);

        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.container, "elevation", 0, 10f);
        animator.setDuration(500);
        animator.start();

        animator = ObjectAnimator.ofFloat(binding.root, "alpha", 0f, 1f);
        animator.setDuration(100);
        animator.start();
        return true;
    }
}
