/*
 * On each click, shakes a setting item's icon with two chained rotations: 1 to -1 degree over 200
 * ms, then back to 1 over 100 ms.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import databinding.SettingItemBinding;

public final class RotateIconClickListener implements View.OnClickListener {

    public final SettingItemBinding binding;

    public RotateIconClickListener(SettingItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.iconView, View.ROTATION, 1.0f, -1.0f);
        animator.setDuration(200L);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(binding.iconView, View.ROTATION, -1.0f, 1.0f);
        animator2.setDuration(100L);
        AnimatorSet set = new AnimatorSet();
        // playSequentially starts the second animator only when the first ends, so one shake lasts
        // 300 ms, and a click during a shake starts another set on the same property.
        set.playSequentially(animator, animator2);
        set.start();
    }

}
