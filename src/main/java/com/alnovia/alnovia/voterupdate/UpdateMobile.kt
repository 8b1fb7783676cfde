/*
 * Collects one new mobile number for the selected voters, saves it locally and then passes it to
 * uploadPendingData. Construction starts the flow: init counts the selected items in arrayList and
 * opens an input dialog only when one to five are selected. The dialog's contact button launches
 * the system picker through the caller's contactPickerLauncher. The caller must pass that result
 * to handleContactResult, which fills the field kept in mobileNumberEditText. The OK button trims
 * and validates the text, and only a valid number writes one Countrybean per selected voter and
 * closes the dialog.
 */
package com.alnovia.alnovia.voterupdate

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.alnovia.alnovia.R
import com.alnovia.alnovia.activities.Utility
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter
import com.alnovia.alnovia.registration.PreferenceHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

open class UpdateMobile(
    private val activity: Activity,
    private val fragment: Fragment,
    private val contactPickerLauncher: ActivityResultLauncher<Intent>,
    private val dbAdapter: DBAdapter,
    private val arrayList: ArrayList<Countrybean>,
    private val refMno: String,
    private val userMno: String,
    private val uploadPendingData: (String) -> Unit
) {

    /**
     * Holds the field of the most recently opened dialog so that handleContactResult, called later
     * by the host, can fill it; it stays null until updateMobileNo runs.
     */
    private var mobileNumberEditText: EditText? = null
    private var localBodyMasterId: String? = null

    init {
        localBodyMasterId = PreferenceHelper(activity).localBody
        updateMobileNo1()
    }

    /**
     * Counts every selected item. Example: 6 selected shows the over-limit toast, 0 shows the
     * select-one toast, and 1 to 5 open the dialog.
     */
    private fun updateMobileNo1() {
        val idCard = mutableListOf<Any?>()

        for (country in arrayList) {
            if (country.isBox) {
                idCard.add(country.tableid)
            }
        }

        when {
            idCard.size > 5 -> {
                Toast.makeText(activity, "Same Number not allow for more then 5 voters", Toast.LENGTH_SHORT).show()
            }
            idCard.size < 1 -> {
                Toast.makeText(activity, "Please select at least one record", Toast.LENGTH_SHORT).show()
            }
            else -> {
                updateMobileNo()
            }
        }
    }

    fun updateMobileNo() {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage("Enter new mobile number")
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.add_mob, null)
        val mobEditText = view.findViewById<EditText>(R.id.refnoEditText)
        val imgContactMob = view.findViewById<ImageButton>(R.id.imgv_pick_contact)

        mobileNumberEditText = mobEditText

        // The OK handler still checks the length and the first digit, because shorter entries pass
        // both this filter and the numeric input type.
        mobEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        mobEditText.inputType = InputType.TYPE_CLASS_NUMBER
        mobEditText.hint = "10 digit mobile number only"

        builder.setView(view)

        imgContactMob.setOnClickListener {
            pickContact()
        }

        // The positive button gets a null listener here and its real listener after show(), so an
        // invalid entry leaves the dialog open instead of closing it.
        builder.setPositiveButton("OK", null)
        builder.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }

        val dialog = builder.create()
        dialog.show()

        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setOnClickListener {
            val text = mobEditText.text.toString()

            // Trim leading and trailing whitespace/control characters
            var start = 0
            // Example: for " 9876543210\n", start moves past the leading space, the first digit
            // sets startedRemoving, and end then moves back past the newline, keeping indices 1 to
            // 10; text made only of characters with code 32 or less ends with start past end and
            // gives an empty result.
            var end = text.length - 1
            var startedRemoving = false

            while (start <= end) {
                val charAt = if (!startedRemoving) text[start] else text[end]

                if (charAt.code <= 32) {
                    if (!startedRemoving) {
                        start++
                    } else {
                        end--
                    }
                } else {
                    if (!startedRemoving) {
                        startedRemoving = true
                    } else {
                        break
                    }
                }
            }

            var mobileNo = text.subSequence(start, end + 1).toString()

            // Only exactly ten characters pass this branch; shorter, longer or empty input shows
            // the toast and the dialog stays open.
            if (mobileNo.isEmpty() || mobileNo.length != 10 || mobileNo == "0" || mobileNo == "" || mobileNo == null) {
                Toast.makeText(activity, "Enter Valid Mobile Number", Toast.LENGTH_SHORT).show()
            } else if (mobileNo.startsWith("0") || mobileNo.startsWith("1") ||
                mobileNo.startsWith("2") || mobileNo.startsWith("3") ||
                mobileNo.startsWith("4") || mobileNo.startsWith("5")) {
                // An accepted number must start with 6, 7, 8 or 9, so 5123456789 has ten digits
                // but is rejected here.
                Toast.makeText(activity, "Enter Valid Mobile Number", Toast.LENGTH_SHORT).show()
            } else {
                val calendar = Calendar.getInstance()
                // Locale.US keeps the timestamp digits ASCII on any device; every row in this save
                // shares the one value.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val formattedDate = simpleDateFormat.format(calendar.time)

                val updateList = mutableListOf<Countrybean>()

                for (data in arrayList) {
                    if (data.isBox) {
                        val updatebean = Countrybean()
                        updatebean.setACNOtext(data.getACNOtext())
                        updatebean.setPART_NO(data.getPART_NO())
                        updatebean.setSRNO(data.getSRNO())
                        updatebean.setVotermobno(mobileNo)
                        updatebean.setUesrmobno(userMno)
                        updatebean.setRefrencemobno(refMno)
                        updatebean.setWardNo(data.getALLOCATED_WARD())
                        updatebean.setLocalBodyMasterId(localBodyMasterId)
                        updatebean.setRefrencemobno(refMno)
                        updatebean.setVoterchangtmstmp(formattedDate)
                        updatebean.setVoterchangmobno(userMno)
                        updatebean.boothNo = data.boothNo
                        updatebean.setIDCARD_ID(data.getIDCARD_ID())

                        updateList.add(updatebean)
                    }
                }

                // The save, the upload callback and the dismissal run in this order on the main
                // thread, so the dialog closes only after both calls return.
                dbAdapter.insertvotermobnoforsearch2(updateList)
                uploadPendingData(mobileNo)
                dialog.dismiss()
            }
        }
    }

    /**
     * Without READ_CONTACTS, this only asks for it through the fragment with request code 7856 and
     * returns; the result goes to the fragment, and the user has to tap the contact button again.
     */
    fun pickContact() {
        val permissions = mutableListOf<String>()

        if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(android.Manifest.permission.READ_CONTACTS)
        }

        if (permissions.isNotEmpty()) {
            fragment.requestPermissions(permissions.toTypedArray(), 7856)
            return
        }

        val intent = Intent(Intent.ACTION_PICK)
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        contactPickerLauncher.launch(intent)
    }

    fun handleContactResult(data: Intent?) {
        // A cancelled pick (null data) or a result that arrives before any dialog has opened is
        // ignored.
        if (data == null || mobileNumberEditText == null) return

        val phoneNumber = Utility.removeCharInMobile(
            Utility.getSelectedContact(data.data, activity),
            activity
        )
        mobileNumberEditText?.setText(phoneNumber)
    }
}
