/*
 * Robolectric tests drive the app's shell around the start screen: opening an installed database,
 * the slide menu, exit, the back key, reopening the last page after a restart, and importing a
 * .dbs file. Each test that needs data calls installDatabase() before start(). It then acts
 * through click, swipe, menu and back, and checks the texts on screen, which module panels are
 * visible and whether the activity is finishing. The import tests build a second database in
 * external storage with one vehicle row deleted, so a taken import shows 3 vehicles where the
 * sample shows 4.
 */
package de.selrelia.fzplus;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/** Jobs of the shell: start with a database, slide menu, exit, back key, reopen last page, import. */
public class ShellTest extends AppTest {
    @Test
    public void startWithDatabaseOpensItAndStartButtonsOpenPages() throws Exception {
        // The database must be in place before start(), since opening it is checked right after
        // the start.
        installDatabase();
        start();
        assertTrue(globalcodes._fsql.IsInitialized());
        assertNull(dialogMessage());
        click(find("Fahrzeuge"));
        assertTrue(screen().toString(), screen().contains("4 Fahrzeuge"));
    }

    @Test
    public void slideMenuOpensByButtonAndSwipeClosesByDimPanelAndOpensItsPage() throws Exception {
        installDatabase();
        start();
        click(activity._buttonmenu.getObject());
        View slide = activity._smenu._panelslide.getObject(), dim = activity._dpanel._adimpanel.getObject();
        assertEquals(Arrays.asList("Fahrzeuge", "Kontakte", "Termine", "Einstellungen", "Importieren", "Information",
                "Anleitung", "Datenschutz", "Beenden"), texts(slide));
        // Children later in a ViewGroup are drawn on top, so the slide panel must come after the
        // dim panel to lie above the dimming.
        assertTrue(shown(dim) && activity.layout.indexOfChild(slide) > activity.layout.indexOfChild(dim));
        swipe(dim, 300, 300);
        assertFalse(shown(slide) || shown(dim));
        swipe(activity._panelstart.getObject(), 10, 300);
        assertTrue(shown(slide));
        // The tap goes to the row that holds the label, not to the label itself.
        click((View) find("Kontakte").getParent());
        assertFalse(shown(slide) || shown(dim));
        assertTrue(activity._kontakte._isvisible());
        // Opening Kontakte from the menu records it as start site 2, which is what lets a restart
        // reopen it.
        assertEquals(2, globalcodes._laststartsite);
    }

    @Test
    public void exitButtonAndMenuItemBeendenFinish() {
        start();
        click(activity._buttonexit.getObject());
        assertTrue(activity.isFinishing());
        // A second start() is needed because the first activity is already finishing after the
        // exit button.
        start();
        menu("Beenden");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesInnermostLayerAndEndsOnStartScreen() throws Exception {
        installDatabase();
        start();
        click(activity._buttonmenu.getObject());
        back();
        assertFalse(activity._smenu._isvisible() || activity._dpanel._isvisible());
        click(find("Fahrzeuge"));
        click(find(" B-FP 1001"));
        assertTrue(activity._fahrzeuge._fmenu._isvisible());
        back();
        assertFalse(activity._fahrzeuge._fmenu._isvisible());
        click(find(" B-FP 1001"));
        click(find("  Stammdaten"));
        assertTrue(activity._fahrzeuge._stammdaten._isvisible());
        back();
        assertFalse(activity._fahrzeuge._stammdaten._isvisible());
        assertTrue(activity._fahrzeuge._isvisible());
        back();
        assertFalse(activity._fahrzeuge._isvisible());
        // The first back after the list only returns to the start screen; only a back on the bare
        // start screen finishes the activity.
        assertFalse(activity.isFinishing());
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreatedActivityReopensLastPage() throws Exception {
        installDatabase();
        start();
        click(find("Fahrzeuge"));
        controller.recreate();
        // recreate() makes a new activity instance, so the field must be refreshed before idle
        // lets the restore run.
        activity = controller.get();
        idle(300);
        assertTrue(activity._fahrzeuge._isvisible());
        assertTrue(screen().toString(), screen().contains("4 Fahrzeuge"));
        back();
        click(find("Kontakte"));
        // A full pause, stop and destroy followed by a new start still brings back the page opened
        // last.
        controller.pause().stop().destroy();
        start();
        assertTrue(activity._kontakte._isvisible());
    }

    /**
     * Only the .dbs file should be offered by the import dialog; the folder and the text file are
     * there to check the listing, and the deleted row makes the imported data tell apart from the
     * installed one (3 vehicles instead of 4).
     */
    private File externalFiles() throws Exception {
        File ext = Environment.getExternalStorageDirectory();
        new File(ext, "Archiv").mkdirs();
        new File(ext, "notizen.txt").createNewFile();
        File dbs = buildDatabase(new File(ext, "neu.dbs"));
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbs.getPath(), null, 0);
        db.execSQL("DELETE FROM tab_fahrzeuge WHERE Fahrzeug_ID = 'F01'");
        db.close();
        return dbs;
    }

    @Test
    public void importCopiesChosenDbsFileAndOpensIt() throws Exception {
        installDatabase();
        externalFiles();
        start();
        click(activity._buttonmenu.getObject());
        // A one-element array, because the posted lambda cannot assign a local variable.
        String[] rows = new String[1];
        // The dialog waits modally: the taps are posted before it opens.
        new Handler(Looper.getMainLooper()).post(() -> {
            rows[0] = texts(activity._dlgfileexpl._scrollfiles.getObject()).toString();
            find(" neu.dbs").performClick();
            find("OK").performClick();
        });
        click((View) find("Importieren").getParent());
        // The listing holds the parent entry, the folder and neu.dbs, but not notizen.txt, so only
        // folders and .dbs files are shown.
        assertEquals("[ ../,  Archiv/,  neu.dbs]", rows[0]);
        assertEquals("Datenbank wurde übernommen.", ShadowToast.getTextOfLatestToast());
        // After OK the file dialog must no longer be active, otherwise the following tap would hit
        // it.
        assertFalse(activity._dlgfileexpl._isactive());
        click(find("Fahrzeuge"));
        assertTrue(screen().toString(), screen().contains("3 Fahrzeuge"));
    }

    @Test
    public void importCancelChangesNothingAndBackKeyWaits() throws Exception {
        installDatabase();
        externalFiles();
        start();
        click(activity._buttonmenu.getObject());
        Handler h = new Handler(Looper.getMainLooper());
        // Back comes once the menu has slid away: on the start screen it would end the app.
        h.postDelayed(() -> activity.onKeyDown(4, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, 4)), 500);
        // At 1000 ms, after the back key, the file is chosen and the dialog cancelled, so the test
        // shows that back alone did not close it.
        h.postDelayed(() -> {
            find(" neu.dbs").performClick();
            find("Abbrechen").performClick();
        }, 1000);
        click((View) find("Importieren").getParent());
        assertFalse(activity.isFinishing());
        // A cancelled import shows no toast and keeps the installed database, hence still 4
        // vehicles below.
        assertNull(ShadowToast.getLatestToast());
        click(find("Fahrzeuge"));
        assertTrue(screen().toString(), screen().contains("4 Fahrzeuge"));
    }
}
