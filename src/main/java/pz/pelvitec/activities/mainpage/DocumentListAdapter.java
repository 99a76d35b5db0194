package pz.pelvitec.activities.mainpage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import pz.autrado1.R;

/**
 * Lists the document names. names and pdfExists are parallel: a document whose PDF already exists
 * is marked with the valid icon. Clicks are handled by the ListView.
 */
public class DocumentListAdapter extends ArrayAdapter<String> {
    ArrayList<Boolean> pdfExists;

    public DocumentListAdapter(Context context, int resource, String[] names, ArrayList<Boolean> pdfExists) {
        super(context, resource, R.id.txt_documentName, names);
        this.pdfExists = pdfExists;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = super.getView(position, convertView, parent);
        TextView documentName = (TextView) rowView.findViewById(R.id.txt_documentName);
        documentName.setCompoundDrawablesWithIntrinsicBounds(0, 0, pdfExists.get(position) ? R.drawable.valid : 0, 0);
        return rowView;
    }
}
