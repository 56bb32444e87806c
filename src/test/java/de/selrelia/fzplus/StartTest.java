/*
 * Without an installed database the start screen still shows its texts and the not-found dialog; a
 * page button then repeats the message with an exclamation mark and opens nothing.
 */
package de.selrelia.fzplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void startWithoutDatabaseShowsStartScreenAndMessage() {
        start();
        assertTrue(screen().toString(), screen().containsAll(java.util.Arrays.asList("Fahrzeug Plus", "© 2019 by Example Software", "Fahrzeuge", "Kontakte", "Termine")));
        assertEquals("Datenbank nicht gefunden.", dialogMessage());
        click(find("Kontakte"));
        assertEquals("Datenbank nicht gefunden!", dialogMessage());
    }
}
