package de.selrelia.fzplus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** Jobs 24-26: settings, login, info/help/privacy pages; the rules of Setting.ini. */
public class SettingsTest extends AppTest {
    /** Defaults of globalcodes._readsetting, in the 22 lines' order. */
    private static final String[] DEFAULTS = {"", "0", "1", "1", "1", "1", "1", "0", "1", "1", "0", "0", "1", "1", "1", "1", "1", "1", "1", "1", "0", "0"};

    /** What the settings page shows, as the 22 lines of Setting.ini (the password in clear). */
    private String[] options() {
        settingsmodul s = activity._settings;
        CheckBoxWrapper[] boxes = {s._checkboxprotection, null, s._checkboxcolorlines, s._checkboxklickmenu, s._checkboxshowbild,
                s._checkboxshowleasing, s._checkboxsortkfz, s._checkboxklickkontaktemenu, s._checkboxshowfoto, s._checkboxsortkontakte,
                null, s._checkboxshowholidays, s._checkboxshowholidaysnames, s._checkboxfillsaturday, s._checkboxfillsunday,
                s._checkboxfillholiday, s._checkboxfilltoday, s._checkboxtodayframe, s._checkboxtermincolor, s._checkboxonlystarttime,
                s._checkboxstamphide};
        String[] out = new String[22];
        out[0] = s._editpassword1.getObject().getText().toString();
        for (int i = 0; i < boxes.length; i++)
            out[i + 1] = boxes[i] == null ? "" : ((CheckBox) boxes[i].getObject()).isChecked() ? "1" : "0";
        // The spinner position is the stored number, so stored "2" is shown as "Groß" and read
        // back as "2".
        out[2] = String.valueOf(s._spinnertextsize.getObject().getSelectedItemPosition());
        out[11] = String.valueOf(s._spinnerstateindex.getObject().getSelectedItemPosition());
        return out;
    }

    private static void closeDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
    }

    @Test
    public void settingsShowStoredOptionsCheckPasswordsSaveAndRestart() throws Exception {
        String[] stored = {"", "0", "2", "0", "1", "0", "1", "0", "1", "0", "1", "7", "1", "0", "1", "0", "1", "0", "1", "0", "1", "0"};
        writeSettings(stored);
        start();
        menu("Einstellungen");
        assertTrue(screen().containsAll(Arrays.asList("Einstellungen", "Passwortschutz aktivieren", "Groß", "Hessen")));
        assertArrayEquals(stored, options());
        click(find("Passwortschutz aktivieren"));
        // Leaving with back saves nothing: the reopened page still shows the stored values
        // although protection was ticked.
        back();
        assertFalse(shown(activity._settings._panelsettings.getObject()));
        menu("Einstellungen");
        assertArrayEquals(stored, options());

        View ok = activity._settings._buttonsettingsok.getObject();
        EditText pw1 = activity._settings._editpassword1.getObject(), pw2 = activity._settings._editpassword2.getObject();
        click(find("Passwortschutz aktivieren"));
        click(ok);
        assertEquals("Bitte Passwort angeben!", dialogMessage());
        closeDialog();
        pw1.setText("geheim");
        pw2.setText("anders");
        click(ok);
        assertEquals("Passwörter sind nicht identisch!", dialogMessage());
        closeDialog();
        pw2.setText("geheim");
        click(find("Samstage färben"));
        click(find("Zeige Feiertage"));
        assertFalse(find("Feiertagsnamen").isEnabled());
        activity._settings._spinnerstateindex.getObject().setSelection(3);
        click(ok);

        List<String> lines = Files.readAllLines(new File(context().getFilesDir(), "Setting.ini").toPath(), StandardCharsets.UTF_8);
        assertEquals(22, lines.size());
        assertTrue(lines.get(0), lines.get(0).matches("[A-Za-z0-9+/=]{20,}"));
        assertEquals("geheim", globalcodes._decryptstring(null, lines.get(0)));
        String[] saved = stored.clone();
        saved[1] = "1";
        saved[11] = "3";
        saved[12] = "0";
        saved[14] = "0";
        assertEquals(Arrays.asList(saved).subList(1, 22), lines.subList(1, 22));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(main.class.getName(), restart.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        controller.pause().stop().destroy();
        // The new activity is built from the restart intent, so the shown options come from the
        // file just written.
        controller = Robolectric.buildActivity(main.class, restart).setup();
        activity = controller.get();
        idle(100);
        menu("Einstellungen");
        saved[0] = "geheim";
        assertArrayEquals(saved, options());
    }

    @Test
    public void loginAtStartRefusesWrongPasswordAndOpensAppWithRightOne() throws Exception {
        globalcodes._process_globals();
        String[] lines = DEFAULTS.clone();
        lines[0] = globalcodes._encryptstring(null, "geheim");
        lines[1] = "1";
        writeSettings(lines);
        start();
        assertTrue(screen().toString(), screen().contains("Fahrzeug Plus - Anmeldung"));
        EditText password = activity._login._editpassword.getObject();
        password.setText("falsch");
        click(activity._login._buttonloginok.getObject());
        assertEquals("Falsches Passwort!", dialogMessage());
        closeDialog();
        assertTrue(shown(password));
        password.setText("geheim");
        // The keyboard's done action submits the password just like the OK button.
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(300);
        assertFalse(shown(password));
        assertTrue(screen().containsAll(Arrays.asList("Fahrzeug Plus", "Fahrzeuge", "Kontakte", "Termine")));
    }

    @Test
    public void infoHelpAndPrivacyShowTheirPagesAndBackClosesThem() throws Exception {
        start();
        String[][] pages = {{"Information", "Version 1.2"}, {"Anleitung", resource("src/main/assets/help.txt")},
                {"Datenschutz", resource("src/main/assets/privacy.txt")}};
        WebView web = activity._browser._webviewbrowser.getObject();
        for (String[] page : pages) {
            menu(page[0]);
            assertTrue(shown(web));
            assertEquals(page[0], activity._browser._labelbrowsertitle.getObject().getText().toString());
            String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
            // The page is loaded as HTML data, so its start and the trimmed asset text are checked
            // in the last loaded string.
            assertTrue(html, html.startsWith("<!DOCTYPE html>") && html.contains(page[1].trim()));
            back();
            assertFalse(shown(web));
        }
    }

    @Test
    public void onlyOneAloneIsTrueAndOutOfRangeSizesAreReset() throws Exception {
        String[] lines = DEFAULTS.clone();
        lines[1] = "true";
        lines[2] = "3";
        lines[3] = " 1";
        lines[11] = "-1";
        lines[20] = "1";
        writeSettings(lines);
        start();
        menu("Einstellungen");
        String[] expected = lines.clone();
        expected[1] = "0";
        expected[2] = "1";
        expected[3] = "0";
        expected[11] = "0";
        assertArrayEquals(expected, options());
    }

    @Test
    public void fewerThan22LinesGiveTheDefaults() throws Exception {
        // Only 21 lines are written, so every value falls back to its default, not just the
        // missing last line.
        writeSettings("", "1", "0", "0", "0", "0", "0", "1", "0", "0", "1", "5", "0", "0", "0", "0", "0", "0", "0", "0", "1");
        start();
        menu("Einstellungen");
        assertArrayEquals(DEFAULTS, options());
    }
}
