/*
 * Shows the theme choice at the end of the welcome flow. onCreateView binds the two buttons to
 * listeners that call setDarkTheme, which stores the choice and removes the parent WelcomeFragment
 * through MainActivity.
 */
package app.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.task.WelcomeThemeBinding
import com.selvinix.notificationsaver.MainActivity
import com.selvinix.notificationsaver.R

class WelcomeThemeFragment : Fragment() {

    lateinit var binding: WelcomeThemeBinding
    /**
     * Set in onCreateView. Calling setDarkTheme before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainActivity: MainActivity

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(R.layout.fragment_welcome_theme, container, false)
        // Throws NullPointerException naming the missing button if the layout lacks either one.
        binding = WelcomeThemeBinding.bind(rootView)

        //get back a reference to the activity
        mainActivity = activity as MainActivity

        // set the onClickListeners
        binding.welcomeThemeDarkBtn.setOnClickListener(DarkThemeClickListener(this))
        // Each listener holds this fragment, so a click after onCreateView reaches setDarkTheme
        // with mainActivity already set.
        binding.welcomeThemeLightBtn.setOnClickListener(LightThemeClickListener(this))
        return binding.root
    }

    /**
     * The choice is stored first, then the parent WelcomeFragment is removed. This throws
     * ClassCastException unless this fragment is hosted inside a WelcomeFragment.
     */
    fun setDarkTheme (newOption: Boolean) {
        // save the selection
        mainActivity.preferences
                .edit()
                .putBoolean("prefKeyDarkThemeBoolean", newOption )
                .apply()

        // remove the parent welcome fragment, closing the welcome flow
        val welcomeFragment = parentFragment as WelcomeFragment
        // Uses the parent's own activity reference. This method writes only the preference: unlike
        // the settings switch, it applies no night mode, so the choice takes effect wherever the
        // key is next read.
        welcomeFragment.mainActivity.removeFragment(welcomeFragment)
    }
}
