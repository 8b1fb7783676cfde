/*
 * Shows a dialog telling the user that no campaign manager has added them, which the user can
 * leave only through its buttons. Callers go through the companion show, which stores the optional
 * OK and contact callbacks on a new instance before showing it. setupViews later binds those
 * callbacks to the buttons. OK and contact each run their callback and then dismiss the dialog,
 * while cancel dismisses it and also finishes the host activity. onStart sizes the window to 90%
 * of the screen width.
 */
package com.alnovia.alnovia.Registration

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.alnovia.alnovia.R

class CampaignManagerDialog : DialogFragment() {
    
    private var onOkClickListener: (() -> Unit)? = null
    private var onContactClickListener: (() -> Unit)? = null
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_campaign_manager, container, false)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setupViews(view)
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window.requestFeature must run before content is attached, which is why the title bar is
        // dropped here rather than in onViewCreated.
        dialog.window?.requestFeature(android.view.Window.FEATURE_NO_TITLE)
        // A color of 0 is fully transparent, so only the inflated layout's own background shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.setCanceledOnTouchOutside(false)
        // With both settings off, neither back nor an outside tap closes the dialog, so the
        // buttons are the only way out.
        dialog.setCancelable(false)
        return dialog
    }
    
    private fun setupViews(view: View) {
        val warningIcon = view.findViewById<ImageView>(R.id.warningIcon)
        val messageText = view.findViewById<TextView>(R.id.messageText)
        val okButton = view.findViewById<Button>(R.id.okButton)
        // findViewById returns null if the layout has no contactButton, and the safe call below
        // then skips its listener.
        val contactButton: Button? = view.findViewById<Button>(R.id.contactButton)
        val cancelButton = view.findViewById<Button>(R.id.cancelButton)
        
        // Set message text
        messageText.text = getString(R.string.you_are_not_added_by_any_campaign_manager_please_contact_your_campaign_manager_to_get_added)
        
        // Set up click listeners
        okButton.setOnClickListener {
            onOkClickListener?.invoke()
            dismiss()
        }
        
        contactButton?.setOnClickListener {
            onContactClickListener?.invoke()
            dismiss()
        }
        
        cancelButton.setOnClickListener {
            dismiss()
            // Cancel closes the whole host activity, not just the dialog.
            requireActivity().finish()
        }
    }
    
    override fun onStart() {
        super.onStart()
        
        // Set dialog width to 90% of screen width
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    
    companion object {
        private const val TAG = "CampaignManagerDialog"
        
        fun show(fragmentManager: androidx.fragment.app.FragmentManager, 
                onOkClick: (() -> Unit)? = null,
                onContactClick: (() -> Unit)? = null) {
            val dialog = CampaignManagerDialog()
            dialog.onOkClickListener = onOkClick
            dialog.onContactClickListener = onContactClick
            dialog.show(fragmentManager, TAG)
        }
    }
}
