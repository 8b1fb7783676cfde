/*
 * Runs a first start: the splash is set up with the server running, and the intent it starts must
 * open the language screen. There the terms are accepted, Marathi is picked and the choice is
 * confirmed. The test then reads the SetLanguage preferences and checks which screen follows.
 */
package com.alnovia.alnovia.start;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ChangeLanguageActivity;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;

/** Job 1: on a first start the splash screen asks for the language; choosing Marathi is kept. */
@RunWith(RobolectricTestRunner.class)
public class Job01LanguageTest {

    @Test
    public void firstStartChoosesLanguage() {
        // The server must be running before the splash, which makes requests as it starts.
        startServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no language saved yet, the splash's first started activity is the language screen.
        Intent next = nextStarted(main);
        assertEquals(ChangeLanguageActivity.class.getName(), className(next));

        ChangeLanguageActivity language = Robolectric.buildActivity(ChangeLanguageActivity.class, next).setup().get();
        // The agree box is ticked before the button, which comes last, after the language.
        language.findViewById(R.id.chk_agree).performClick();
        language.findViewById(R.id.linear_mar).performClick();
        language.findViewById(R.id.btn_changeLang).performClick();

        SharedPreferences prefs = app().getSharedPreferences("SetLanguage", Context.MODE_PRIVATE);
        // The flag defaults to 0 when missing, so 1 proves a language was saved.
        assertEquals(1, prefs.getInt("setLangFlag", 0));
        assertEquals("mr", prefs.getString("Lang", ""));
        // Nobody is registered yet, so the legacy home (which offers registration) follows.
        assertEquals(HomePage.class.getName(), className(nextStarted(language)));
    }
}
