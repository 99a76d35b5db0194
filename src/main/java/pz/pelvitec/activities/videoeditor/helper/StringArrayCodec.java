/*
 * Packs a String[] into one text value and back. encode puts each element into a JSONArray and
 * returns its text; decode parses that text. decode never returns null: null, empty or unparsable
 * text gives an empty array.
 */
package pz.pelvitec.activities.videoeditor.helper;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Stores a String[] in one text column as a JSON array. An empty array round-trips to length 0.
 */
public class StringArrayCodec {

    public static String encode(String[] values) {
        JSONArray array = new JSONArray();
        // A null array encodes as "[]", which decodes to length 0.
        if (values != null) {
            for (String value : values) {
                array.put(value);
            }
        }
        return array.toString();
    }

    public static String[] decode(String text) {
        if (text == null || text.equals("")) {
            return new String[0];
        }
        try {
            JSONArray array = new JSONArray(text);
            String[] values = new String[array.length()];
            for (int i = 0; i < values.length; i++) {
                values[i] = array.getString(i);
            }
            return values;
        } catch (JSONException e) {
            // Bad text is swallowed here, so callers cannot tell it from a stored empty array.
            return new String[0];
        }
    }
}
