/*
 * Opens the map screen for the voters ticked in the given list as soon as the object is
 * constructed. A first pass only checks that at least one row is ticked. A second pass collects
 * coordinates and names from ticked rows that have a usable latitude and passes them to
 * MapsActivity as three parallel lists, or shows a toast when none have a location.
 */
package com.alnovia.alnovia.voterupdate

import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.alnovia.alnovia.activities.MapsActivity
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean

class ShowOnMap(private val context: Context, private val arrayList:ArrayList<Countrybean>) {

init {
    showOnMap()
}
    fun showOnMap(){

        val ids: ArrayList<String> = ArrayList()




        // Stops at the first ticked row, so ids holds at most one entry and only signals that
        // something is selected.
        for(countrybean in arrayList) {
            if(countrybean.isBox()){
                ids.add(countrybean.tableid)
                break
            }
        }

        if(ids.size<1){
            Toast.makeText(context,"Select Atleast One Voter",Toast.LENGTH_SHORT).show()
        }else {
            val lat_list: ArrayList<String> = ArrayList()
            val lang_list: ArrayList<String> = ArrayList()
            val address_list: ArrayList<String> = ArrayList()

            for(countrybean in arrayList){
                    if(countrybean.isBox()){
                        // Only latitude is tested and longitude is copied as is, which keeps the
                        // three lists aligned. For example, the second located voter lands at
                        // index 1 in lat, lng and address.
                        if(countrybean.latitude != null && countrybean.latitude != "" && countrybean.latitude != "NA"){

                            lat_list.add(countrybean.latitude)
                            lang_list.add(countrybean.longitede)
                            address_list.add(countrybean.name.trim { it <= ' ' } + " " + countrybean.sirname.trim { it <= ' ' })
                        }
                    }
            }


            if(lat_list.size>0){
                val intent: Intent = Intent(context, MapsActivity::class.java)
                    intent.putExtra("lat", lat_list)
                    intent.putExtra("lng", lang_list)
                    intent.putExtra("address", address_list)
                    intent.putExtra("wardNo", "")
                    intent.putExtra("localBodyId", "")
                    intent.putExtra("eId", "5")
                    context.startActivity(intent)

            }else{
                Toast.makeText(
                    context,
                    "Location not added for selected voter",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }
}
