/*
 * Moshi adapter that maps JSON strings to ObservableBoolean: YES or TRUE in any letter case read
 * as true, and any other text reads as false. Writing gives YES or NO.
 */
package pz.pelvitec.activities.report;

import android.databinding.ObservableBoolean;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

public class ObservableBooleanJsonAdapter {

    public ObservableBooleanJsonAdapter() {
    }

    @FromJson
    public ObservableBoolean fromJson(String in) {
        return !in.toUpperCase().equals("YES") && !in.toUpperCase().equals("TRUE") ? new ObservableBoolean(false) : new ObservableBoolean(true);
    }

    @ToJson
    public String toJson(ObservableBoolean o) {
        return o.get() ?  "YES" : "NO";
    }

}
