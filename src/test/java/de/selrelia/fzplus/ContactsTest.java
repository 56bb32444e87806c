/*
 * Robolectric tests of the contacts screen: the list with grey inactive rows and a count, search
 * narrowing, the row menu that dials after a confirm dialog or writes a mail, and the details page
 * with collapsible sections and per-field buttons. Each test loads the sample database, starts the
 * app and opens "Kontakte" before acting. The helpers strip NUL characters from app text, find the
 * button beside a details label by its tag, and check the call and send intents the app starts.
 */
package de.selrelia.fzplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class ContactsTest extends AppTest {
    /** Starts with the sample database and opens "Kontakte". */
    private void openContacts() throws Exception {
        installDatabase();
        start();
        click(find("Kontakte"));
    }

    /** The message of the latest dialog, also when it was answered and closed. */
    private static String lastDialogMessage() {
        // The cast throws ClassCastException if the latest dialog is not an AlertDialog.
        return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    /** Text as a user reads it: the app reads text with GetBlob, which ends with the string's terminating NUL. */
    private static String plain(CharSequence s) {
        // Every NUL is removed, not only a trailing one, so "0171 7654321\0" becomes "0171
        // 7654321".
        return s.toString().replace("\0", "");
    }

    /** The button on the details page in the row of the label. */
    private static Button buttonOf(TextView label) {
        // Only the label's siblings in its parent row are searched, and a Button matches when its
        // tag equals the label's tag; a label without a tag throws NullPointerException here.
        ViewGroup row = (ViewGroup) label.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            View v = row.getChildAt(i);
            if (v instanceof Button && label.getTag().equals(v.getTag()))
                return (Button) v;
        }
        // The message names the label text so a failing lookup shows which row lacked its button.
        throw new AssertionError("no button beside " + label.getText());
    }

    private static void assertCall(String number, Intent i) {
        // ACTION_CALL, not a dial screen: after the confirm dialog the number is called directly,
        // and it is compared after NUL stripping.
        assertEquals(Intent.ACTION_CALL, i.getAction());
        assertEquals("tel", i.getData().getScheme());
        assertEquals(number, plain(i.getData().getSchemeSpecificPart()));
    }

    private static void assertMail(String to, Intent i) {
        assertEquals(Intent.ACTION_SEND, i.getAction());
        // Exactly one recipient is expected, and the subject is the fixed "Nachricht".
        String[] recipients = i.getStringArrayExtra(Intent.EXTRA_EMAIL);
        assertEquals(1, recipients.length);
        assertEquals(to, plain(recipients[0]));
        assertEquals("Nachricht", i.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void listShowsEveryContactInactiveGreyAndCount() throws Exception {
        openContacts();
        // The rows are joined into one string so each multi-line row text can be matched as a
        // substring; contacts without an e-mail show no E-Mail line.
        String all = String.join("\n", screen());
        for (String row : new String[] {
                " Autohaus Müller GmbH\n 10115 Berlin\n Tel.: 030 1234567\n E-Mail: service@autohaus-mueller.example",
                " Schmidt, Anna\n 14467 Potsdam\n Tel.: 0171 7654321\n E-Mail: anna.schmidt@example.com",
                " Weber, Klaus\n 80331 München\n Tel.: 089 555123\n E-Mail: k.weber@example.com",
                " Sicher Versicherung AG\n 40213 Düsseldorf\n Tel.: 0221 999000",
                " Flott Leasing GmbH\n 20457 Hamburg\n Tel.: 040 3332211",
                " Autohaus Süd\n 70173 Stuttgart\n Tel.: 0711 246800" })
            assertTrue(all, all.contains(row));
        // Weber is the inactive contact drawn in grey 136,136,136, while the active Schmidt stays
        // black; the count still includes Weber.
        assertEquals(Color.rgb(136, 136, 136), find(" Weber").getCurrentTextColor());
        assertEquals(Color.BLACK, find(" Schmidt").getCurrentTextColor());
        assertTrue(screen().contains("6 Kontakte"));
    }

    @Test
    public void searchByCompanyNarrowsList() throws Exception {
        openContacts();
        click((View) main.mostCurrent._kontakte._buttonsearch.getObject());
        TextView search = (TextView) main.mostCurrent._kontakte._edittextsearch.getObject();
        search.setText("leasing");
        // Waits before reading the screen so the filter started by the text change has been
        // applied.
        idle(100);
        String all = String.join("\n", screen());
        assertTrue(all, all.contains(" Flott Leasing GmbH"));
        assertTrue(all, !all.contains("Autohaus") && !all.contains("Schmidt"));
        // The count uses the singular "Kontakt" for a single match.
        assertTrue(all, screen().contains("1 Kontakt"));
    }

    @Test
    public void searchTypedWhileLongListReloadsShowsOnlyItsRows() throws Exception {
        // Sixty active contacts with ids X0 to X59 are added to the six sample rows, giving the 66
        // counted below.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(installDatabase().getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        for (int i = 0; i < 60; i++)
            db.execSQL("INSERT INTO tab_kontakte (Kontakt_ID, Name1, Aktiv) VALUES (?, ?, 1)", new Object[] {"X" + i, "Fahrer " + i});
        // The database is closed before start so the inserts are on disk when the app reads the
        // file.
        db.close();
        start();
        click(find("Kontakte"));
        assertTrue(screen().contains("66 Kontakte"));
        kontaktemodul k = main.mostCurrent._kontakte;
        click((View) k._buttonsearch.getObject());
        // typed while back closes the search and reloads the whole list
        back(() -> {
            ((View) k._buttonsearch.getObject()).performClick();
            ((TextView) k._edittextsearch.getObject()).setText("leasing");
        });
        // None of the sixty "Fahrer" rows may remain from the reloaded full list.
        String all = String.join("\n", screen());
        assertTrue(all, screen().contains("1 Kontakt") && !all.contains("Fahrer"));
        // Tapping the filtered row must open the menu of Flott Leasing, showing the tap maps to
        // the filtered rows and not to the reloaded ones.
        click(find(" Flott"));
        find("  Flott Leasing GmbH");
    }

    @Test
    public void rowTapOpensMenuThatCallsAfterOkAndWritesMail() throws Exception {
        installApp(Intent.ACTION_CALL, "tel", null);
        installApp(Intent.ACTION_SEND, null, "text/plain");
        openContacts();
        click(find(" Schmidt"));
        assertTrue(screen().toString(), screen().containsAll(Arrays.asList(
                "  Schmidt, Anna", "  Kontaktdaten", "  Telefonnummer wählen", "  E-Mail schreiben")));

        // The positive answer is queued before the click that opens the confirm dialog.
        answerNextDialog(DialogInterface.BUTTON_POSITIVE);
        click(find("  Telefonnummer wählen"));
        assertEquals("0171 7654321 anrufen?", plain(lastDialogMessage()));
        assertCall("0171 7654321", nextIntent());

        // The row is tapped again to reopen its menu for the mail item.
        click(find(" Schmidt"));
        click(find("  E-Mail schreiben"));
        assertMail("anna.schmidt@example.com", nextIntent());
    }

    @Test
    public void callCancelledOrNoMailAppStartsNothing() throws Exception {
        installApp(Intent.ACTION_CALL, "tel", null);
        openContacts();
        click(find(" Autohaus M"));
        // The neutral button declines the call: the question is still shown but no intent follows.
        answerNextDialog(DialogInterface.BUTTON_NEUTRAL);
        click(find("  Telefonnummer wählen"));
        assertEquals("030 1234567 anrufen?", plain(lastDialogMessage()));
        assertNull(nextIntent());

        click(find(" Autohaus M"));
        click(find("  E-Mail schreiben"));
        // Only a call handler is installed in this test, so the mail item ends in this message
        // instead of a send intent.
        assertEquals("Kein Zugriff auf E-Mail-Client!", dialogMessage());
        assertNull(nextIntent());
    }

    @Test
    public void detailsShowSectionsThatCollapseAndButtonsStartIntents() throws Exception {
        installApp(Intent.ACTION_CALL, "tel", null);
        installApp(Intent.ACTION_SEND, null, "text/plain");
        installApp(Intent.ACTION_VIEW, "http", null);
        openContacts();
        click(find(" Autohaus M"));
        click(find("  Kontaktdaten"));
        assertTrue(screen().toString(), screen().containsAll(Arrays.asList("Kontaktdaten", "Autohaus Müller GmbH",
                "  Gruppe: Werkstätten", "  ADRESSE", "  Hauptstraße 12", "  KONTAKT", "  Telefon 1: 030 1234567",
                "  BEMERKUNGEN", "Vertragswerkstatt")));

        // A section header toggles its lines: the first tap hides the address lines while KONTAKT
        // stays, the second shows them again.
        click(find("  ADRESSE"));
        assertTrue(!screen().contains("  Hauptstraße 12") && screen().contains("  KONTAKT"));
        click(find("  ADRESSE"));
        assertTrue(screen().contains("  Hauptstraße 12"));

        answerNextDialog(DialogInterface.BUTTON_POSITIVE);
        // The second phone number, which the list row does not show, is called through the button
        // in its own row.
        click(buttonOf(find("  Telefon 2:")));
        assertEquals("030 1234568 anrufen?", plain(lastDialogMessage()));
        assertCall("030 1234568", nextIntent());

        click(buttonOf(find("  E-Mail:")));
        assertMail("service@autohaus-mueller.example", nextIntent());

        click(buttonOf(find("  Internet:")));
        Intent web = nextIntent();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The web button opens the stored address as an http URL.
        assertEquals("http://www.autohaus-mueller.example", plain(web.getDataString()));
    }
}
