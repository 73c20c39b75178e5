/*
 * Click handler that shows the activity's ignore list inside the settings fragment and turns the
 * item's arrow back to 0 degrees. The arrow angle lives in a shared Ref.FloatRef, so any code that
 * holds the same reference sees the updated value.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.view.View;

import com.selvinix.notificationsaver.R;

import databinding.ProgressItemBinding;
import kotlin.jvm.internal.Ref;

public final class SettingsIgnoreClickListener implements View.OnClickListener {

    public final SettingFragment fragment;
    public final ProgressItemBinding binding;
    /**
     * Current arrow angle in degrees; each click animates from this value to 0 and then stores 0.
     */
    public final Ref.FloatRef degree;

    public SettingsIgnoreClickListener(SettingFragment fragment, ProgressItemBinding binding, Ref.FloatRef degree) {
        this.fragment = fragment;
        this.binding = binding;
        this.degree = degree;
    }

    @Override
    public final void onClick(View v) {
        androidx.fragment.app.FragmentManager manager = fragment.getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        // The transaction targets settingIgnoreListContainer with the activity's
        // ignoreFragment.
        transaction.replace(R.id.settingIgnoreListContainer, fragment.mainActivity.ignoreFragment);
        // commit schedules the replace to run later on the main thread instead of running it at
        // once.
        transaction.commit();
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.arrowView, "rotation", degree.element, 0.0f);
        animator.setDuration(300L);
        animator.start();
        // Stored after the animator starts, so a second click animates from 0 to 0 and the arrow
        // stays where it is.
        degree.element = 0.0f;
    }

}
