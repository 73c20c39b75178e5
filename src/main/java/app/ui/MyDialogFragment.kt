/*
 * Builds a dialog-like fragment whose content comes from its arguments. onCreate copies the
 * arguments into fields, and onCreateView reads those fields, so the two must run in that order.
 * onCreateView styles the view by dialogMode: mode 1 adds one labelled row for each notification
 * detail, and mode 4 sets up a number picker. A companion transition listener shares the static
 * pendingCallback with the newest view: it is set in onCreateView, told when a transition starts,
 * and cleared when it ends.
 */
package app.ui

import android.os.Bundle
import android.transition.Transition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvinix.notificationsaver.MainActivity
import com.selvinix.notificationsaver.R
import databinding.LayoutDialogNotifyDetailItemBinding
import databinding.SettingItemBinding as MyDialogBinding

class MyDialogFragment : androidx.fragment.app.Fragment() {

    /**
     * A null title or body hides its container in onCreateView instead of showing empty text.
     */
    private var title : String? = null
    private var body : String? = null
    /**
     * Entries are matched by index with detailLabels and are only used in mode 1.
     */
    private var notifyDetails : Array<String?>? = null
    private var selectItems : Array<String>? = null
    private var selectInitPosition = 0
    private lateinit var binding : MyDialogBinding
    private lateinit var mainActivity: MainActivity
    @JvmField internal var callback : DialogCallback? = null
    /**
     * Stays -1 when there are no arguments, which matches no branch, so only the shared title,
     * body and button setup runs.
     */
    @JvmField internal var dialogMode = -1                            // 1=notification, 2=info, 3=warning, 4=select

    companion object{
        val NULL_INSTANCE : MyDialogFragment? = null
        val detailLabels = arrayOf("app name" , "post time" , "title" , "text" , "big text" , "sub text" ,"package name" , "key" , "id")
        private var pendingCallback: ActionCallback? =null  // told when the dialog transition starts and ends
        /**
         * Because this lives in the companion, one listener serves every instance and reaches
         * whichever view last set pendingCallback.
         */
        val transitionListener = object : Transition.TransitionListener{
            override fun onTransitionStart(transition: Transition?) {
                pendingCallback?.playRotation()
            }
            override fun onTransitionEnd(transition: Transition?) {
                pendingCallback?.reset()
                // After clearing, a later transition reaches nothing until onCreateView sets a new
                // callback.
                pendingCallback = null
            }
            override fun onTransitionCancel(transition: Transition?) {}
            override fun onTransitionPause(transition: Transition?) {}
            override fun onTransitionResume(transition: Transition?) {}
        }

    }
    interface DialogCallback{
        fun onConfirm()
        fun onItemSelected(position : Int)
        fun onCopyRequested(value : String?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its default, and Bundle.getInt gives 0 for a missing
        // key, so a bundle without "dialogMode" selects no mode.
        arguments?.let{
            dialogMode = it.getInt("dialogMode" )
            title = it.getString("dialogTitle")
            body = it.getString("dialogBody")
            notifyDetails = it.getStringArray("notifyDetailArray")
            selectItems = it.getStringArray("selectItemArray")
            selectInitPosition = it.getInt("selectItemInitPosition")
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = MyDialogBinding.inflate(inflater, container, false)
        // The host must be MainActivity, because this cast throws otherwise.
        mainActivity = activity as MainActivity

        // In mode 1 this listener is replaced by the one set further down.
        binding.root.setOnClickListener(RotateIconClickListener(binding))
        pendingCallback = RotateIconCallback(binding)
        // limit the scroll view to 60% of the main layout height
        (binding.myDialogBodyContainerScroll.layoutParams as ConstraintLayout.LayoutParams).run{
            constrainedHeight = true
            // For example, a main layout 1000 px tall gives a scroll view at most 600 px tall.
            matchConstraintMaxHeight = (0.60 * mainActivity.binding.mainActivityLayout.height).toInt()
        }
        // colors, icon and buttons depend on the dialog mode
        when( dialogMode ){
            1 ->{   // notification
                binding.root.setBackgroundResource(R.drawable.dialog_background_info)
                binding.myDialogBoxBackground.setBackgroundResource(R.drawable.dialog_box_background_info)
                binding.iconView.setImageResource(R.drawable.ic_notification)
                binding.myDialogCancelBtn.text = getString(R.string.common_close)
                binding.myDialogBtnSeparator.visibility = View.GONE
                binding.myDialogContinueBtn.visibility = View.GONE
                binding.root.setOnClickListener( FirstActionClickListener(this) )
                // i advances once per detail, so the n-th detail gets detailLabels[n].
                var i = 0
                notifyDetails?.forEach { detail ->
                    var dView = layoutInflater
                        .inflate(R.layout.layout_dialog_notify_detail_item , binding.myDialogBodyNotifyContainer  , false)
                        .run{
                        // The row is inflated with attachToRoot false, so it joins the container
                        // only through addView below.
                        LayoutDialogNotifyDetailItemBinding.bind(this)
                    }
                    // a detail value may be null; its copy icon is hidden then
                    dView.root.also{
                        it.setOnClickListener(StringClickListener(this, detail) )
                        dView.layoutDialogNotifyDetailItemTitle.text = detailLabels[i]
                        dView.layoutDialogNotifyDetailItemBody.text = detail
                        dView.layoutDialogNotifyDetailItemCopyIcon.visibility = if(detail != null) View.VISIBLE else View.GONE
                        binding.myDialogBodyNotifyContainer.addView(it )
                    }
                    ++ i
                }
            }
            2 ->{   // info
                binding.root.setBackgroundResource(R.drawable.dialog_background_info)
                binding.myDialogBoxBackground.setBackgroundResource(R.drawable.dialog_box_background_info)

            }
            3 ->{   // warning
                binding.root.setBackgroundResource(R.drawable.dialog_background_warning)
                binding.myDialogBoxBackground.setBackgroundResource(R.drawable.dialog_box_background_warning)
                binding.myDialogContinueBtn.setTextColor(requireContext().getColor(R.color.dialog_box_background_warning))
                binding.iconView.setImageResource(R.drawable.ic_warning)
            }
            4 ->{   // select
                binding.myDialogContinueBtn.text = getString(R.string.common_enter)
                binding.myDialogDontShowAgainCheckBox.visibility = View.GONE
                // Without selectItems the picker keeps its layout visibility and is not set up.
                selectItems?.let{
                    binding.myDialogBodySelectPicker.also{
                        it.visibility = View.VISIBLE
                        it.minValue = 0
                        // With 3 items the picker ranges from 0 to 2, and the initial position is
                        // shown as the starting value.
                        it.maxValue = selectItems!!.size - 1
                        it.value = selectInitPosition
                        // The labels are set after the range, so each index maps to one string.
                        it.displayedValues = selectItems
                    }
                }
            }
        }
        // hide/show items
        binding.myDialogDontShowAgainCheckBox.visibility = View.GONE
        if(title != null)
            binding.myDialogTitleText.text = title
        else
            binding.myDialogTitleContainer.visibility = View.GONE
        if(body != null)
            binding.myDialogBodyText.text = body
        else
            binding.myDialogBodyMessageContainer.visibility = View.GONE

        // Both buttons get listeners in every mode, even though mode 1 has already hidden the
        // continue button.
        binding.myDialogCancelBtn.setOnClickListener( SecondActionClickListener(this) )
        binding.myDialogContinueBtn.setOnClickListener(ValueClickListener(this, binding) )
        return binding.root
    }
}
