// Stand-in for the Basic4Android runtime class File, written from the app's calls. The folder
// getDirAssets() names the app's assets (read-only).
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static String getDirRootExternal() {
        return Environment.getExternalStorageDirectory().toString();
    }

    public static String Combine(String dir, String fileName) {
        return new java.io.File(dir, fileName).toString();
    }

    public static InputStream openInput(String dir, String fileName) throws IOException {
        if (ASSETS.equals(dir))
            return BA.applicationContext.getAssets().open(fileName);
        return new FileInputStream(new java.io.File(dir, fileName));
    }

    public static boolean Exists(String dir, String fileName) {
        if (ASSETS.equals(dir)) {
            try {
                openInput(dir, fileName).close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, fileName).exists();
    }

    public static boolean IsDirectory(String dir, String fileName) {
        return !ASSETS.equals(dir) && new java.io.File(dir, fileName).isDirectory();
    }

    /** The names in a folder, sorted; an unreadable folder gives an empty list. */
    public static List ListFiles(String dir) {
        List l = new List();
        l.Initialize();
        // File.getDirAssets() is read here as an ordinary folder path, which gives an empty list,
        // whereas Basic4Android lists the app's assets.
        String[] names = new java.io.File(dir).list();
        if (names != null) {
            Arrays.sort(names, String.CASE_INSENSITIVE_ORDER);
            for (String n : names)
                l.Add(n);
        }
        return l;
    }

    private static byte[] readAll(String dir, String fileName) throws IOException {
        InputStream in = openInput(dir, fileName);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0)
                out.write(buffer, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    public static String GetText(String dir, String fileName) throws IOException {
        return new String(readAll(dir, fileName), StandardCharsets.UTF_8);
    }

    public static String ReadString(String dir, String fileName) throws IOException {
        return GetText(dir, fileName);
    }

    /** One item a line. */
    public static List ReadList(String dir, String fileName) throws IOException {
        BufferedReader r = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(readAll(dir, fileName)), StandardCharsets.UTF_8));
        List l = new List();
        l.Initialize();
        String line;
        while ((line = r.readLine()) != null)
            l.Add(line);
        return l;
    }

    public static void WriteList(String dir, String fileName, List list) throws IOException {
        Writer w = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)), StandardCharsets.UTF_8);
        try {
            for (int i = 0; i < list.getSize(); i++)
                w.write(BA.ObjectToString(list.Get(i)) + "\n");
        } finally {
            w.close();
        }
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        InputStream in = openInput(dirSource, fileSource);
        OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget));
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0)
                out.write(buffer, 0, n);
        } finally {
            in.close();
            out.close();
        }
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void InitializeFromBytesArray(byte[] data, int start, int length) {
            setObject(new ByteArrayInputStream(data, start, length));
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }
}
