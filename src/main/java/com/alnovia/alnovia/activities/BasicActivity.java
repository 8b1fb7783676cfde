package com.alnovia.alnovia.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The plain base of the legacy screens: an AppCompat activity. */
public class BasicActivity extends AppCompatActivity {
}
