/*
 * Opens the content screens under Robolectric and checks them through their views: the tabbed and
 * single PDF viewers, the question list read from the stores.db copy, the glossary, the timetable,
 * the notes list, and the buttons and back presses that lead to ControlUI. views() walks a view
 * tree so that tests can reach buttons and fields without looking them up by id. next() and
 * follow() from AppTest confirm where a screen leads.
 */
package com.telterel.zanst.zanstbohamwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class ContentTest extends AppTest {

    /** The views of a given type under root, in layout order. */
    private static <V extends View> List<V> views(View root, Class<V> type) {
        // Collects matches depth-first, each view before its children, so the result follows
        // layout order; the root counts too when it matches.
        List<V> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    private static Button button(Activity screen) {
        // Takes the first Button anywhere in the window, so adding a Button earlier in a layout
        // changes which one these tests press.
        return views(screen.getWindow().getDecorView(), Button.class).get(0);
    }

    private static String pdf(Activity screen, int id) {
        // getLoadedAsset gives the name of the asset that the viewer reports as loaded.
        return ((PDFView) screen.findViewById(id)).getLoadedAsset();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tabbedPdfsShowThreeTitledTabsEachLoadingItsPdf() throws Exception {
        P screen = open(P.class);
        TabLayout tabs = screen.findViewById(R.id.MyTabs);
        String[] titles = {"ناوەرۆک", "یاسا بیرکاریەکان", "خشتەی خولی"};
        int[] viewers = {R.id.pdfviewer, R.id.pdfviewer2, R.id.pdfviewer3};
        String[] pdfs = {"nawaroka.pdf", "yaso.pdf", "xulaa.pdf"};
        assertEquals(3, tabs.getTabCount());
        // The first child of the TabLayout holds one view per tab; clicking child i selects tab i,
        // and idling lets that tab's viewer load its PDF.
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pdfs[i], pdf(screen, viewers[i]));
        }
        // The settings item must be handled, so clickMenuItem returns true, and it must lead to
        // ControlUI, which follow() opens to check its class.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.action_settings));
        assertEquals(ControlUI.class, follow().getClass());
    }

    @Test
    public void pdfScreensOpenTheirPdfs() {
        assertEquals("wena.pdf", pdf(open(Image.class), R.id.pdfviewer));
        assertEquals("nawaroka.pdf", pdf(open(CABB.class), R.id.pdfviewer));
        assertEquals("yaso.pdf", pdf(open(Stba5.class), R.id.pdfviewer));
    }

    @Test
    public void questionListShowsTitlesAndATapShowsTheStory() {
        ListView list = open(dbAllListV.class).findViewById(R.id.lyv);
        // This toast appears when the bundled database is copied on the first open.
        assertEquals("بە سەرکەوتویی داتا بەیسەکە گەیشت", ShadowToast.getTextOfLatestToast());
        assertEquals(194, list.getCount());
        assertEquals("بە گواستنەوەی سیفەتەکان لە باوانەوە بۆ وەچەکان دەڵێن...", text(list.getChildAt(0), android.R.id.text1));
        // The test reads the copied stores.db itself, read-only, and compares it row by row with
        // the list.
        SQLiteDatabase stores = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath("stores.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor rows = stores.rawQuery("select title, story from all_stores", null);
        for (int position = 0; rows.moveToNext(); position++) {
            assertEquals(rows.getString(0), list.getItemAtPosition(position));
            // Picking row i must open a dialog whose R.id.show text is that row's story; the row's
            // title serves as the failure message.
            pick(list, position);
            assertEquals(rows.getString(0), rows.getString(1),
                    text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.show));
        }
        // The cursor must have seen all 194 rows, so the loop covered the whole list.
        assertEquals(194, rows.getCount());
        stores.close();
    }

    @Test
    public void questionListReadsTheCopyOnLaterVisits() {
        open(dbAllListV.class);
        // The reset means only a toast from the second open would count, and with a copy already
        // in place none appears.
        ShadowToast.reset();
        ListView list = open(dbAllListV.class).findViewById(R.id.lyv);
        assertNull("no second copy", ShadowToast.getTextOfLatestToast());
        assertEquals(194, list.getCount());
    }

    @Test
    public void glossaryListsItsRows() {
        ListView list = open(vvvpenasa.class).findViewById(R.id.lvProducts);
        // The rows come from the copied sample.sqlite; the child at index 1 is the second row.
        assertEquals(10, list.getCount());
        View row = list.getChildAt(1);
        assertEquals("بەندی 1", text(row, R.id.band));
        assertEquals("بۆهێڵ", text(row, R.id.zarawaka));
        assertEquals("کۆمەڵە زانیاریەکە بۆ سیفەتێکی بۆماوەیی", text(row, R.id.penasaka));
    }

    @Test
    public void timetableKeepsWhatWasTypedAfterLeaving() throws Exception {
        // The controller is kept so that the test can drive pause, stop and destroy itself.
        ActivityController<Jadol> visit = Robolectric.buildActivity(Jadol.class).setup();
        ((EditText) visit.get().findViewById(R.id.day1)).setText("بیرکاری");
        ((EditText) visit.get().findViewById(R.id.day5)).setText("زانست، کوردی");
        visit.get().onBackPressed();
        // onPause saves the fields at this point; the new instance reads them back, and a day that
        // was left untouched comes back empty.
        visit.pause().stop().destroy();
        assertEquals(ControlUI.class, follow().getClass());
        Jadol again = open(Jadol.class);
        assertEquals("بیرکاری", text(again.getWindow().getDecorView(), R.id.day1));
        assertEquals("", text(again.getWindow().getDecorView(), R.id.day2));
        assertEquals("زانست، کوردی", text(again.getWindow().getDecorView(), R.id.day5));
    }

    /** Types a note into the add dialog's text box (the first field; the date follows it) and adds it. */
    private static void addNote(ToDoMain screen, String note) {
        button(screen).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> fields = views(dialog.getWindow().getDecorView(), EditText.class);
        // The dialog must hold exactly two EditTexts with the note first, so typing into index 0
        // sets the note.
        assertEquals("note and date fields", 2, fields.size());
        fields.get(0).setText(note);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void notesAreAddedWithTheirDateListedAndDeleted() {
        ToDoMain screen = open(ToDoMain.class);
        addNote(screen, "وانەی 'یەکەم'");
        addNote(screen, "وانەی دووەم");
        ListView list = screen.findViewById(R.id.lstTask);
        assertEquals(2, list.getCount());
        // Each listed note is its text, a newline and a dash, followed by the date; the single
        // quotes in the first note must come back as typed.
        assertTrue(text(list.getChildAt(0), R.id.task_title).startsWith("وانەی 'یەکەم'\n-"));
        // The first Button in the row deletes that note, which leaves only the second.
        views(list.getChildAt(0), Button.class).get(0).performClick();
        assertEquals(1, list.getCount());
        assertTrue(((String) list.getItemAtPosition(0)).startsWith("وانەی دووەم\n-"));
        assertEquals(1, open(ToDoMain.class).<ListView>findViewById(R.id.lstTask).getCount());
    }

    @Test
    public void waysOutLeadToControlUIAndSwallowedBacksStay() throws Exception {
        P tabs = open(P.class);
        // Back on the tabbed screen finishes it and starts ControlUI.
        tabs.onBackPressed();
        assertTrue(tabs.isFinishing());
        assertEquals(ControlUI.class.getName(), next().getComponent().getClassName());
        for (Class<? extends Activity> screen : new Class[]{Image.class, dbAllListV.class}) {
            // On Image and dbAllListV, the first Button in the window leads to ControlUI.
            button(open(screen)).performClick();
            assertEquals(ControlUI.class.getName(), next().getComponent().getClassName());
        }
        open(ToDoMain.class).findViewById(R.id.fab).performClick();
        assertEquals(ControlUI.class.getName(), next().getComponent().getClassName());
        for (Class<? extends Activity> screen : new Class[]{Image.class, CABB.class, Stba5.class, dbAllListV.class}) {
            Activity opened = open(screen);
            // A back press leaves each of these four screens unfinished.
            opened.onBackPressed();
            assertFalse(screen.getSimpleName(), opened.isFinishing());
        }
        // No start is left in the queue, so the back presses started nothing either.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
