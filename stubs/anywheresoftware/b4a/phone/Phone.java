// Stand-in for the Phone library, written from the app's calls: the intents that call a number,
// write an e-mail and open a web page.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.objects.collections.List;

public class Phone {
    public static class PhoneCalls {
        /** A call intent; the number is encoded so that spaces or "/" survive. */
        public static Intent Call(String phoneNumber) {
            return new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", phoneNumber, null));
        }
    }

    public static class PhoneIntents {
        public Intent OpenBrowser(String url) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
    }

    public static class Email {
        public List To = new List();
        public String Subject = "";
        public String Body = "";

        public Email() {
            To.Initialize();
        }

        private static String[] array(List l) {
            String[] a = new String[l.getSize()];
            for (int i = 0; i < a.length; i++)
                a[i] = String.valueOf(l.Get(i));
            return a;
        }

        /** A send intent with the recipients, subject and body as extras. */
        public Intent GetIntent() {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_EMAIL, array(To));
            i.putExtra(Intent.EXTRA_SUBJECT, Subject);
            i.putExtra(Intent.EXTRA_TEXT, Body);
            return i;
        }
    }
}
