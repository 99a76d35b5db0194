/*
 * Builds one list row for each Vehicle in the list it holds, for Android list views. getView
 * inflates a row, puts together a heading from the vehicle's make, model, type, body, engine and
 * power, colours that heading by whether images exist, and fills in lines for the ID, the VIN with
 * a vehicle category, and the series.
 */
package pz.pelvitec.configuration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pz.autrado1.R;

public class VehicleListAdapter extends BaseAdapter {

	private Context context;
	private List<Vehicle> vehicles;

	LayoutInflater inflater;

	/**
	 * The list reference is stored as given, so later changes to that list change what the adapter
	 * reports.
	 */
	public VehicleListAdapter(Context context, ArrayList<Vehicle> vehicles) {
		this.context = context;
		this.vehicles = vehicles;
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {
		return vehicles.size();
	}

	@Override
	public Object getItem(int position) {
		return vehicles.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row IDs are just positions, so they are not stable when the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is never reused. Passing a null
		// parent means the root layout params from the row XML are not applied.
		View rowView = inflater.inflate(R.layout.content_vehicle_list_item,
				null);

		// Green marks vehicles with images and red marks those without, and this colour is applied
		// only to the heading.
		int color = 0;
		if (vehicles.get(position).hasImages) {
			color = context.getResources().getColor(R.color.green);
		} else {
			color = context.getResources().getColor(R.color.red);

		}

		TextView id = (TextView) rowView.findViewById(R.id.vehicle_id);
		id.setText("ID:" + vehicles.get(position).id);

		String brand = vehicles.get(position).make;
		String model = vehicles.get(position).model;
		String bodyType = vehicles.get(position).bodyType;

		String modelTypeText = vehicles.get(position).modelType;

		// Engine displacement, Power kW
		TextView vehicle_heading = (TextView) rowView
				.findViewById(R.id.vehicle_heading);
		String engineDisplacement = vehicles.get(position).engine;
		String powerKw = vehicles.get(position).kw;
		float powerPs = 0;


		// Each heading part is dropped when it is null, empty or the literal text "null". Every
		// part except make carries a leading comma, and make carries a trailing space instead.
		String brandText = brand + " ";
		if (brand == null || brand.equals("") || brand.equals("null"))
			brandText = "";

		String modelText = model;
		if (model == null || model.equals("") || model.equals("null"))
			modelText = "";

		String modelTypeTextToShow = ", " + modelTypeText;
		if (modelTypeText == null || modelTypeText.equals("") || modelTypeText.equals("null"))
			modelTypeTextToShow = "";

		String bodyTypeText = ", " + bodyType;
		if (bodyType == null || bodyType.equals("") || bodyType.equals("null"))
			bodyTypeText = "";

		String engineDisplacementText = ", " + engineDisplacement;
		if (engineDisplacement == null || engineDisplacement.equals("") || engineDisplacement.equals("null"))
			engineDisplacementText = "";



		String powerText = ",";
		// powerKw is normalised to "" here, so the later checks never see null.
		if (powerKw == null || powerKw.equals("") || powerKw.equals("null"))
			powerKw = "";

		if (powerKw.equals("") || powerKw == null || powerKw.equals("null")) {

			powerText = "";
		} else {
			// kW is converted to metric horsepower and then truncated by the int cast. For
			// example, "100" gives 135.962, which is shown as ", 100kW (135PS)". Text that is not
			// numeric throws NumberFormatException.
			powerPs = Float.parseFloat(powerKw);
			powerPs *= 1.35962F;
			powerText = ", " + powerKw + "kW";

		}

		// A power of zero kW leaves powerPs at 0, so no PS suffix is shown.
		if(powerPs != 0)
			powerText = powerText + " ("+(int)powerPs+"PS)";

		// For example, make "VW", model "Golf", no other parts and kW "85" give "VW Golf, 85kW
		// (115PS)".
		String vehicle_heading_text = brandText +  modelText + modelTypeTextToShow + bodyTypeText
				+ engineDisplacementText + powerText;

		vehicle_heading.setText(vehicle_heading_text);

		vehicle_heading.setTextColor(color);

		TextView vehicle_vin_type = (TextView) rowView
				.findViewById(R.id.vehicle_vin_type);

		String vin = "";
		// vin and type are compared directly, so both must be non-null.
		if (!vehicles.get(position).vin.equals("")) {
			vin = "VIN:" + vehicles.get(position).vin;
		} else {
			vin = "VIN : --";
		}

		String type = "";

		// Type codes map to labels as g for used, v for order and vv for sale. Any other value,
		// including an empty one, falls back to stock.
		if (vehicles.get(position).type.equals("g")) {
			type = context.getResources().getString(R.string.used_vehicle);
		}

		else if (vehicles.get(position).type.equals("v")) {
			type = context.getResources().getString(R.string.order_vehicle);
		}
		else if (vehicles.get(position).type.equals("vv")) {
			type = context.getResources().getString(
					R.string.vehicle_list_not_order_vehicles_but_sale_vehicle);
		}
		else {
			type = context.getResources().getString(
					R.string.stock_vehicle);
		}

		vehicle_vin_type.setText(" " + type + " " + vin);

		TextView vinTxt = (TextView) rowView.findViewById(R.id.vehicle_series);
		// The view with id vehicle_series shows the series, even though the variable is named
		// vinTxt.
		vinTxt.setText(vehicles.get(position).series);

		return rowView;

	}
}
