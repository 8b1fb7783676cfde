/*
 * Runs a sign-up flow in which fragments are swapped into one container and this activity reacts
 * to their callbacks. The intent's "type" picks the start: 0 opens the local-body picker and turns
 * on the multi-level back handler, while any other value opens the join-under screen and makes
 * back close the activity. The local-body picker leads to login, mobile submission routes by
 * status to role selection, registration or joining, and OnJoin shows either a transfer dialog
 * (type 1) or registration. OnSelfJoin registers through the API and then opens OTP verification
 * or the main screen. Every screen change must go through showFragment, because back navigation
 * reads the tag it records.
 */
package com.alnovia.alnovia.Registration

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.alnovia.alnovia.R
import com.alnovia.alnovia.activities.ChangeLanguageActivity
import com.alnovia.alnovia.activities.MainActivity
import com.alnovia.alnovia.activities.OTPVerification
import com.alnovia.alnovia.activities.OtherConstants
import com.alnovia.alnovia.activities.Utility
import com.alnovia.alnovia.managementnew.truevoter.beens.LeaderLoginBeens
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity
import com.alnovia.alnovia.registration.FragmentJoinTransferData
import com.alnovia.alnovia.registration.FragmentLocalBody
import com.alnovia.alnovia.registration.FragmentLogin
import com.alnovia.alnovia.registration.FragmentMobileLogin
import com.alnovia.alnovia.registration.FragmentRegistration
import com.alnovia.alnovia.registration.JoinUnderFragment
import com.alnovia.alnovia.registration.PreferenceHelper
import com.alnovia.alnovia.registration.RoleSelectionFragment
import com.alnovia.alnovia.registration.apis.RegisterResponse
import com.alnovia.alnovia.registration.apis.RegistrationAPIManager
import com.alnovia.alnovia.registration.bean.LocalBodyMaster
import com.alnovia.alnovia.registration.bean.SeniorInfo
import sharedprefrences.SharedClass
import kotlin.math.max

/**
 * Serves as the callback target for the mobile login, join-under and local-body fragments, which
 * call the overridden methods below.
 */
class ActivityRegistrationUser : BaseActivity(), FragmentMobileLogin.OnMobileSubmit,
    JoinUnderFragment.JoinUser, FragmentLocalBody.OnSelectLocalBody {
    /**
     * Comes from the "mobileno" extra and is null when that extra is absent. It seeds the
     * join-under screen and becomes the leader login user name after a successful self-join.
     */
    var mobileno: String? = ""

    // Define your fragment tags as constants
    companion object {
        /**
         * These strings are both fragment tags and back-stack names, and handleBackNavigation
         * switches on them to pick the parent screen.
         */
        private const val TAG_INIT_LOCALBODY = "init_localbody"
        private const val TAG_INIT_LOGIN = "init_login"
        private const val TAG_ROLE_SELECTION = "role_selection"
        private const val TAG_JOIN_UNDER = "join_under"
        private const val TAG_MOBILE_LOGIN = "mobile_login"
        private const val TAG_REGISTRATION = "registration"
        private const val TAG_TRANSFER = "transfer"

    }

    /**
     * Set from the intent in onCreate. 0 selects the local-body start and custom back handling,
     * and 1 also makes OnJoin open the transfer dialog instead of registration.
     */
    private var type = 0
    /**
     * Keep track of the currently visible fragment's tag.
     * Initialize it to an empty string.
     */
    private var currentFragmentTag: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enable edge-to-edge and set the content view.
        enableEdgeToEdge()
        setContentView(R.layout.activity_registration_user)

        // Set listener to handle window insets for edge-to-edge display.
        val mainLayout = findViewById<View>(R.id.main)
        val printVError = findViewById<TextView>(R.id.print_version_text)
        val imgchabgelanguage = findViewById<ImageView>(R.id.img_change_languge)


        // The bottom padding takes the larger of the navigation bar and keyboard insets, so the
        // keyboard does not cover input fields. For example, a 48px bar with an 800px keyboard
        // gives 800, and with the keyboard hidden (IME 0) it gives 48.
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout) { view, insets ->
            // Get the insets for the system bars and the keyboard
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

            // Log the values for debugging
            Log.d("InsetsInfo", "System Bar Bottom: ${systemBars.bottom}")
            Log.d("InsetsInfo", "IME Bottom: ${imeInsets.bottom}")
            val bottomPadding = max(systemBars.bottom, imeInsets.bottom)

            // Apply the system bar padding; the bottom uses the larger of
            // the system bar and keyboard insets.
            view.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                bottomPadding
            )

            // The insets are returned unconsumed, so child views can still read them.
            insets
        }


        // A missing extra defaults to 0, which selects the local-body start screen.
        type = intent.getIntExtra("type", 0)
        mobileno = intent.getStringExtra("mobileno")
        imgchabgelanguage.setOnClickListener {
            changeLanguage()
        }

        setVersion(printVError)

        // Use the modern way to handle back presses
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses always run this callback while it is enabled. Type 0 walks the
                // custom parent map, and every other type simply closes the screen.
                if (type==0) {
                    // If type is 0, use our custom multi-level back navigation handler.
                    handleBackNavigation()
                } else {
                    // Otherwise, finish the activity.
                    finish()
                }
            }
        })

        // Initial fragment loading logic
        if (savedInstanceState == null) {
            // On first creation a start fragment is loaded. After recreation the fragment manager
            // restores the fragment itself, so only the tag has to be recovered.
            if (type == 0) {
                 loadLocalBody()
            } else {
                val FR = JoinUnderFragment.getInstance(mobileno, 0)
                showFragment(FR, TAG_JOIN_UNDER)

            }
        } else {
            // currentFragmentTag is not saved in the bundle, so it is read back from the restored
            // fragment. With no fragment present it becomes empty, and back then finishes the
            // activity.
            currentFragmentTag = supportFragmentManager.findFragmentById(R.id.fragment_container)?.tag ?: ""
        }
    }



    private fun changeLanguage() {
        // The language screen receives user_type "voter". This activity finishes, so returning
        // from that screen does not land back here.
        var i = Intent(this, ChangeLanguageActivity::class.java)
        i.putExtra("user_type","voter")
        startActivity(i)
        finish()

    }

    //#region Private Methods

    private fun setVersion(printVersionText: TextView) {
        // Any failure while reading package info is only printed, and the version label keeps its
        // layout text.
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val versionName = packageInfo.versionName
            val versionCode = packageInfo.versionCode
            printVersionText.text = "V - $versionName"

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This method decides where to navigate back.
     * It uses the `currentFragmentTag` to know the current screen and then navigates to the correct parent screen.
     */
    private fun handleBackNavigation() {
        // Back never pops the stack here. Each parent is loaded fresh through showFragment, which
        // pushes a new entry. For example, pressing back on registration builds a new
        // FragmentLogin. Pressing back on local body, or on any unknown or empty tag, ends the
        // activity.
        val fm = supportFragmentManager

        when (currentFragmentTag) {
            // If user is on MobileLogin, back should go to InitialLogin.
            TAG_MOBILE_LOGIN -> {
                loadinitLoginFragment()
            }

            TAG_REGISTRATION -> {
                loadinitLoginFragment()
            }

            // If user is on LocalBody, the starting screen, back closes the activity.
            TAG_INIT_LOCALBODY -> {
                finish() // Close the activity
            }
            // If user is on InitialLogin, back should go to LocalBody.
            TAG_INIT_LOGIN -> {
                loadLocalBody()
            }
            // If on RoleSelection, go back to InitialLogin.
            TAG_ROLE_SELECTION -> {
               loadinitLoginFragment()
            }
            TAG_JOIN_UNDER -> {
                loadinitLoginFragment()
            }
            // For unknown fragments, safely finish the activity to prevent getting stuck.
            else -> {
                finish()
            }
        }
    }


    private fun loadMobileLoginFragment() {
        showFragment(FragmentMobileLogin(), TAG_MOBILE_LOGIN)
    }
    //#region Fragment Helpers


    private fun loadLocalBody() {
        showFragment(FragmentLocalBody(), TAG_INIT_LOCALBODY)
    }

    private fun loadinitLoginFragment() {
        showFragment(FragmentLogin(), TAG_INIT_LOGIN)
    }

    /**
     * Replaces the fragment in `fragment_container`.
     * Updates `currentFragmentTag` before the transaction is committed.
     */
    private fun showFragment(fragment: Fragment, tag: String) {
        // The tag is recorded before commit because commit runs asynchronously, while
        // handleBackNavigation may read the tag right away.
        currentFragmentTag = tag // Set the tag for the fragment being loaded

        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()

        // The four animations are the enter and exit for forward navigation, followed by the enter
        // and exit used when the stack is popped.
        transaction.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )

        transaction.replace(R.id.fragment_container, fragment, tag)

        // Don't add the mobile login transaction to the back stack.
        if (tag != TAG_MOBILE_LOGIN) {
            transaction.addToBackStack(tag)
        }

        transaction.commit()
    }

    //#endregion

    // #region Fragment Callbacks

    override fun OnMobile(
        mobileno: String?,
        seniour: String?,
        status: Int,
        seniorInfo: SeniorInfo?,
        firstName: String?,
        lastName: String?
    ) {
        // Status 3 goes to role selection without checking either number. Any other status needs
        // both the user's number and the senior's number to pass validation.
        if(status ==3)
        {
            showSelection(mobileno)
        }else if (FragmentMobileLogin.isValidMobileNumber(mobileno) && FragmentMobileLogin.isValidMobileNumber(
                seniour
            )
        ) {
            // Status 0 opens registration with the senior's number as the add-under value and the
            // local body chosen earlier in OnLocalBodySelected. Other statuses join under the
            // senior from seniorInfo, which must be non-null with a localBodyMasterId, or the !!
            // throws a NullPointerException.
            if (status == 0) {
                FragmentRegistration.getInstance(seniour,"",seniour,mobileno,firstName,lastName,0, OtherConstants.LOCALBODY_ID,0).apply {
                    showFragment(this, TAG_REGISTRATION) // Pass the specific tag for registration
                }
            } else {
                OnJoin(
                    seniorInfo?.mobileNumber,
                    seniorInfo?.fullName,
                    seniour,
                    mobileno,
                    firstName,
                    lastName,
                    seniorInfo?.localBodyMasterId!!,
                    seniorInfo.wardNo
                )
            }
        } else {
            // If either number is invalid, the user is sent to the join-under screen to choose a
            // senior again.
            JoinUnderFragment.getInstance(mobileno, 0).apply {
                showFragment(this, TAG_JOIN_UNDER) // Pass the specific tag
            }
        }
    }

    private fun showSelection(mobileno: String?) {
        RoleSelectionFragment.getInstance(mobileno).apply {
            showFragment(this, TAG_ROLE_SELECTION) // Pass the specific tag
        }
    }

    override fun OnJoin(
        addUnder: String?,
        addUnder_name: String?,
        seniorno: String?,
        representativeno: String?,
        representativefirstname: String?,
        representativelastname: String?, localBody: Int, wardNo: Int
    ) {
        // The transfer screen is shown as a dialog through its own show call, not through
        // showFragment, so currentFragmentTag stays unchanged.
        if (type == 1) {
            FragmentJoinTransferData.getInstance(
                addUnder,
                addUnder_name,
                seniorno,
                representativeno,
                representativefirstname,
                representativelastname, 1, localBody, wardNo
            ).show(supportFragmentManager, "Transfer")
        } else {
            // Joining under a senior opens registration with mode 1 and the senior's local body
            // and ward. Back from it leads to login.
            FragmentRegistration.getInstance(
                addUnder,
                addUnder_name,
                seniorno,
                representativeno,
                representativefirstname,
                representativelastname,
                1,
                localBody,
                wardNo,
            ).apply {
                showFragment(this, TAG_REGISTRATION) // Pass the specific tag
            }
        }
    }

    /**
     * Reads the stored registration row, the Firebase registration id (null if never saved) and
     * the device IMEI. It then calls the register API with account owner 3 and the local body
     * saved in PreferenceHelper. All results arrive through the callback object below.
     */
    override fun OnSelfJoin(
        addUnder: String?,
        addUnder_name: String?,
        seniorno: String?,
        representativeno: String?,
        representativefname: String?,
        representativelname: String?,
        seniourLocalBodyMasterId: Int,
        wardNo: Int
    ) {
        val db = DBAdapter(this)
        db.open()
        val elems = db.appRegiData

        val sc = SharedClass(this)
        val sharedpreferences = getSharedPreferences("firebase", MODE_PRIVATE)
        val strregId = sharedpreferences.getString("regId", null)
        val preferenceHelper = PreferenceHelper(this)


        val imei = Utility.getImei(this)



        val apiManager = RegistrationAPIManager(this,
            object : RegistrationAPIManager.RegistrationCallback {

                override fun onRegistrationSuccess(apiResponse: RegisterResponse) {
                    // Check status codes to differentiate between success and specific errors
                    if (apiResponse.statusCode == 200 || apiResponse.statusCode == 201 || apiResponse.statusCode == 409) {
                        // SUCCESS or CONFLICT

                        // --- Log all the data from the response ---
                        Log.d("REGISTER_API", "Registration Success: ${apiResponse.message}")
                        Log.d("REGISTER_API", "User ID: ${apiResponse.data.userId}")
                        Log.d("REGISTER_API", "Reference UserId: ${apiResponse.data.referenceUserId}")
                        Log.d("REGISTER_API", "Approval Status: ${apiResponse.data.approvalStatus}")

                        // Apne existing code se approval status set karein
                        val status = when (apiResponse.data.approvalStatus) {
                            "Pending" -> 0
                            "Rejected" -> 2
                            "Blacklisted" -> 3
                            else -> {
                                // Agar success code 201 hai, toh status 0 (Pending)
                                if (apiResponse.statusCode == 201) 0 else if (apiResponse.statusCode == 401) 3 else 1
                            }
                        }
                        // The local user row stores the mapped status plus the server's user id
                        // and reference user id.
                        db.updateUserDetails(status,apiResponse.data.userId,apiResponse.data.referenceUserId)

                        sc.saverefName(addUnder_name)

                        // A leader login row is added with the intent's mobile number as the user
                        // name and an empty password.
                        val leaderLogin = LeaderLoginBeens()
                        leaderLogin.userName = mobileno
                        leaderLogin.password = ""
                        db.insertLeaderLogin(leaderLogin)

                        Toast.makeText(
                            this@ActivityRegistrationUser,
                            apiResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()

                        val preferenceHelper = PreferenceHelper(this@ActivityRegistrationUser)
                        // The stored local body is saved again with this call's ward number, both
                        // as strings.
                        preferenceHelper.saveSelections("${preferenceHelper.localBody}", "$wardNo")

                        db.updateRefferal(seniorno)


                        // When an OTP was sent, the verification screen gets the role and
                        // reference id, and CLEAR_TOP removes matching activities above it.
                        // Otherwise the returned tokens are saved and the user goes straight to
                        // the main screen.
                        if (apiResponse.data.isOtpSent) {
                            val intent = Intent(this@ActivityRegistrationUser, OTPVerification::class.java)
                            intent.putExtra("role", "4")
                            intent.putExtra("ReferenceUserId",apiResponse.data.referenceUserId)
                            intent.putExtra("2", "3")
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                            finish()
                        // This means OTP is NOT sent; save tokens and login
                        } else {
                            val accessToken = apiResponse.data.accessToken
                            val refreshToken = apiResponse.data.refreshToken
                            val referenceUserId = apiResponse.data.referenceUserId
                            // Your helper function will save the tokens
                            FragmentRegistration.saveAuthTokens(this@ActivityRegistrationUser, accessToken, refreshToken, referenceUserId)

                            moveTonextpage()
                        }
                    } else {
                        // Only a 404 means the candidate number was not found; the user is then
                        // offered a WhatsApp request to the senior.
                        if (apiResponse.statusCode == 404) {
                            showPopUp(apiResponse.message, elems.firstName, elems.lastName, seniorno)
                        }
                        Toast.makeText(
                            this@ActivityRegistrationUser,
                            apiResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // Neither failure path navigates anywhere, so the user stays on the current screen
                // and can retry.
                override fun onRegistrationFailure(errorMessage: String?) {
                    Log.e("REGISTER_API", "API responded with success: false, Message: $errorMessage")
                    Toast.makeText(this@ActivityRegistrationUser, errorMessage, Toast.LENGTH_SHORT).show()
                }

                override fun onNetworkFailure(errorMessage: String?) {
                    Toast.makeText(this@ActivityRegistrationUser, errorMessage, Toast.LENGTH_SHORT)
                        .show()
                }
            })


        apiManager.callRegisterApi(
            firstName = elems.firstName,
            lastName = elems.lastName,
            mobileNumber = elems.mobileNumber,
            addUndrNo = seniorno,
            accountOwnerId = 3,
            imeiNumber = imei,
            emailId = elems.emailId,
            registrationId = strregId,
            localBodyMasterId = preferenceHelper.localBody.toInt()
        )
    }


    /**
     * NEW_TASK together with CLEAR_TASK makes the main screen the only activity in its task, so
     * back cannot return to registration.
     */
    fun moveTonextpage() {

        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        startActivity(intent)
        finish()
    }

    /**
     * OK opens mobile login for the given number, and the contact action does nothing.
     */
    private fun showCampaignManagerDialog(mobileNo: String) {
        CampaignManagerDialog.show(
            supportFragmentManager,
            onOkClick = {
                // Continue: show the mobile login screen
                FragmentMobileLogin.getInstance(mobileNo).apply {
                    showFragment(this, TAG_MOBILE_LOGIN)
                }
            },
            onContactClick = {
            })
    }

    /**
     * The dialog cannot be cancelled and has only OK, which sends a prefilled WhatsApp message
     * containing the user's name to the senior's number. A null lastName is rendered as the text
     * "null" by the string template.
     */
    fun showPopUp(msg: String?, firstName: String, lastName: String?, number: String?) {
        val whatsMsg =
            "नमस्कार,मी $firstName $lastName.मी Alnovia App आपल्या पर्यवेक्षणाखाली इन्स्टॉल करू इच्छितो. कृपया आपण Alnovia App इन्स्टॉल करून मला आपल्या अंतर्गत Add करावे."
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.candidate_not_found))
            .setMessage(getString(R.string.candidate_mobile_number_not_found_in_system))
            .setCancelable(false)
            .setPositiveButton("OK") { dialog, which ->
                Utility
                    .sendWhatsAppMsg(this, number, whatsMsg)
            }
            .show()
    }

    /**
     * Choosing a different senior reopens mobile login, which is kept off the back stack.
     */
    override fun addUnderDifferentSenior(mobileNo: String?) {

        FragmentMobileLogin.getInstance(mobileNo).apply {
            showFragment(this, TAG_MOBILE_LOGIN)
        }
    }




    //#endregion


    /**
     * Implementing the interface method to receive the selected data.
     */
    override fun OnLocalBodySelected(localBodyMaster: LocalBodyMaster?) {
        // localBodyMaster must be non-null. Its id is stored globally for use by the registration
        // fragment.
        OtherConstants.LOCALBODY_ID = localBodyMaster!!.localBodyMasterId
        val AC_NO = localBodyMaster.acNos
        // acNos is a comma-separated list and only its first entry is kept. For example, "12, 15"
        // yields 12. An empty or non-numeric first entry makes toInt throw a
        // NumberFormatException.
        val single_ac_no = AC_NO.split(",")
        OtherConstants.ACNO_new = single_ac_no[0].trim().toInt()
        this.loadinitLoginFragment()
    }
    /**
     * Empty implementation: the data-available signal from the picker triggers nothing here.
     */
    override fun DataAvailable() {
    }

    /**
     * Empty implementation: when no data is found, the activity stays on the current screen.
     */
    override fun NoData(mobileNo: String) {
    }
}
