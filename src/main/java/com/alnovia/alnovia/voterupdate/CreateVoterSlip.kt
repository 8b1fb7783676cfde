/*
 * Takes a voter list, copies the rows whose isBox flag is set into fresh Countrybean objects, and
 * opens PrintVoterSlipDialog with that copy and the family flag. Building an instance does all the
 * work, since init calls create straight away.
 */
package com.alnovia.alnovia.voterupdate

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.alnovia.alnovia.Printer.PrintVoterSlipDialog
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean

class CreateVoterSlip(
    private val context: Context,
    private val supportFragmentManager: FragmentManager,
    private val arrayList: ArrayList<Countrybean>,
    private val family: Boolean
) {

    init {
        create()
    }

    private fun create() {
        // Only the copied fields reach the print dialog: ACNOtext, PART_NO, srno, tableid, age,
        // name, sirname, sex, FNAME_E, LNAME_E, IDCARD_ID and boothaddress. An empty selection
        // still opens the dialog with an empty list.
        val filteredList = ArrayList<Countrybean>()
        for (i in arrayList.indices) {
            val bean = arrayList[i]
            if (bean.isBox) {
                val bean1 = Countrybean().apply {
                    setACNOtext(bean.getACNOtext())
                    setPART_NO(bean.getPART_NO())
                    srno = bean.srno
                    tableid = bean.tableid
                    age = bean.age
                    name = bean.name
                    sirname = bean.sirname
                    sex = bean.sex
                    setFNAME_E(bean.getFNAME_E())
                    setLNAME_E(bean.getLNAME_E())
                    setIDCARD_ID(bean.getIDCARD_ID())
                    boothaddress = bean.boothaddress
                }
                filteredList.add(bean1)
            }
        }

        PrintVoterSlipDialog.newInstance(filteredList, family)
            .show(supportFragmentManager, "PrintVoterSlipDialog")
    }
}
