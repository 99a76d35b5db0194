/*
 * Static string helpers for null-or-empty checks, the text after the last separator, and e-mail
 * checks against Android's built-in pattern.
 */
package app.utilities;

import android.text.TextUtils;
import android.util.Patterns;

public final class StringUtils
{
    public static String substringAfterLast(final String str, final String separator)
    {
        if (isNullOrEmpty(str))
        {
            return str;
        }
        if (isNullOrEmpty(separator))
        {
            return "";
        }
        final int pos = str.lastIndexOf(separator);
        // "a/b/c" with "/" gives "c", while "a/b/" gives "" because the separator ends the string.
        if (pos == -1 || pos == str.length() - separator.length())
        {
            return "";
        }
        return str.substring(pos + separator.length());
    }

    public static boolean isValidEmail(String target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static boolean isNullOrEmpty(String value)
    {
        return value == null || value.length() == 0;
    }
}
