/*
 * Lets the user pick a point on a map and saves that point for every selected voter. Construction
 * starts the whole flow: init checks that at least one item in arrayList is selected and opens the
 * place picker through the caller-supplied startActivityForResult. The caller passes the returned
 * Intent to onSuccess, which asks for confirmation. On Yes, an AsyncTask builds one Countrybean
 * per selected voter and bulk-inserts them through dbAdapter behind a progress dialog that cannot
 * be cancelled, then passes the coordinates to uploadPendingData if rows were written.
 */
package com.alnovia.alnovia.voterupdate

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.AsyncTask
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.alnovia.alnovia.R
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter
import com.alnovia.alnovia.managementnew.truevoter.needly.GPSTracker
import com.alnovia.alnovia.registration.PreferenceHelper
import com.sucho.placepicker.AddressData
import com.sucho.placepicker.MapType
import com.sucho.placepicker.PlacePicker
import java.text.SimpleDateFormat
import java.util.Calendar

class UpdateLocation(
    private val activity: Activity,
    private val arrayList: ArrayList<Countrybean>,
    private val dbAdapter: DBAdapter,
    private val userMno: String,
    private val refMno: String,
    private val startActivityForResult: (Intent, (Intent) -> Unit) -> Unit,
    private val uploadPendingData: (Double, Double) -> Unit
) {

    /**
     * Read once from PreferenceHelper at construction and copied into every saved row, so this
     * instance keeps that value for all of its saves.
     */
    private var localBodyMasterId: String? = null

    init {
        localBodyMasterId = PreferenceHelper(activity).localBody
        updateLatLong()
    }

    fun updateLatLong() {
        val idCard = mutableListOf<Any?>()

        // The loop stops at the first selected item, so idCard holds at most one id and only shows
        // whether any selection exists; doInBackground gathers the full selection again.
        for (country in arrayList) {
            if (country.isBox) {
                idCard.add(country.tableid)
                break
            }
        }

        if (idCard.size == 0) {
            Toast.makeText(activity, "Please select voters", Toast.LENGTH_LONG).show()
            return
        }

        openLocationPicker()
    }

    private fun openLocationPicker() {
        val tracker = GPSTracker(activity)

        val intent = PlacePicker.IntentBuilder()
            .setLatLong(tracker.latitude, tracker.longitude)
            .showLatLong(true)
            .setMapZoom(18.0f)
            .setAddressRequired(true)
            .hideMarkerShadow(true)
            .setMarkerImageImageColor(R.color.colorPrimary)
            .setMarkerDrawable(R.drawable.img_map)
            .setMapType(MapType.NORMAL)
            .setPlaceSearchBar(false, activity.getString(R.string.google_api_key))
            .onlyCoordinates(true)
            .build(activity)

        // Nothing after this runs until the caller invokes the lambda with the picker's result
        // Intent.
        startActivityForResult(intent) { data ->
            onSuccess(data)
        }
    }

    internal fun onSuccess(data: Intent) {
        // The picker returns its choice under the ADDRESS_INTENT extra; if that extra is absent,
        // let skips everything and no dialog appears.
        val addressData: AddressData? = data.getParcelableExtra("ADDRESS_INTENT")

        addressData?.let { address ->
            val latitude = address.latitude
            val longitude = address.longitude

            // Example: a pick at 18.5204303, 73.8567437 is shown as 18.520430, 73.856744 because
            // the message rounds to six decimals, but the unrounded doubles are what get saved.
            AlertDialog.Builder(activity)
                .setTitle("Update Location")
                .setMessage("Do you want to update location (${"%.6f, %.6f".format(latitude, longitude)}) for selected voters?")
                .setPositiveButton("Yes") { _, _ ->
                    updateLocationForSelectedVoters(latitude, longitude)
                }
                .setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    private fun updateLocationForSelectedVoters(latitude: Double, longitude: Double) {
        val dialog = ProgressDialog(activity)

        // onPreExecute and onPostExecute run on the main thread, so the progress dialog is up
        // before the database work starts and comes down after it ends.
        object : AsyncTask<Void, Void, Long>() {
            override fun onPreExecute() {
                super.onPreExecute()
                dialog.setMessage("Updating location... Please wait...")
                dialog.setCancelable(false)
                dialog.show()
            }

            override fun doInBackground(vararg params: Void?): Long? {
                val dataToUpdate = mutableListOf<Countrybean>()

                val calendar = Calendar.getInstance()
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val formattedDate = simpleDateFormat.format(calendar.time)

                // The selection is read from arrayList again on the background thread, so it
                // reflects isBox when the save runs.
                for (data in arrayList) {
                    if (data.isBox) {
                        val updatebean = Countrybean()
                        updatebean.setACNOtext(data.getACNOtext())
                        updatebean.setPART_NO(data.getPART_NO())
                        updatebean.setSRNO(data.getSRNO())

                        // Coordinates are stored in their default Double string form, not the
                        // six-decimal text shown in the dialog.
                        updatebean.setLatitude(latitude.toString())
                        updatebean.setLongitede(longitude.toString())

                        updatebean.setUesrmobno(userMno)
                        updatebean.setRefrencemobno(refMno)
                        updatebean.setTime(formattedDate)
                        updatebean.boothNo = data.boothNo
                        updatebean.setLocalBodyMasterId(localBodyMasterId)
                        updatebean.setWardNo(data.getALLOCATED_WARD())
                        updatebean.setIDCARD_ID(data.getIDCARD_ID())
                        updatebean.tableid = data.tableid

                        dataToUpdate.add(updatebean)
                    }
                }

                return dbAdapter.insertlatlongforsearch1Bulk(dataToUpdate)
            }

            override fun onPostExecute(result: Long?) {
                super.onPostExecute(result)

                if (dialog.isShowing) {
                    dialog.dismiss()
                }

                // A null result shows no toast and skips the upload; a count of zero or less shows
                // the failure toast.
                result?.let {
                    if (it > 0) {
                        Toast.makeText(
                            activity,
                            "Location updated successfully for $it voters",
                            Toast.LENGTH_SHORT
                        ).show()
                        // The upload gets the coordinates only after the local insert reports rows
                        // written; for example, 3 saved voters give "updated successfully for 3
                        // voters" and then this call.
                        uploadPendingData(latitude, longitude)
                    } else {
                        Toast.makeText(
                            activity,
                            "Failed to update location",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }.execute()
    }
}
