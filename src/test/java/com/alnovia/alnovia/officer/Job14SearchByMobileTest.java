/*
 * Searches by mobile number from the officer home, first for an unregistered number and then for a
 * registered one. The unregistered number only raises a toast. The registered one opens a result
 * screen that lists that single person.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.activities.Search_Activity;
import com.alnovia.alnovia.activities.ShowSearchedMobileNoResult;
import com.alnovia.alnovia.managementnew.truevoter.beens.SearchMobileNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 14: the officer home's search tile searches online by mobile number; a registered number
 * shows its person, an unknown one is not matched.
 */
@RunWith(RobolectricTestRunner.class)
public class Job14SearchByMobileTest {

    private static final String FOUND = "9876500314";

    @Test
    public void aRegisteredNumberIsFoundOnline() {
        OfficerSupport.startServer();
        LegacyLogin.registered(FOUND, "Meena", "Jadhav", "userType", "3", "address", "12 Shivaji Path", "distId", "5");
        GovernmentUserActivity hub = OfficerSupport.officerHome("5");
        hub.findViewById(R.id.governmnt_UserSearch_ImageView).performClick();
        Search_Activity search = (Search_Activity) LegacyLogin.next(hub);
        LegacyLogin.downloadAsked(DBAdapter.TABLE_NAME_DISTRICT);
        ((RadioButton) search.findViewById(R.id.mobileNumberWise_Radio)).setChecked(true);
        EditText mobile = search.findViewById(R.id.mobileNumber_EditText);

        // The unregistered number opens no result screen, so the toast is the only sign of the
        // miss.
        mobile.setText("9876500399");
        search.findViewById(R.id.search_Button).performClick();
        // Polls until the latest toast carries the no-match text.
        OfficerSupport.waitFor(() -> "Mobile Number Not Matched".equals(ShadowToast.getTextOfLatestToast()));

        // The same field is reused, since the search screen is still the current one.
        mobile.setText(FOUND);
        search.findViewById(R.id.search_Button).performClick();
        // The result screen opens only on a match, so it is taken from what the search screen
        // started.
        ListView list = ((ShowSearchedMobileNoResult) LegacyLogin.next(search)).findViewById(R.id.showData_ListView);
        assertEquals(1, list.getAdapter().getCount());
        SearchMobileNumberBeens person = (SearchMobileNumberBeens) list.getAdapter().getItem(0);
        // The name is first and last name joined by a space, and getHouseNo holds the registered
        // address.
        assertEquals("Meena Jadhav / 12 Shivaji Path / " + FOUND, person.getName() + " / " + person.getHouseNo() + " / " + person.getMobileNo());
    }
}
