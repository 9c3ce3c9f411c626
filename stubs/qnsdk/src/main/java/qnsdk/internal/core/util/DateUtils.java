// Stand-in for the QN SDK's DateUtils: compares a date with now (negative when it lies in the future)
// and formats it as yyyy-MM-dd.
package qnsdk.internal.core.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static int compareWithNow(Date date) {
        return new Date().compareTo(date);
    }

    public static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }
}
