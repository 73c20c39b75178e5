/*
 * ActionCallback that wiggles a setting item's icon: playRotation turns it from -1 to 1 degree
 * over 250 ms, and reset does nothing.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.view.View;

import databinding.SettingItemBinding;

public final class RotateIconCallback implements ActionCallback {

    public final SettingItemBinding binding;

    public RotateIconCallback(SettingItemBinding binding) {

        this.binding = binding;

    }

    @Override
    public void playRotation() {

        // View.ROTATION is in degrees, so the whole swing is only two degrees.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.iconView, View.ROTATION, -1f, 1f);
        animator.setDuration(250);
        animator.start();

    }

    @Override
    public void reset() {
    }
}
