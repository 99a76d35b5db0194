/*
 * Moshi adapter that wraps a JSON string in an ObservableField and writes it back, turning a null
 * value into an empty string.
 */
package pz.pelvitec.activities.report;

import android.databinding.ObservableField;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

public class ObservableStringJsonAdapter {
    public ObservableStringJsonAdapter() {
    }

    @FromJson
    public ObservableField<String> fromJson(String in) {
        return new ObservableField<>(in);
    }

    @ToJson
    public String toJson(ObservableField<String> o) {
        return (o.get() == null) ? "" : o.get().toString();
    }
}
