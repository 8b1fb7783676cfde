/*
 * Asks the user to confirm a status for the selected voters, writes them to the local database in
 * the background, and then calls onUpdateComplete. Constructing the class starts everything: init
 * reads the local body id from PreferenceHelper and then calls markAsVotedMoved. That method
 * checks that some row has isBox set and shows a confirm dialog worded by status. On confirm, an
 * AsyncTask builds update beans and hands them, with the status, to DBAdapter.
 */
package com.alnovia.alnovia.voterupdate

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.alnovia.alnovia.R
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter
import com.alnovia.alnovia.registration.PreferenceHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MarkAsVoterAction(
    private val context: Context,
    val dbAdapter: DBAdapter,
    val arrayList: ArrayList<Countrybean>,
    val refMno: String,
    val userMno: String,
    status: String,
    val onUpdateComplete: () -> Unit
) {

    /**
     * Scratch list that is filled in doInBackground and cleared both before it is built and after
     * the insert.
     */
    val addlist = ArrayList<Countrybean>()
    val localBodyMasterId: String?

    init {
        // This must be assigned before markAsVotedMoved runs, because the background task copies
        // it into every bean.
        this.localBodyMasterId = PreferenceHelper(context).localBody
        markAsVotedMoved(status)
    }

    fun markAsVotedMoved(status: String) {
        val stringArrayList = ArrayList<String?>()

        // The loop stops at the first checked row, since it only needs to answer whether anything
        // is selected.
        for (i in arrayList.indices) {
            val bean = arrayList[i]
            if (bean.isBox) {
                stringArrayList.add(bean.tableid)
                break
            }
        }
        if (stringArrayList.size == 0) {
            Toast.makeText(context, "please select voters", Toast.LENGTH_LONG).show()
        } else {
            var message = ""
            // Statuses 1 and 3 share the voted wording and 2 uses the moved wording; the same
            // mapping sets the confirm label below.
            when (status) {
                "1" -> message = "Do you want to mark as voted?"
                "2" -> message = "Do you want to mark as moved to vote ?"
                "3" -> message = "Do you want to mark as voted?"
            }

            val customAlertDialog = Dialog(context)
            customAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            customAlertDialog.setContentView(R.layout.custom_alert_dialog)
            // The custom layout supplies its own look, so the window background is cleared.
            customAlertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tvMessage = customAlertDialog.findViewById<TextView>(R.id.tv_message)
            val btn_cancel = customAlertDialog.findViewById<Button>(R.id.btn_cancel)
            val btn_confirm = customAlertDialog.findViewById<Button>(R.id.btn_confirm)

            tvMessage.text = message
            when (status) {
                "1" -> btn_confirm.text = "Voted"
                "2" -> btn_confirm.text = "Moved"
                "3" -> btn_confirm.text = "Voted"
            }

            btn_cancel.setOnClickListener { customAlertDialog.dismiss() }

            btn_confirm.setOnClickListener {
                // The confirm dialog closes before any work starts, and the progress dialog then
                // covers the screen until the task finishes.
                customAlertDialog.dismiss()

                val progressDialog = ProgressDialog(context)
                val task = object : AsyncTask<String, Void, String>() {
                    // This runs on the main thread before doInBackground, and setCancelable(false)
                    // stops a back press from closing the progress dialog.
                    override fun onPreExecute() {
                        super.onPreExecute()
                        progressDialog.setMessage("please wait...It may take upto 30 seconds...")
                        progressDialog.setCancelable(false)
                        progressDialog.show()
                    }

                    // Runs off the main thread. The timestamp is taken once, so every row in the
                    // batch gets the same voted time, in the default time zone.
                    override fun doInBackground(vararg params: String): String? {
                        addlist.clear()
                        val calendar = Calendar.getInstance()
                        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                        val isvoted_cgetmstmp = formatter.format(calendar.time)
                        for (i in arrayList.indices) {
                            val bean = arrayList[i]
                            if (bean.isBox) {
                                // Each checked row becomes a new bean carrying its ids, its ward
                                // from getALLOCATED_WARD, its booth and card id, the reference
                                // number and the shared timestamp. The user number fills both
                                // uesrmobno and isvotedcgemobno.
                                val countrybean = Countrybean().apply {
                                    setACNOtext(arrayList[i].getACNOtext())
                                    setPART_NO(arrayList[i].getPART_NO())
                                    srno = arrayList[i].srno
                                    tableid = arrayList[i].tableid
                                    uesrmobno = userMno
                                    refrencemobno = refMno
                                    this@apply.localBodyMasterId = this@MarkAsVoterAction.localBodyMasterId
                                    wardNo = arrayList[i].getALLOCATED_WARD()
                                    setIsvotedcgetmstmp(isvoted_cgetmstmp)
                                    isvotedcgemobno = userMno
                                    setBoothNo(arrayList[i].boothNo)
                                    setIDCARD_ID(arrayList[i].getIDCARD_ID())
                                }
                                addlist.add(countrybean)
                            }
                        }

                        // The status string is passed through unchanged, so what each value means
                        // is decided by insertisvotedUpdatevoterlist.
                        dbAdapter.open()
                        dbAdapter.insertisvotedUpdatevoterlist(addlist, status)
                        addlist.clear()
                        return null
                    }

                    // Back on the main thread, the progress dialog closes and onUpdateComplete
                    // runs after the insert has returned.
                    override fun onPostExecute(result: String?) {
                        super.onPostExecute(result)
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                        onUpdateComplete()
                    }
                }
                // The string argument is ignored by doInBackground.
                task.execute("")
            }
            customAlertDialog.show()
        }
    }
}
