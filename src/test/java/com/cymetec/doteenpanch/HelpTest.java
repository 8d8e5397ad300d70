/*
 * Robolectric tests of the two help screens. The plain rules list is opened from Settings, and the
 * five-page how-to-play pager from the dashboard. The pager's last page chooses a boot from the
 * player's chips and either starts the three-seat table or, when the chips fall short, finishes
 * and posts 1065 to DashBoard's handler. lastPage is shared with DashBoardTest, and the boots on
 * both singletons are cleared before every test.
 */
package com.cymetec.doteenpanch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @After
    public void end() {
        Host.end();
    }

    @Before
    public void noBootChosenYet() {
        // Both singletons keep their boot across tests, so it is zeroed and Help2 has to choose it
        // from the chips.
        AppData.getInstance().bootValue = 0;
        C.getInstance().bootValue = 0;
    }

    /** Opens how to play from the dashboard and goes to its last page. */
    static Help2 lastPage(DashBoard dash) {
        // A second passes before the tap. Four next taps, each with 500 ms to settle, move from
        // page 0 to page 4, the last of five.
        Host.idle(1000);
        dash.findViewById(R.id.how2play_btn).performClick();
        Help2 help = Host.follow();
        for (int i = 0; i < 4; i++) {
            help.findViewById(R.id.nextarrow).performClick();
            Host.idle(500);
        }
        return help;
    }

    @Test
    public void helpListsTheRulesAsPlainText() {
        Setting settings = SettingTest.settings(Host.launch());
        settings.findViewById(R.id.help_text).performClick();
        Help help = Host.follow();
        assertEquals("Help", ((TextView) help.findViewById(R.id.title)).getText().toString());
        ListView list = help.findViewById(R.id.list_view);
        assertEquals(13, list.getAdapter().getCount());
        for (int i = 0; i < 13; i++) {
            String rule = ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.text)).getText().toString();
            assertFalse(rule, rule.contains("\\u"));
        }
        help.findViewById(R.id.close).performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void howToPlayHasFivePagesWithArrowsAndClose() {
        Help2 help = lastPage(Host.launch());
        ViewPager pager = help.findViewById(R.id.activity_help_pager);
        // Index 4 is the last page, so the next arrow is hidden there. The previous arrow is
        // hidden on page 0.
        assertEquals(4, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, help.findViewById(R.id.nextarrow).getVisibility());
        for (int i = 0; i < 4; i++) {
            help.findViewById(R.id.prevarrow).performClick();
            Host.idle(500);
        }
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, help.findViewById(R.id.prevarrow).getVisibility());
        // The first page fans the seven cards of each suit.
        for (int id : new int[] {R.id.Kali_card_linear, R.id.Lal_card_linear, R.id.Char_card_linear, R.id.Fuli_card_linear}) {
            // Each of the four suit rows holds seven cards.
            assertEquals(7, ((ViewGroup) help.findViewById(id)).getChildCount());
        }
        help.findViewById(R.id.activity_help_closebtn).performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void letsPlayStartsTheThreeSeatTableWithTheBootItChoseFromTheChips() {
        // With 3000 chips the chosen boot is 500. With 30000 chips it is 2000.
        for (int[] chipsAndBoot : new int[][] {{3000, 500}, {30000, 2000}}) {
            DashBoard dash = Host.launch();
            PreferenceManager.SetChips(chipsAndBoot[0]);
            Help2 help = lastPage(dash);
            help.findViewById(R.id.play_btn).performClick();
            assertTrue(help.isFinishing());
            Intent table = shadowOf(Host.app()).getNextStartedActivity();
            assertEquals(Playing.class.getName(), table.getComponent().getClassName());
            // Mode 235 is the three-seat table, the same mode as the dashboard's first play
            // button.
            assertEquals(235, table.getIntExtra("mode", 0));
            Playing playing = Host.start(table);
            assertEquals(chipsAndBoot[1], playing.bootValue);
        }
    }

    @Test
    public void letsPlayWithTooFewChipsSends1065ToTheDashboard() {
        DashBoard dash = Host.launch();
        PreferenceManager.SetChips(3000);
        lastPage(dash).findViewById(R.id.play_btn).performClick();
        // The first start intent is taken off the queue, so the later null check sees only the
        // second attempt.
        shadowOf(Host.app()).getNextStartedActivity();
        // Chips lost since: the boot chosen last time no longer fits.
        PreferenceManager.SetChips(50);
        Help2 help = lastPage(dash);
        help.findViewById(R.id.play_btn).performClick();
        assertTrue(help.isFinishing());
        // With 50 chips no table is started. Message 1065 is queued on DashBoard's handler
        // instead.
        assertNull(shadowOf(Host.app()).getNextStartedActivity());
        assertTrue(DashBoard.handler.hasMessages(1065));
    }
}
