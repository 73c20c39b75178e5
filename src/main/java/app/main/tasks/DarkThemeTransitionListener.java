/*
 * Applies the stored dark-theme choice when a transition ends by reading a boolean from the
 * activity's preferences and setting the app-wide default night mode. The start, cancel, pause and
 * resume callbacks do nothing, so only onTransitionEnd changes the mode.
 */
package app.main.tasks;

import android.content.SharedPreferences;
import android.transition.Transition;

import com.selvinix.notificationsaver.MainActivity;

import androidx.appcompat.app.AppCompatDelegate;
import kotlin.jvm.internal.Intrinsics;

public final class DarkThemeTransitionListener implements Transition.TransitionListener {
    public final MainActivity activity;


    public DarkThemeTransitionListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        SharedPreferences sharedPreferences = activity.preferences;
        if (sharedPreferences != null) {
            boolean darkTheme = sharedPreferences.getBoolean("prefKeyDarkThemeBoolean", false);
            // A missing preference reads as false and gives the light theme.
            AppCompatDelegate.setDefaultNightMode(!darkTheme ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            // If the activity's preferences were never assigned, this throws an exception naming
            // "preferences" and the night mode is left as it was.
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
