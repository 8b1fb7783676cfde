/*
 * Shows a warning dialog with the you_are_not_added_by_seniour message, an OK button and an
 * optional contact button, each of which runs a caller's callback and then closes the dialog.
 * Callers use the companion show, which stores both callbacks on a new instance before handing it
 * to the FragmentManager. onCreateDialog strips the title and background, onViewCreated wires the
 * buttons, and onStart sizes the window.
 */
package com.alnovia.alnovia.registration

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

class SeniorNotAddedDialog : DialogFragment() {

    companion object {
        private const val TAG = "SeniorNotAddedDialog"
        
        /**
         * Both callbacks default to null, so a caller may pass neither, and a null callback means
         * its button only dismisses. The instance is tagged SeniorNotAddedDialog in the
         * FragmentManager.
         */
        fun show(fragmentManager: FragmentManager, onOkClick: (() -> Unit)? = null, onContactClick: (() -> Unit)? = null) {
            val dialog = SeniorNotAddedDialog().apply {
                onOkClickListener = onOkClick
                onContactClickListener = onContactClick
            }
            dialog.show(fragmentManager, TAG)
        }
    }

    /**
     * Set only through show, and held on the instance rather than in fragment arguments.
     */
    private var onOkClickListener: (() -> Unit)? = null
    private var onContactClickListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.dialog_senior_not_added, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The title feature is requested here because window features must be requested before
        // content is set, and DialogFragment attaches the inflated view only after this method
        // returns.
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
        // Typed nullable so that a layout without contactButton gives null, and the safe call
        // below leaves it unwired.
        val contactButton = view.findViewById<Button?>(R.id.contactButton)

        // Set the message text
        messageText.text = getString(R.string.you_are_not_added_by_seniour)

        // Set up click listeners
        okButton.setOnClickListener {
            // The callback runs first, then the dialog closes whether or not a callback was given.
            onOkClickListener?.invoke()
            dismiss()
        }

        contactButton?.setOnClickListener {
            onContactClickListener?.invoke()
            dismiss()
        }
    }

    override fun onStart() {
        // Sizing runs after super.onStart, once the dialog is shown. The width is 90% of the
        // screen, so 1080 px gives 972 px, and the height wraps the content.
        super.onStart()
        
        // Set the dialog width to 90% of the screen width
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
