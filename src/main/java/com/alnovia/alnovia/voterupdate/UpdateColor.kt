/*
 * Shows a dialog of colour options and, on OK, writes the chosen colour code onto every ticked
 * voter in the list, starting as soon as the object is constructed. Tapping an option first resets
 * all options through handleBtnClick, then marks the tapped one and stores its code in color_2,
 * which the OK handler reads. OK builds one Countrybean per ticked voter inside an AsyncTask and
 * saves them through dbAdapter.insertUpdatevoterlist. It then calls uploadPendingData with the
 * colour code. The color_2 and addlist fields carry state between the click handlers and the
 * background task.
 */
package com.alnovia.alnovia.voterupdate

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.os.AsyncTask
import android.view.View
import android.view.Window
import android.view.WindowManager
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

open class UpdateColor(
    private val context: Context,
    internal val arrayList:ArrayList<Countrybean>,
    internal val refMno: String,
    internal val userMno:String,
    internal val dbAdapter:DBAdapter,
    internal val uploadPendingData: (representativeName: String) -> Unit

)
{

    private var calendar: Calendar = Calendar.getInstance()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Code of the last tapped option: "1" green, "2" red, "3" doubtful, "4" unknown, "5" for the
     * transuparent option. It stays empty until an option is tapped, and whatever it holds at OK
     * is what gets written.
     */
    internal var color_2: String = ""
    /**
     * Staging list filled in doInBackground and cleared right after the insert, so a later OK does
     * not save the previous batch again.
     */
    internal val addlist: ArrayList<Countrybean> = arrayListOf()

    internal var localBodyMasterId: String? = PreferenceHelper(context).getLocalBody()
    /**
     * Overwritten with the current time inside doInBackground, so saved rows carry the time OK was
     * pressed rather than construction time.
     */
    internal var formattedDate:String = dateFormat.format(calendar.time)

    init {
        updateColor()
    }

    fun updateColor(){
        val dialog2 = Dialog(context)
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog2.setContentView(R.layout.info_dialog)
        dialog2.setTitle("Info")
        // Non-cancellable, so the dialog closes only through imgv_close or an OK with at least one
        // voter ticked.
        dialog2.setCancelable(false)
        dialog2.show()

        val btn_green = dialog2.findViewById<TextView>(R.id.fix1)
        val btn_red = dialog2.findViewById<TextView>(R.id.opposite2)
        val btn_yellow = dialog2.findViewById<TextView>(R.id.DOUBTFUL3)
        val btn_blue = dialog2.findViewById<TextView>(R.id.unknown4)

        val transuparent = dialog2.findViewById<TextView>(R.id.yellow)
        // Kept so the reset can restore this option's original label after it has shown
        // "Selected".
        val transuparentText = transuparent.text

        val btdCancel = dialog2.findViewById<Button>(R.id.imgv_close)
        // Resets the colour options to their unselected state

        val handleBtnClick: Runnable = Runnable {
            btn_green.setBackgroundColor(context.getColor(R.color.survey_card_green))
            btn_red.setBackgroundColor(context.getColor(R.color.survey_card_red))
            btn_yellow.setBackgroundColor(context.getColor(R.color.survey_card_yellow))
            btn_blue.setBackgroundColor(context.getColor(R.color.survey_card_blue))
            btn_green.text = "Green"
            btn_red.text = "Red"
            btn_yellow.text = "Yellow"
            btn_blue.text = "Neutral"
            btn_green.setTextColor(Color.BLACK)
            btn_red.setTextColor(Color.BLACK)
            btn_yellow.setTextColor(Color.BLACK)
            btn_blue.setTextColor(Color.BLACK)
            transuparent.text = transuparentText
        }


        btn_green.setOnClickListener {
            //GREEN
            handleBtnClick.run()

            color_2 = "1"
            btn_green.text = "Selected"
            btn_green.background = context.getDrawable(R.drawable.voter_survey_green_back)
        }

        btn_red.setOnClickListener {
            //RED
            handleBtnClick.run()
            color_2 = "2"
            btn_red.text = "Selected"
            btn_red.background = context.getDrawable(R.drawable.voter_survey_red_back)
        }

        btn_yellow.setOnClickListener {
            //DOUBTFUL
            handleBtnClick.run()
            color_2 = "3"
            btn_yellow.text = "Selected"
            btn_yellow.background = context.getDrawable(R.drawable.voter_survey_yellow_back)
        }

        btn_blue.setOnClickListener {
            //UNKNOWN
            handleBtnClick.run()
            color_2 = "4"
            btn_blue.text = "Selected"
            btn_blue.background = context.getDrawable(R.drawable.voter_survey_neutral_back)
        }

        // Code "5" changes no background; only the label and text colour mark this option as
        // chosen.
        transuparent.setOnClickListener {
            handleBtnClick.run()
            color_2 = "5"
            transuparent.text = "Selected"
            transuparent.setTextColor(Color.BLACK)
        }

        val btnOk = dialog2.findViewById<Button>(R.id.ok)

        val btnCancel = dialog2.findViewById<Button>(R.id.cancel)

        btnOk.setOnClickListener(View.OnClickListener {

            val ids: ArrayList<Any> = ArrayList()



            // Stops at the first ticked voter; ids only signals that a selection exists.
            for(countrybean in arrayList) {
                if(countrybean.isBox()){
                    ids.add(countrybean.tableid)
                    break
                }
            }


            if (ids.size == 0) {
                Toast.makeText(
                    context,
                    "please select voters",
                    Toast.LENGTH_LONG
                ).show()

            } else {
                // The colour dialog closes only on this path. With nothing ticked it stays open
                // after the toast.
                dialog2.dismiss()

                val progressDialog = ProgressDialog(context)

                @SuppressLint("StaticFieldLeak")
                val asyncTask: AsyncTask<String?, Void?, String?> =
                    object : AsyncTask<String?, Void?, String?>() {
                        override fun onPreExecute() {
                            super.onPreExecute()
                            progressDialog.setMessage("please wait...It may take upto 30 seconds...")
                            progressDialog.setCancelable(false)
                            progressDialog.show()
                        }

                        override fun doInBackground(vararg params: String?): String? {



                            val abc = StringBuffer()
                            abc.append("The following were selected...\n")
                            val calendar = Calendar.getInstance()
                            val dateFormat =
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                            formattedDate = dateFormat.format(calendar.time) // Get formatted date time

                            // For each ticked voter, a fresh bean copies the table id, AC, part,
                            // serial, ID card, ward and booth, and adds color_2, the user and
                            // reference mobile numbers and the timestamp. abc collects one
                            // "tableid.name" line per voter.
                            for(countrybean in arrayList) {
                                if(countrybean.isBox()){

                                    val countrybean2 = Countrybean()
                                    countrybean2.tableid = countrybean.tableid
                                    countrybean2.setACNOtext(countrybean.getACNOtext())
                                    countrybean2.setPART_NO(countrybean.getPART_NO())
                                    countrybean2.setSRNO(countrybean.getSRNO())
                                    countrybean2.color = color_2
                                    countrybean2.uesrmobno = userMno
                                    countrybean2.refrencemobno = refMno
                                    countrybean2.localBodyMasterId = localBodyMasterId
                                    countrybean2.wardNo = countrybean.getALLOCATED_WARD()
                                    countrybean2.time = formattedDate
                                    countrybean2.colorchangemobno = userMno
                                    countrybean2.boothNo = countrybean.boothNo
                                    countrybean2.setIDCARD_ID(countrybean.getIDCARD_ID())
                                    addlist.add(countrybean2)
                                    abc.append("\n" + countrybean.tableid + "." + countrybean.name)
                                }
                            }

                            // The adapter is opened before the insert, and both the insert and the
                            // clear run off the UI thread.
                            dbAdapter.open()
                            dbAdapter.insertUpdatevoterlist(addlist)
                            progressDialog.dismiss()

                            addlist.clear()
                            return null
                        }

                        // Runs on the UI thread after doInBackground, so uploadPendingData
                        // receives the colour code (for example "2" for red) once the rows are
                        // stored, not a representative name.
                        override fun onPostExecute(result: String?) {
                            super.onPostExecute(result)
                            //Upload data now
                            uploadPendingData(color_2)
                        }
                    }
                // The string argument is not read by doInBackground.
                asyncTask.execute("")
            }
        })

        btdCancel.setOnClickListener { dialog2.dismiss() }

        // Stretches the dialog to full screen width after show(), keeping its height to its
        // content.
        val window = dialog2.window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
        }
    }

}
