/*
 * Shows an address-update warning built from the dialog_campaign_manager layout and the
 * update_section_address_alert string. Callers use the companion show, which puts an OnItemCLick
 * on a new instance. Only OK calls it; the contact and cancel buttons, when the layout has them,
 * just dismiss. The window has no title, a transparent background and a width of 90% of the
 * screen.
 */
package com.alnovia.alnovia.sectionAddress

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.alnovia.alnovia.R

class DialogUpdateAddressAlert : DialogFragment() {

    companion object {
        private const val TAG = "DialogUpdateAddressAlert"
        
        /**
         * The listener is required at this entry point, yet it is stored in a nullable public
         * property that callers could also set directly.
         */
        fun show(fragmentManager: FragmentManager, onClick: OnItemCLick) {
            val dialog = DialogUpdateAddressAlert().apply {
                this.onClick = onClick
            }
            dialog.show(fragmentManager, TAG)
        }
    }

    /**
     * OK reaches this through a safe call, so a null listener makes OK only close the dialog.
     */
    var onClick :OnItemCLick? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.dialog_campaign_manager, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The title feature is requested before the dialog receives its content view, which
        // DialogFragment sets after this method returns.
        val dialog = super.onCreateDialog(savedInstanceState)
        
        // Remove the default title bar
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        
        // Make the dialog background transparent
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        
        return dialog
    }

    private fun setupViews(view: View) {
        val warningIcon = view.findViewById<ImageView>(R.id.warningIcon)
        val messageText = view.findViewById<TextView>(R.id.messageText)
        val okButton = view.findViewById<Button>(R.id.okButton)
        // Both extra buttons are looked up as nullable, so a layout lacking either id just leaves
        // that button unwired.
        val contactButton = view.findViewById<Button?>(R.id.contactButton)
        //Cancel Button
        val cancelButton = view.findViewById<Button?>(R.id.cancelButton)

        // Set the message text
        messageText.text = getString(R.string.update_section_address_alert)

        // Set up click listeners
        okButton.setOnClickListener {
            // The listener fires before dismiss, and the dialog closes either way.
            onClick?.OnClick()
            dismiss()
        }

        contactButton?.setOnClickListener {
            // Contact only closes the dialog
            dismiss()
        }

        cancelButton?.setOnClickListener {
            // Cancel only closes the dialog
            dismiss()
        }
    }

    override fun onStart() {
        // The width is 90% of the screen, so a 720 px screen gives 648 px, and the height wraps
        // the content.
        super.onStart()
        
        // Set the dialog width to 90% of the screen width
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Single-method callback that the OK button invokes.
     */
    public interface OnItemCLick {
         fun OnClick()
    }
}
