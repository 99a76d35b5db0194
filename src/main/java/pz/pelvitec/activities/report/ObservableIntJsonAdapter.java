/*
 * Moshi adapter that reads an ObservableInt from a decimal string using Integer.parseInt, which
 * throws on non-numeric text, and writes the value back as a string.
 */
package pz.pelvitec.activities.report;

import android.databinding.ObservableInt;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

public class ObservableIntJsonAdapter {
    public ObservableIntJsonAdapter() {
    }

    @FromJson
    public ObservableInt fromJson(String in) {
        int value = Integer.parseInt(in);
        return new ObservableInt(value);
    }

    @ToJson
    public String toJson(ObservableInt o) {
        return String.valueOf(o.get());
    }

}
