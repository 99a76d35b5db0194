/*
 * Checks 17-character VINs in two ways. validate throws IllegalArgumentException with a localized
 * message for the first check that fails, and it also requires a known manufacturer prefix.
 * isValid runs the same length, digit and character checks but returns false and does not look at
 * brand codes.
 */
package pz.pelvitec.configuration;

import android.content.Context;

import java.util.Map;

import pz.autrado1.R;

public final class VinValidator {
    /**
     * The allowed characters are the digits and capital letters except I, O and Q, so lowercase
     * letters are rejected.
     */
    private static final char[] vinChars = new char[]{
            '1', '2', '3', '4', '5', '6', '7', '8', '9', '0',
            'A', 'B', 'C', 'D', 'E', 'F', 'G',
            'H', 'J', 'K', 'L', 'M', 'N',
            'P', 'R', 'S', 'T', 'U',
            'V', 'W', 'X',
            'Y', 'Z'};

    public static void validate(String vin, Map<String, String> brandCodes, Context context) {
        if (vin.length() != 17) {
            throw new IllegalArgumentException(context.getString(R.string.VIN_validation_invalid_length, vin.length()));
        }
        // Positions 13 to 17 must be digits. Messages report 1-based positions through i + 1.
        for (int i = vin.length() - 5; i < vin.length(); i++) {
            char last5Character = vin.charAt(i);
            if (!Character.isDigit(last5Character)) {
                throw new IllegalArgumentException(context.getString(R.string.VIN_validation_last_char_must_be_digit, last5Character, i + 1));
            }
        }
        for (int i = 0; i < vin.length(); i++) {
            char vinChar = vin.charAt(i);
            if (!org.apache.commons.lang3.ArrayUtils.contains(vinChars, vinChar)) {
                throw new IllegalArgumentException(context.getString(R.string.VIN_validation_invalid_character, vinChar, i + 1));
            }
        }
        // Validate against brand codes
        if (!brandCodes.containsKey(vin.substring(0, 3))) {
            String brandWmiCode = vin.substring(0, 2);
            if (!brandCodes.containsKey(brandWmiCode)) {
                throw new IllegalArgumentException(context.getString(R.string.VIN_validation_invalid_manufacturerCode, brandWmiCode));
            }
        }
    }

    public static boolean isValid(String vin) {
        boolean valid = false;

        // The do/while(false) only allows the length check to jump to the shared false return with
        // break.
        do {
            if (vin.length() != 17) {
                break;
            }
            for (int i = vin.length() - 5; i < vin.length(); i++) {
                char last5Character = vin.charAt(i);
                if (!Character.isDigit(last5Character)) {
                    return valid;
                }
            }
            for (int i = 0; i < vin.length(); i++) {
                char vinChar = vin.charAt(i);
                if (!org.apache.commons.lang3.ArrayUtils.contains(vinChars, vinChar)) {
                    return valid;
                }
            }
            valid = true;
        } while (false);
        return valid;
    }

}
