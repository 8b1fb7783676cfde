/*
 * Collects the registration form, checks it, stores it locally and hands it on to the server step.
 * onCreate binds the layout, opens the shared DBAdapter and preselects the spinner from the
 * "userRole" extra. Every click arrives at onClick, and a submit runs validate before register.
 * register fills an AppRegistrationBeens, writes it to both local tables and reads the stored row
 * back. That read-back row, not the one just built, goes to
 * AppCandidateRegistration.AppRegistration. The adapter must be opened in onCreate before any
 * submit reaches register.
 */
package sec.maharashtra.appregistration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.RegisterHelp;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.databinding.ActivityAppRegistrationBinding;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;

/**
 * The legacy self-registration screen (HomePage, UserLogin and the voter screens open it; the
 * voter screens pass userRole "3"). The user gives name, mobile, e-mail, address and PIN and picks
 * a role; the row is stored locally and sent with AppCandidateRegistration.AppRegistration, which
 * goes on to OTP verification. The screen roles map to CROLE as on ActivityEMRegistration. The
 * YouTube button opens the registration help videos (RegisterHelp).
 */
public class AppRegistration extends BaseActivity implements View.OnClickListener {

    /** Screen roles offered by the role spinner, in its order (3 is the voter screens' default). */
    private static final int[] ROLES = {3, 4, 5};
    /**
     * Parallel to ROLES: spinner position i shows ROLE_NAMES[i] and stands for ROLES[i], so both
     * arrays must keep the same length and order.
     */
    private static final String[] ROLE_NAMES = {"Party Officer/Party Representative", "Representative", "Party Officer"};

    private ActivityAppRegistrationBinding binding;
    private DBAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = DBAdapter.getInstance(this);
        // register writes through this adapter, so it has to be open before the first submit.
        adapter.open();

        ArrayAdapter<String> roles = new ArrayAdapter<>(this, R.layout.spinner_item, ROLE_NAMES);
        roles.setDropDownViewResource(R.layout.spinner_layout);
        binding.userRoleSp.setAdapter(roles);
        // A missing extra gives null, and String.valueOf(...).equals(null) is false, so no
        // position is set and the spinner stays at 0 (role 3). For example, "5" selects position
        // 2.
        String userRole = getIntent().getStringExtra("userRole");
        for (int i = 0; i < ROLES.length; i++) {
            if (String.valueOf(ROLES[i]).equals(userRole)) {
                binding.userRoleSp.setSelection(i);
            }
        }

        binding.submitButton.setOnClickListener(this);
        binding.txtvCustCare.setOnClickListener(this);
        binding.waGroupButton.setOnClickListener(this);
        binding.buttonYoutube.setOnClickListener(this);
    }

    /**
     * Delegates to Utility so that other classes can check an address the same way this form does.
     */
    public static boolean isEmailAddressValid(String email) {
        return Utility.isEmailAddressValid(email);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submitButton) {
            if (validate()) {
                register();
            }
        } else if (view.getId() == R.id.txtv_custCare) {
            Utility.showCustomerCareOptionsPopup(this, "5550100000", "");
        } else if (view.getId() == R.id.waGroupButton) {
            AppCandidateRegistration.joinWhatsAppGroup("3", this);
        } else if (view.getId() == R.id.buttonYoutube) {
            startActivity(new Intent(this, RegisterHelp.class));
        }
    }

    /** Stops at the first empty or wrong field and marks it. */
    private boolean validate() {
        // Checks run in form order and only the first failing field gets an error. E-mail is
        // optional: empty passes, and a non-empty value must be valid. The PIN is not checked, and
        // the mobile number is checked untrimmed.
        if (binding.firstNameTxt.getText().toString().trim().isEmpty()) {
            binding.firstNameTxt.setError(getString(R.string.enter_first_name));
        } else if (binding.lastNameTxt.getText().toString().trim().isEmpty()) {
            binding.lastNameTxt.setError(getString(R.string.enter_last_name));
        } else if (!Utility.isValidMobNo(binding.mobileNumberTxt.getText().toString())) {
            binding.mobileNumberTxt.setError(getString(R.string.please_enter_valid_mob));
        } else if (!binding.emailIdTxt.getText().toString().trim().isEmpty()
                && !isEmailAddressValid(binding.emailIdTxt.getText().toString().trim())) {
            binding.emailIdTxt.setError(getString(R.string.enter_valid_email_id));
        } else if (binding.addressTxt.getText().toString().trim().isEmpty()) {
            binding.addressTxt.setError(getString(R.string.enter_address));
        } else {
            return true;
        }
        return false;
    }

    private void register() {
        // getSelectedItemPosition returns -1 when nothing is selected, and Math.max clamps that to
        // 0, i.e. role 3 instead of an index error.
        int role = ROLES[Math.max(0, binding.userRoleSp.getSelectedItemPosition())];
        AppRegistrationBeens beens = new AppRegistrationBeens();
        // Maps the screen role to the stored one: 4 gives CROLE "3" with userRole 0; 5 gives CROLE
        // "4" with userRole 0; anything else (3) gives CROLE "2" with userRole 3.
        if (role == 4) {
            beens.setCROLE("3");
            beens.setUserRole(0);
            beens.setCROLENAME("Representative");
        } else if (role == 5) {
            beens.setCROLE("4");
            beens.setUserRole(0);
            beens.setCROLENAME("Party Officer");
        } else {
            beens.setCROLE("2");
            beens.setUserRole(3);
            beens.setCROLENAME("Party Officer/Party Representative");
        }
        beens.setFirstName(binding.firstNameTxt.getText().toString().trim());
        beens.setLastName(binding.lastNameTxt.getText().toString().trim());
        beens.setMobileNumber(binding.mobileNumberTxt.getText().toString().trim());
        beens.setEmailId(binding.emailIdTxt.getText().toString().trim());
        // Address and PIN share one field, separated by a space: "Main Rd" and "411001" give "Main
        // Rd 411001". An empty PIN leaves a trailing space.
        beens.setAddress(binding.addressTxt.getText().toString().trim() + " " + binding.pinNumberTxt.getText().toString().trim());
        beens.setRefMobileNumber("");
        // State, role id, district and local body values are fixed here and are not taken from the
        // form.
        beens.setState(27);
        beens.setUserRoleId(3);
        beens.setCDISTRICT("0");
        beens.setCLOCALBODYTYPE("0");
        beens.setCLOCALBODYID("0");
        beens.setWARDNO("");
        adapter.insertAppRegister(beens);
        adapter.insertCandidateDetails(beens);
        // The object sent is the one the database returns, so any value the tables do not keep is
        // lost between the inserts and this call.
        AppRegistrationBeens saved = adapter.getAppRegiData();
        saved.setLocalelectionprogram(0);
        // The last argument is the screen role (3, 4 or 5), not the CROLE value stored above.
        AppCandidateRegistration.AppRegistration(saved, Utility.getImei(this), "", this, "0", this,
                new SharedValues(this).loadSharedPreference_ShortLink(), role);
    }
}
