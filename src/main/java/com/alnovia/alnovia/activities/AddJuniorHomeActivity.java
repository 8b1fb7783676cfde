/*
 * Builds a two-tab screen in code: a row of two equal-width buttons sits above a frame that takes
 * the remaining height, and each button swaps its fragment into that frame. The frame's id is
 * created at run time and kept in containerId, and every call to show() uses it to replace the
 * frame's content.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alnovia.alnovia.managementnew.truevoter.fragments.JuniorFragment;
import com.alnovia.alnovia.managementnew.truevoter.fragments.MyProfileFragment;

/**
 * The officer's own profiles and his juniors: two tabs, "My Profile" (MyProfileFragment) and
 * "Juniors" (JuniorFragment).
 */
public class AddJuniorHomeActivity extends AppCompatActivity {
    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout tabs = new LinearLayout(this);
        Button profile = new Button(this);
        profile.setText("My Profile");
        Button juniors = new Button(this);
        juniors.setText("Juniors");
        tabs.addView(profile, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        tabs.addView(juniors, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        FrameLayout container = new FrameLayout(this);
        // generateViewId gives an id that no inflated resource uses. The fragment manager finds
        // the container only by this id, so it must be set before the first transaction.
        containerId = View.generateViewId();
        container.setId(containerId);
        root.addView(tabs);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        profile.setOnClickListener(v -> show(MyProfileFragment.newInstance("", "")));
        juniors.setOnClickListener(v -> show(JuniorFragment.newInstance("", "")));
        // The profile tab is shown by default only on a first start. After a recreation the
        // fragment manager's saved state is left as it is.
        if (savedInstanceState == null) {
            show(MyProfileFragment.newInstance("", ""));
        }
    }

    private void show(Fragment fragment) {
        // replace removes whatever fragment the frame holds, so a tap on the current tab builds a
        // new instance. No back-stack entry is added, so Back leaves the activity rather than
        // going back to the previous tab.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }
}
