/*
 * A screen for resetting a password in three stages: send an OTP to the mobile number from the
 * launching intent, verify the typed code, then submit a new password. Each button shows the
 * progress bar and calls a view model method. Results return through three LiveData streams
 * observed in onCreate. Each observer hides the progress bar and passes the response to a matching
 * check method, which shows the next stage's layout or a toast or dialog depending on statusCode.
 * A DBAdapter is opened in onCreate and closed in onDestroy.
 */
package com.alnovia.alnovia.managementnew.truevoter.OTP

import androidx.appcompat.app.AppCompatActivity

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.alnovia.alnovia.R
import com.alnovia.alnovia.activities.Utility
import com.alnovia.alnovia.databinding.ActivityForgotPassWordBinding
import com.alnovia.alnovia.managementnew.truevoter.OTP.beans.SendOtpBean
import com.alnovia.alnovia.managementnew.truevoter.OTP.beans.UpdateOTPResponse
import com.alnovia.alnovia.managementnew.truevoter.OTP.beans.UpdateOTPResponseBean
import com.alnovia.alnovia.managementnew.truevoter.OTP.beans.VerifyOTPBean
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter
import dagger.hilt.android.AndroidEntryPoint
import sec.maharashtra.appregistration.AppCandidateRegistration

/**
 * Hilt generates Hilt_ActivityForgotPassWord from this annotation, and the class extends that
 * generated base so the view model can be injected.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ActivityForgotPassWord  : Hilt_ActivityForgotPassWord() {
    /**
     * The viewModels delegate creates this on first access and keeps it across configuration
     * changes, so pending responses still reach a recreated activity.
     */
    private val viewModel: ForgetPasswordViewModel by viewModels()
    lateinit var  binding: ActivityForgotPassWordBinding
    lateinit var db: DBAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_pass_word)
        db=DBAdapter(this)
        db.open()
        // The launching intent must supply "mobileno"; if it is missing, the !! throws and
        // onCreate fails.
        val mobileNo = intent.getStringExtra("mobileno")!!
        binding.txtvSendOtp.text = "First send OTP of Your App registration " + mobileNo + " Mobile No"
        binding.btnSendOtp.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
            // Sends the mobile number with the identifier from Utility.getImei; the reply arrives
            // on sendOTPResponce.
            viewModel.sendOTP(mobileNo, Utility.getImei(this@ActivityForgotPassWord))
        }
        binding.btnVerifyotpId.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
            // The typed OTP is sent as it is, even when empty; the reply arrives on
            // verifyOTPResponce.
            viewModel.verifyOTP( mobileNo,  Utility.getImei(this@ActivityForgotPassWord) , binding.edOtpchkId.text.toString())
        }
        binding.btnCreatePassword.setOnClickListener {
            // The checks run in order: empty password, then empty confirmation, then mismatch. For
            // example, "abc" and "abd" stop at the mismatch toast, and only input that passes all
            // three reaches createPassword.
            if (binding.edPassword.text.toString() == "") {
                Toast.makeText(this, "Enter Password", Toast.LENGTH_LONG).show()
            }
            else if (binding.edRePassword.text.toString() == "") {
                Toast.makeText(this, "Re Enter Password", Toast.LENGTH_LONG).show()
            } else if (binding.edPassword.text.toString() != binding.edRePassword.text.toString()) {
                Toast.makeText(this, "Password no matching", Toast.LENGTH_LONG).show()
            } else {
                binding.progressBar.visibility = View.VISIBLE
                viewModel.createPassword(mobileNo,binding.edPassword.text.toString())
            }
        }
        // The activity is the lifecycle owner, so these observers detach on destroy; a null
        // emitted value would throw at the !!.
        viewModel.currentResponce.observe(this, Observer {
            binding.progressBar.visibility = View.GONE
            checkDataResponcePassWord(it!!)
        })
        viewModel.sendOTPResponce.observe(this, Observer {
            binding.progressBar.visibility = View.GONE
            checkDataResponceSendOtp(it!!)
        })
        viewModel.verifyOTPResponce.observe(this, Observer {
            binding.progressBar.visibility = View.GONE
            checkDataResponceVerify(it!!)
        })
    }

    //Region: - Utility Method

    private fun checkDataResponcePassWord(it: UpdateOTPResponseBean) {
        var password: String? = null
        val message: String? = it.message
        // On 200, the success dialog's OK goes back. On 401, the dialog also goes back. On 400,
        // only a toast is shown and the screen stays. Any other code shows the server message and
        // finishes the activity.
        if (it.statusCode == 200) {
            // If updateOTPResponse is null, the cast throws; if it is empty, get(0) throws.
            password = (it.updateOTPResponse?.get(0) as UpdateOTPResponse).password
            val builder = AlertDialog.Builder( this)
            builder.setTitle(getString(R.string.app_name))
            builder.setIcon(R.drawable.ic_success)
            builder.setMessage(message)
            builder.setPositiveButton("OK") { di, which ->
                di.cancel()
                this.onBackPressed()
            }
            val alertDialog = builder.create()
            alertDialog.show()
        } else if (it.statusCode == 401) {
            val builder = AlertDialog.Builder( this)
            builder.setTitle(getString(R.string.app_name))
            builder.setIcon(R.drawable.ic_alert)
            builder.setMessage("OTP Not Verified!" )
            builder.setPositiveButton("OK") { di, which ->
                di.cancel()
                this.onBackPressed()
            }
            val alertDialog = builder.create()
            alertDialog.show()
        } else if (it.statusCode == 400) {
            Toast.makeText(this,  "Current Password does not match", Toast.LENGTH_SHORT).show()
        } else {
            val builder = AlertDialog.Builder( this)
            builder.setTitle(getString(R.string.app_name))
            builder.setIcon(R.drawable.ic_alert)
            builder.setMessage(message)
            builder.setPositiveButton("OK") { di, which ->
                di.cancel()
                (this@ActivityForgotPassWord).finish()
            }
            val alertDialog = builder.create()
            alertDialog.show()
        }
    }

    private fun checkDataResponceSendOtp( it: SendOtpBean) {
        // On 200, the verify section is shown, the send button is greyed and disabled, and the
        // verify button is enabled, which moves the user to the next stage.
        if (it.statusCode == 200) {
            binding.layoutVerifyOtp.visibility = View.VISIBLE
            binding.btnSendOtp.background = getDrawable(R.drawable.btn_gray)
            binding.btnSendOtp.isEnabled = false
            binding.btnVerifyotpId.background = getDrawable(R.drawable.btn_backgroung)
            binding.btnVerifyotpId.isEnabled = true
            Toast.makeText(this, "OTP Resend Successfully", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(this, "OTP Resend Failed", Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Codes 200 and 204 both count as verified. They set the static
     * AppCandidateRegistration.OTPFLAG, which is shared outside this screen, and swap the OTP
     * layout for the password layout. Every other code gives the same mismatch toast.
     */
    private fun checkDataResponceVerify(it: VerifyOTPBean) {
        val message: Any
        val body = it
        if (body != null) {
            when (body.statusCode) {
                200, 204 -> {
                    message = body.message
                    AppCandidateRegistration.OTPFLAG = true
                    binding.layoutPassWord.visibility = View.VISIBLE
                    binding.layoutOTP.visibility = View.GONE
                    Toast.makeText(this, "OTP verified successfully", Toast.LENGTH_SHORT).show()
                }
                400 -> Toast.makeText(this, "OTP NOT MATCH", Toast.LENGTH_SHORT).show()
                else -> Toast.makeText(this, "OTP NOT MATCH", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, "OTP Verification failed", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        // Closes the adapter only if onCreate got far enough to assign it; for example, it is
        // skipped when the mobileno extra was missing.
        if (::db.isInitialized) {
            db.close()
        }
        super.onDestroy()
    }

}
