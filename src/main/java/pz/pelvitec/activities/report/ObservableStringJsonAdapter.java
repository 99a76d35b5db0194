package pz.pelvitec.activities.report;

import android.databinding.ObservableField;

import com.j.a.f;
import com.j.a.x;

public class ObservableStringJsonAdapter {
    public ObservableStringJsonAdapter() {
    }

    @f
    public ObservableField<String> fromJson(String in) {
        return new ObservableField<>(in);
    }

    @x
    public String toJson(ObservableField<String> o) {
        // A null value is written as "", so null comes back as an empty string.
        return (o.get() == null) ? "" : o.get().toString();
    }
}
