/*
 * Drives the table-choice screen from the dashboard and checks four things: its grid of eight
 * tables, the game and boot value a tap starts, the out-of-chips dialog, and the two ways of
 * leaving. The helpers tables, cell and text are shared steps. tables opens the screen through the
 * dashboard button, and cell and text read one of the grid's visible children, not an adapter
 * position.
 */
package com.cymetec.doteenpanch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayOnTableTest {

    @After
    public void end() {
        Host.end();
    }

    /** Opens the table choice from the dashboard's button. */
    static PlayOnTable tables(DashBoard dash) {
        // The wait before the tap matches the other tables' helpers, which note that the dashboard
        // ignores taps in its first second.
        Host.idle(1000);
        dash.findViewById(R.id.select_table).performClick();
        PlayOnTable tables = Host.follow();
        Host.idle(100);
        return tables;
    }

    static View cell(PlayOnTable tables, int i) {
        return ((GridView) tables.findViewById(R.id.chips_list)).getChildAt(i);
    }

    static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    @Test
    public void gridListsTheTablesAndATapStartsThatGameWithItsBoot() {
        DashBoard dash = Host.launch();
        PlayOnTable tables = tables(dash);
        AppData data = AppData.getInstance();
        assertEquals(8, ((GridView) tables.findViewById(R.id.chips_list)).getChildCount());
        for (int i = 0; i < 8; i++) {
            // Each cell's name and price must match AppData's tableName and tableValue at the same
            // index, with the price formatted by PreferenceManager.GetNumberFormat.
            assertEquals(data.tableName[i], text(cell(tables, i), R.id.chips_get));
            assertEquals(PreferenceManager.GetNumberFormat(data.tableValue[i]), text(cell(tables, i), R.id.original_price));
        }
        cell(tables, 2).findViewById(R.id.main_rel).performClick();
        Intent game = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(Playing.class.getName(), game.getComponent().getClassName());
        assertEquals(500, game.getIntExtra("bootval", 0));
        assertTrue(tables.isFinishing());
        // Starting the captured intent checks that Playing copies the bootval extra, 500, into its
        // bootValue field.
        assertEquals(500, ((Playing) Host.start(game)).bootValue);
        tables = tables(dash);
        // With mode78 chosen, the price view of cell 3 starts Playing78 instead, with mode 78 and
        // boot 1000, and sets the category to "Skilled".
        tables.findViewById(R.id.mode78).performClick();
        cell(tables, 3).findViewById(R.id.price).performClick();
        game = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(Playing78.class.getName(), game.getComponent().getClassName());
        assertEquals(78, game.getIntExtra("mode", 0));
        assertEquals(1000, game.getIntExtra("bootval", 0));
        assertEquals("Skilled", data.category);
    }

    @Test
    public void aCellRecycledForAnotherTableShowsAndStartsThatTable() {
        PlayOnTable tables = tables(Host.launch());
        GridView grid = tables.findViewById(R.id.chips_list);
        // Passing cell 0's view as the convertView makes the adapter rebind it to position 4, so
        // the tap must start table 4 with boot 2000.
        View cell = grid.getAdapter().getView(4, cell(tables, 0), grid); // the grid scrolled: cell 0's view is reused
        assertEquals(AppData.getInstance().tableName[4], text(cell, R.id.chips_get));
        cell.findViewById(R.id.main_rel).performClick();
        assertEquals(2000, shadowOf(Host.app()).getNextStartedActivity().getIntExtra("bootval", 0));
    }

    @Test
    public void tableAboveTheChipsShowsOutOfChips() {
        DashBoard dash = Host.launch();
        // With only 1000 chips, cell 7 costs more than the player holds, so no activity starts and
        // the dialog opens instead.
        PreferenceManager.SetChips(1000);
        PlayOnTable tables = tables(dash);
        cell(tables, 7).findViewById(R.id.main_rel).performClick();
        assertNull(shadowOf(Host.app()).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Out of Chips", Host.text(dialog, R.id.dialog_title1));
        dialog.findViewById(R.id.dialog_btn11).performClick();
        assertTrue(tables.isFinishing());
        // The dialog's button finishes the screen and leaves message 2999 queued on the
        // dashboard's handler.
        assertTrue(DashBoard.handler.hasMessages(2999));
    }

    @Test
    public void closeAndBackLeaveTheTables() {
        DashBoard dash = Host.launch();
        PlayOnTable tables = tables(dash);
        tables.findViewById(R.id.close).performClick();
        assertTrue(tables.isFinishing());
        tables = tables(dash);
        tables.onBackPressed();
        assertTrue(tables.isFinishing());
    }
}
