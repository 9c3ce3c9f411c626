// Stand-in for the QN SDK's FileUtils: reads the SDK's authorisation file from a path, a file: URI
// or a file:///android_asset/ URI, and keeps the copy last fetched from the QN server in the app's
// files directory.
package sdk.core.internal.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {
    private static final String ASSET = "file:///android_asset/";

    private static InputStream open(Context context, String path) throws IOException {
        if (path.startsWith(ASSET)) {
            return context.getAssets().open(path.substring(ASSET.length()));
        }
        if (path.startsWith("file://")) {
            path = path.substring("file://".length());
        }
        return new FileInputStream(path);
    }

    public static boolean exists(Context context, String path) {
        if (path == null) return false;
        try (InputStream in = open(context, path)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static String readFile(Context context, String path) {
        try (InputStream in = open(context, path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return null;
        }
    }

    public static String getDataFilePath(Context context) {
        return new File(context.getFilesDir(), "qn_sdk_data.qn").getAbsolutePath();
    }

    public static boolean writeDataFile(Context context, String data) {
        try (FileOutputStream out = new FileOutputStream(getDataFilePath(context))) {
            out.write(data.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
