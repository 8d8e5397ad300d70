/*
 * Launches the app and checks the dashboard: the player label reads Guest, and the chips label
 * equals the stored chips passed through C.getInstance().numDifferentiation rather than a fixed
 * string.
 */
package com.cymetec.doteenpanch;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheDashboardWithTheGuestAndHisChips() {
        DashBoard dashBoard = Host.launch();
        assertEquals("Guest", ((TextView) dashBoard.findViewById(R.id.profile_name)).getText().toString());
        assertEquals(C.getInstance().numDifferentiation(PreferenceManager.GetChips()),
                ((TextView) dashBoard.findViewById(R.id.chips_text)).getText().toString());
    }
}
