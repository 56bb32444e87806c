/*
 * Robolectric tests with native graphics check the vehicle list and the pages opened from its row
 * menu against the sample database, which lists four vehicles. Most tests open the list with
 * openList, then openPage taps a row (label text with one leading space) and a menu entry (two
 * leading spaces). They assert texts, text colours, backgrounds, picture pixels and visibility
 * through the fields of fahrzeugemodul, and check that back closes one layer at a time. The last
 * two tests change the database or the settings before start, or call
 * globalcodes._getnextinspektion directly.
 */
package de.selrelia.fzplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** Jobs 7-15: the vehicle list and the pages opened from its menu, with the sample database. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VehiclesTest extends AppTest {
    /**
     * Text colour of rows that are still open, such as checks not yet done or a current driver or
     * location.
     */
    private static final int RED = Color.rgb(183, 28, 28);
    /**
     * The centre colour of the sample vehicle picture in tab_bilder; the placeholder picture has
     * another colour there.
     */
    private static final int CAR_BLUE = Color.rgb(30, 90, 170);

    private void openList() throws Exception {
        installDatabase();
        start();
        click(find("Fahrzeuge"));
    }

    /** Taps the row of the plate, then the menu entry. */
    private void openPage(String plate, String entry) {
        // Row labels start with one space and menu entries with two, so the prefix picks the right
        // view when the plate appears in both.
        click(find(" " + plate));
        click(find("  " + entry));
    }

    private int count(String text) {
        // Counts the on-screen texts that equal text after trimming; the check at 329 uses it to
        // make sure the "L" badge shows once.
        int n = 0;
        for (String t : screen())
            n += t.trim().equals(text) ? 1 : 0;
        return n;
    }

    /** The showing views of a class under root, in view order. */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        // A view that is not VISIBLE is skipped along with all its children, so hidden panels add
        // nothing even if their children are visible.
        if (root.getVisibility() != View.VISIBLE)
            return out;
        // Depth-first in child order: the root itself comes first, then each child's subtree,
        // which makes index 0 the first row's view.
        if (type.isInstance(root))
            out.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        return out;
    }

    private static int centrePixel(ImageView v) {
        // The background must be a BitmapDrawable, else the cast throws; for a 200 x 100 bitmap
        // the pixel read is (100, 50).
        Bitmap b = ((BitmapDrawable) v.getBackground()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private static int background(View v) {
        // The background must be a ColorDrawable, else the cast throws.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    @Test
    public void listShowsVisibleVehiclesWithPictureAndLeasingBadge() throws Exception {
        openList();
        assertEquals("4 Fahrzeuge", find("4 Fahrzeuge").getText().toString());
        TextView golf = find(" B-FP 1001");
        // A row label has three lines: plate, make and model, build year.
        String[] lines = golf.getText().toString().split("\n");
        assertEquals("B-FP 1001", lines[0].trim());
        // The model line can carry NUL characters, which are removed before comparing.
        assertEquals("Volkswagen Golf 1.5 TSI", lines[1].replace("\0", "").trim());
        assertEquals("Baujahr: 2019", lines[2].trim());
        assertTrue(find(" M\u00dc-FP 404").getText().toString().contains("Baujahr: -"));
        // K-FP 3003 is listed but drawn grey, while S-FP 5005 is not listed at all.
        assertEquals(Color.GRAY, find(" K-FP 3003").getCurrentTextColor());
        assertFalse(screen().toString().contains("S-FP 5005"));
        // the "L" badge sits in the row of the leasing vehicle only
        assertEquals(1, count("L"));
        TextView bmw = find(" M-FP 2002"), badge = find("L");
        // The badge's top lies between the top and bottom of the leasing row, so it sits in that
        // row.
        assertTrue(badge.getTop() > bmw.getTop() && badge.getTop() < bmw.getBottom());
        // the picture of the row: the vehicle's own from tab_bilder, the placeholder for the others
        List<ImageView> pictures = views((View) golf.getParent(), ImageView.class);
        // The golf label's parent holds all rows, so there are four pictures, one per vehicle in
        // list order, and index 1 is a row without its own picture.
        assertEquals(4, pictures.size());
        assertEquals(CAR_BLUE, centrePixel(pictures.get(0)));
        assertNotEquals(CAR_BLUE, centrePixel(pictures.get(1)));
        back();
        assertFalse(screen().toString().contains("B-FP 1001"));
    }

    @Test
    public void searchNarrowsTheListByPlateAndByTheChosenField() throws Exception {
        openList();
        click(fahrzeuge()._buttonsearch.getObject());
        EditText text = fahrzeuge()._edittextsearch.getObject();
        assertTrue(shown(text));
        text.setText("1001");
        idle(300);
        // A single hit uses the singular "1 Fahrzeug".
        assertEquals("1 Fahrzeug", fahrzeuge()._labelstatus.getText());
        assertTrue(screen().toString().contains("B-FP 1001"));
        assertFalse(screen().toString().contains("M-FP 2002"));
        Spinner field = fahrzeuge()._spinnersearch.getObject();
        // Index 1 of the search field spinner is the maker; the text 1001 matches no maker, giving
        // 0.
        field.setSelection(1); // Hersteller
        idle(300);
        assertEquals("0 Fahrzeuge", fahrzeuge()._labelstatus.getText());
        text.setText("Opel");
        idle(300);
        assertEquals("1 Fahrzeug", fahrzeuge()._labelstatus.getText());
        assertTrue(shown(find(" M\u00dc-FP 404")));
        back();
        assertFalse(shown(text));
        // Back hides the search field and the count returns to all four vehicles.
        assertEquals("4 Fahrzeuge", fahrzeuge()._labelstatus.getText());
    }

    @Test
    public void rowTapOpensTheMenuTitledWithThePlate() throws Exception {
        openList();
        click(find(" B-FP 1001"));
        TextView title = find("  B-FP 1001");
        ViewGroup menu = (ViewGroup) title.getParent();
        List<String> items = texts(menu);
        // Seven texts: the plate title and six entries, compared without the leading spaces.
        assertEquals(7, items.size());
        assertEquals("[Stammdaten, Regelm\u00e4\u00dfige Pr\u00fcfungen, Weitere Angaben, Fahrer-Historie, Fahrzeug-Standorte, Leasingdaten]",
                items.subList(1, 7).toString().replace("  ", ""));
        // The menu is shorter than the window, so it does not cover the whole screen.
        assertTrue(menu.getHeight() < activity.getWindow().getDecorView().getHeight());
        back();
        assertFalse(shown(menu));
        assertTrue(shown(find(" B-FP 1001")));
        // the chosen vehicle stays marked when the list opens again
        back();
        click(find("Fahrzeuge"));
        // The vehicle chosen earlier keeps the marking colour, while the others keep the plain row
        // colour.
        assertEquals(Color.rgb(240, 235, 135), background(find(" B-FP 1001")));
        assertEquals(Color.rgb(250, 250, 250), background(find(" M-FP 2002")));
    }

    @Test
    public void masterDataShowsSectionsThatCollapseAndThePicture() throws Exception {
        openList();
        openPage("B-FP 1001", "Stammdaten");
        // In the master data the plate appears once, in the status bar, not in the sections.
        assertEquals(1, count("B-FP 1001")); // the status bar
        for (String s : new String[]{"  Volkswagen", "  Baujahr: 2019", "  Zulassung: 20.06.2019", "  FIN: WVWZZZCDZKW123456",
                "  GEWICHT/ABMESSUNGEN", "  Leergewicht: 1255 kg", "  ANGABEN ZUM MOTOR", "  Leistung: 110 kW",
                "  UNTERSUCHUNGSTERMINE", "  HU: 31.05.2027", "  Inspektion: 01.03.2027", "  BEMERKUNGEN", "Poolfahrzeug Vertrieb"})
            find(s);
        // Tapping a section header hides only that section's lines; the next header stays, and a
        // second tap shows the lines again.
        click(find("  ANGABEN ZUM MOTOR"));
        assertFalse(screen().toString().contains("Leistung"));
        find("  UNTERSUCHUNGSTERMINE");
        click(find("  ANGABEN ZUM MOTOR"));
        find("  Leistung: 110 kW");
        // the picture box opens the viewer with the enlarged picture; back closes it, then the page
        ScrollView page = fahrzeuge()._stammdaten._scrollviewstammdaten.getObject();
        ImageView box = views(page, ImageView.class).get(0);
        click(box);
        ImageView viewer = fahrzeuge()._stammdaten._bildviewer._bildimageview.getObject();
        assertTrue(shown(viewer));
        // The viewer shows the picture larger than the box on the page.
        assertTrue(viewer.getWidth() > box.getWidth());
        assertEquals(CAR_BLUE, centrePixel(viewer));
        back();
        assertFalse(shown(viewer));
        assertTrue(shown(page));
        back();
        assertFalse(shown(page));
    }

    @Test
    public void pictureTapInTheListOpensItEnlargedAndATapClosesIt() throws Exception {
        openList();
        TextView golf = find(" B-FP 1001");
        ImageView small = views((View) golf.getParent(), ImageView.class).get(0);
        click(small);
        ImageView big = fahrzeuge()._bildviewer._bildimageview.getObject();
        assertTrue(shown(big));
        // In the list the enlarged picture is more than twice the row picture's width.
        assertTrue(big.getWidth() > 2 * small.getWidth());
        assertEquals(CAR_BLUE, centrePixel(big));
        click(big);
        assertFalse(shown(big));
        assertTrue(shown(golf));
    }

    @Test
    public void inspectionsListDatedChecksWithOpenOnesRed() throws Exception {
        openList();
        openPage("B-FP 1001", "Regelm\u00e4\u00dfige Pr\u00fcfungen");
        // A done check is black and shows the Erl. mark, while open checks and their dates are
        // red.
        assertEquals(Color.BLACK, find(" Hauptuntersuchung").getCurrentTextColor());
        assertEquals(Color.BLACK, find(" 15.03.2026").getCurrentTextColor());
        find(" Erl.");
        assertEquals(RED, find(" Bremsenpr\u00fcfung").getCurrentTextColor());
        assertEquals(RED, find(" 20.11.2026").getCurrentTextColor());
        assertEquals(RED, find(" Reifenwechsel").getCurrentTextColor());
        back();
        assertFalse(screen().toString().contains("Hauptuntersuchung"));
    }

    @Test
    public void furtherDataShowsTheSectionsAndThePhoneButtonCalls() throws Exception {
        openList();
        openPage("B-FP 1001", "Weitere Angaben");
        for (String s : new String[]{"  SERIENAUSSTATTUNG", "  Rufnummer: 0170 1234567", "  Fahrzeughalter: Klaus Weber",
                "  Fahrzeugf\u00fchrer: Anna Schmidt", "  Autohaus S\u00fcd", "  Sicher Versicherung AG", "Schl\u00fcssel im Empfang"})
            find(s);
        click(find("  SERIENAUSSTATTUNG"));
        find("Klimaanlage, Navigationssystem");
        // Registers an app for the tel call intent so the call can be started; nextIntent then
        // returns the intent the button sent.
        installApp(Intent.ACTION_CALL, "tel", null);
        ScrollView page = fahrzeuge()._daten._scrollviewdaten.getObject();
        click(views(page, Button.class).get(0));
        Intent started = nextIntent();
        assertEquals(Intent.ACTION_CALL, started.getAction());
        // The number keeps its space in the tel URI's scheme-specific part.
        assertEquals("0170 1234567", started.getData().getSchemeSpecificPart());
        back();
        assertFalse(shown(page));
    }

    @Test
    public void leasingShowsTheContractOfTheVehicle() throws Exception {
        openList();
        openPage("M-FP 2002", "Leasingdaten");
        for (String s : new String[]{"  Gesellschaft: Flott Leasing GmbH", "  Leasingbeginn: 01.01.2025", "  Leasingende: 31.12.2027",
                "  Vertragslaufzeit: 36 Monate", "  Leasingrate: 459,00 EUR", "  Garantieverl\u00e4ngerung: Ja"})
            find(s);
        back();
        assertFalse(screen().toString().contains("Gesellschaft"));
    }

    @Test
    public void driverHistoryAndLocationsShowOpenRowsRed() throws Exception {
        openList();
        openPage("B-FP 1001", "Fahrer-Historie");
        find("Fahrer-Historie");
        assertEquals(Color.BLACK, find(" Klaus Weber").getCurrentTextColor());
        find(" 30.06.2025");
        assertEquals(RED, find(" Anna Schmidt").getCurrentTextColor());
        assertEquals(RED, find(" 01.07.2025").getCurrentTextColor());
        back();
        assertFalse(screen().toString().contains("Klaus Weber"));
        openPage("B-FP 1001", "Fahrzeug-Standorte");
        find("Fahrzeug-Standorte");
        assertEquals(Color.BLACK, find(" Berlin Zentrale").getCurrentTextColor());
        assertEquals(RED, find(" M\u00fcnchen Lager").getCurrentTextColor());
        back();
        assertFalse(screen().toString().contains("Berlin Zentrale"));
    }

    /** Settings sort the list and turn off stripes, pictures, badge and the tap menu; a long list scrolls. */
    @Test
    public void listFollowsTheSettingsAndLongListsScroll() throws Exception {
        File db = installDatabase();
        SQLiteDatabase sql = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Adds 60 vehicles (X10 to X69), so the list counts 4 + 60 = 64.
        for (int i = 10; i < 70; i++) {
            ContentValues v = new ContentValues();
            v.put("Fahrzeug_ID", "X" + i);
            v.put("Kennzeichen", "Z-FP " + i);
            v.put("Hersteller", "Skoda");
            v.put("Baureihe", "Octavia");
            sql.insert("tab_fahrzeuge", null, v);
        }
        sql.close();
        writeSettings("", "0", "1", "0", "0", "0", "0", "1", "1", "1", "0", "0", "1", "1", "1", "1", "1", "1", "1", "1", "0", "0");
        start();
        click(find("Fahrzeuge"));
        find("64 Fahrzeuge");
        ViewGroup rows = fahrzeuge()._scrollviewfahrzeuge.getPanel().getObject();
        List<TextView> labels = views(rows, TextView.class);
        // 64 text views means one per row and no "L" badge label; no ImageView means pictures are
        // off.
        assertEquals(64, labels.size()); // no badge
        assertEquals(0, views(rows, ImageView.class).size());
        String order = labels.get(0).getText() + "|" + labels.get(1).getText() + "|" + labels.get(2).getText() + "|" + labels.get(3).getText();
        // With (?s) the .* spans the newlines inside a label; the four sample vehicles come first,
        // sorted by plate.
        assertTrue(order, order.matches("(?s) B-FP 1001.*\\| K-FP 3003.*\\| M-FP 2002.*\\| M\u00dc-FP 404.*"));
        // Two neighbouring rows with the same background show that stripes are off.
        assertEquals(background(labels.get(0)), background(labels.get(1)));
        // down scrolls to the last row, up back to the first
        ScrollView list = fahrzeuge()._scrollviewfahrzeuge.getObject();
        click(fahrzeuge()._buttondown.getObject());
        assertTrue(list.getScrollY() > 0);
        click(fahrzeuge()._buttonup.getObject());
        assertEquals(0, list.getScrollY());
        // a search keeps the order and shows at most 25 rows
        click(fahrzeuge()._buttonsearch.getObject());
        fahrzeuge()._edittextsearch.getObject().setText("Z-FP");
        idle(300);
        // All 60 added plates match Z-FP, but the search shows at most 25 rows.
        find("25 Fahrzeuge");
        // The first match is Z-FP 10, so the insertion order of the added rows is kept.
        assertTrue(views(rows, TextView.class).get(0).getText().toString().startsWith(" Z-FP 10"));
        // a search typed while back closes the search and reloads the long list
        back(() -> {
            fahrzeuge()._buttonsearch.getObject().performClick();
            fahrzeuge()._edittextsearch.getObject().setText("1001");
        });
        // The search typed during back still ends with one match.
        assertEquals("1 Fahrzeug", fahrzeuge()._labelstatus.getText());
        back();
        // without the tap menu a tap opens the master data and a long tap the menu
        labels = views(rows, TextView.class);
        // By the sort order, index 1 is K-FP 3003; without the tap menu a tap opens its master
        // data, showing its maker.
        click(labels.get(1));
        find("  Mercedes-Benz");
        back();
        // The long tap opens the menu, titled with the plate.
        labels.get(1).performLongClick();
        idle(300);
        find("  K-FP 3003");
        find("  Leasingdaten");
    }

    /** CheckIndex 2 counts the interval on from Datum, without Termin, to the first date not past; 3 gives the mileage. */
    @Test
    public void nextInspectionByIntervalAndByMileage() throws Exception {
        installDatabase();
        start();
        LocalDate next = LocalDate.of(2025, 9, 15);
        // Steps the interval on by a year at a time until the date lies after today; a date equal
        // to today still counts as past, because isAfter is false for it.
        while (!next.isAfter(LocalDate.now()))
            next = next.plusYears(1);
        assertEquals(next.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")), globalcodes._getnextinspektion(null, "F02"));
        // F03 gets its next inspection by mileage, F04 has none and gives an empty string.
        assertEquals("185000 km", globalcodes._getnextinspektion(null, "F03"));
        assertEquals("", globalcodes._getnextinspektion(null, "F04"));
    }

    private fahrzeugemodul fahrzeuge() {
        return activity._fahrzeuge;
    }
}
