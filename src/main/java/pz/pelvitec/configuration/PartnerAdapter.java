/*
 * Backs an editable list of ServerConfig rows, one view per entry. Text fields, radio buttons and
 * checkboxes in each row rewrite that row's ServerConfig in a private copy of the list passed in.
 * A row counts as complete when its server, address and label are non-empty and
 * MainPageActivity.lastUpdateDates holds a non-empty entry at the same index, so that list is read
 * in parallel with the rows. The overall result enables the confirm button and colors the dialog's
 * positive button. Refresh, delete and add are handed to the StatusListener, ProgressListener and
 * ActionListener, and the barcode button starts a scanner activity for a result; setConfirmButton
 * must run before the first getView.
 */
package pz.pelvitec.configuration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import pz.autrado1.R;
import pz.pelvitec.activities.callbacks.ActionListener;
import pz.pelvitec.activities.callbacks.ProgressListener;
import pz.pelvitec.activities.mainpage.MainPageActivity;

//--------------------------------------------------------------------------------------------------------------------
public class PartnerAdapter extends BaseAdapter implements ListAdapter {
	/**
	 * Working copy that every row control edits. Edits replace entries here and never reach
	 * sourceList.
	 */
	private final List<ServerConfig> items;
	/**
	 * The list given to the constructor, kept as given; getValidItems returns this same object
	 * when a row fails isValid.
	 */
	private final List<ServerConfig> sourceList;
	private final Context context;
	/**
	 * Receives the row index and label when refresh is pressed on a row with a non-empty label.
	 */
	StatusListener callback;
	/**
	 * Receives the row index when delete is pressed; the adapter's delete handler does not remove
	 * the row from items itself.
	 */
	ProgressListener listener;
	/**
	 * When false, the image-editing radio group and the interior checkbox are hidden on every row.
	 */
	boolean showPaidOptions;
	/**
	 * Called when the add button on the last row is pressed.
	 */
	ActionListener addHandler;
	/**
	 * Optional; when set, each isAllValid call colors its positive button green or gray.
	 */
	private com.afollestad.materialdialogs.MaterialDialog dialog;
	/**
	 * Enabled only while isAllValid holds. getView and updateItem use it without a null check, so
	 * setConfirmButton must be called first.
	 */
	private View confirmButton;
	/**
	 * Used to store the pressed row's index as a preference before the scanner starts.
	 */
	ApplicationConfiguration config;
	Boolean pendingFlag = false;
	//----------------------------------------------------------------------------------------------------------------
	public static boolean isNetworkAvailable(Activity activity) {
		// Returns true only when an active network exists and is connected or connecting; with no
		// active network it returns false.
		ConnectivityManager connectivityManager
				= (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}
	//----------------------------------------------------------------------------------------------------------------
	public PartnerAdapter(List<ServerConfig> items, Context context, boolean showPaidOptions, StatusListener callback, ActionListener addHandler, ProgressListener listener) {
		// context must be an Activity: it is cast here, when starting the scanner and when
		// checking the network.
		this.config=new ApplicationConfiguration((Activity)context) ;
		this.sourceList = items;
		this.listener = listener;
		this.addHandler = addHandler;
		this.showPaidOptions = showPaidOptions;
		this.callback = callback;
		this.context = context;
		// The copy keeps the caller's list unchanged while rows are edited, added or removed here.
		this.items = new ArrayList<ServerConfig>( items);
		// An empty input still yields one editable row: a default ServerConfig plus an empty date
		// entry appended to lastUpdateDates. isAllValid and getView read that list at each row's
		// index. The empty date keeps isAllValid false until a date is filled in.
		if (this.items.size() == 0) {
			this.items.add(ServerConfig.defaults());
			MainPageActivity.lastUpdateDates.add("");
		}
	}
	//----------------------------------------------------------------------------------------------------------------
	// Returns the valid items, or the original list as soon as an invalid item is found
	@SuppressWarnings("unchecked")
	public List<ServerConfig> getValidItems() {
		List<ServerConfig> newItems = new ArrayList<ServerConfig>();
		// Example: rows [valid, invalid, valid] stop at the second row and yield sourceList rather
		// than [valid]; if no rows exist the result is an empty new list.
		for (ServerConfig server : items) {
			if (server.isValid()) {
				newItems.add(server);
			} else {
				// The result is then the caller's original list object, which holds none of the
				// edits made through this adapter.
				newItems = sourceList;
				break;
			}
		}
		return newItems;
	}
    //----------------------------------------------------------------------------------------------------------------
	public void removeItem(int id) {
		// Drops the row at that index only. lastUpdateDates is not shortened and no redraw is
		// requested here.
		items.remove(id);
	}
	//----------------------------------------------------------------------------------------------------------------
    public void updateItem(int id, ServerConfig item) {
        // Replaces the row, then recomputes the confirm state, which also recolors the dialog
        // button when one is set.
        items.set(id, item);
        confirmButton.setEnabled(isAllValid());
    }
    //----------------------------------------------------------------------------------------------------------------
    public void setConfirmButton(View confirmButton) {
	    this.confirmButton = confirmButton;
    }
    //----------------------------------------------------------------------------------------------------------------
	public void setDialog(com.afollestad.materialdialogs.MaterialDialog dialog) {
		this.dialog = dialog;
	}
	//----------------------------------------------------------------------------------------------------------------
	public void addItem(ServerConfig item, ArrayList<String> initialDate) {
		// Saves the whole lastUpdateDates list to the list preference store under the
		// last-update-date key, then appends the row; no redraw is requested.
		com.preference.store.lists.ListPreferenceStore.getInstance().putList(context.getResources().getString(R.string.pref_last_update_date), MainPageActivity.lastUpdateDates);
		items.add(item);
	}
	//----------------------------------------------------------------------------------------------------------------
	@SuppressWarnings("unchecked")
	public List<ServerConfig> getItems() {
		// Returns a new list holding the same ServerConfig objects, so callers can add to or
		// remove from it without changing the adapter's rows.
		List<ServerConfig> newItems = new ArrayList<ServerConfig>();
		for (ServerConfig server : items) {
			newItems.add(server);
		}
		return newItems;
	}
	//----------------------------------------------------------------------------------------------------------------
	public boolean isAllValid() {
		// Starts true, so zero rows count as valid.
		boolean isAllValid = true;

		// Example: row A with server, address, label and date "x" passes, row B with an empty
		// label fails, and the loop stops with false, so the button turns gray. lastUpdateDates
		// must hold at least as many entries as there are rows, or get(i) throws.
		for (int i = 0; i < items.size(); i++) {
			if (this.items.get(i).getServer().length() > 0 && this.items.get(i).getAddress().length() > 0 && this.items.get(i).getLabel().length() > 0
					&& MainPageActivity.lastUpdateDates.get(i) != null && MainPageActivity.lastUpdateDates.get(i).length() > 0) {
				isAllValid = true;
			} else {
				isAllValid = false;
				break;
			}
		}

		// Runs on each call, including the per-row calls from getView, so the button color follows
		// the latest check.
		if (dialog != null) {
			if (isAllValid) {
				dialog.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).setTextColor(context.getResources().getColor(R.color.app_green));
			} else {
				dialog.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).setTextColor(context.getResources().getColor(R.color.gray));
			}
		}
		return isAllValid;
	}
	//----------------------------------------------------------------------------------------------------------------
	public int getCount() {
		return items.size();
	}
	//----------------------------------------------------------------------------------------------------------------
	@Override
	public Object getItem(int pos) {
		// Returns the ServerConfig at that row; position must be within the current row count.
		return items.get(pos);
	}
	//----------------------------------------------------------------------------------------------------------------
	@Override
	public long getItemId(int pos) {
		return 0;
	}
	/**
	 * Binds one row. It reuses convertView when given, fills every control from items at position,
	 * and wires the controls to write changes back. Views are recycled, so each editable control
	 * carries the current position as its tag, and its listener reads the tag rather than a
	 * captured position to find the row it edits.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated without a parent, so the layout is not attached at this point.
			view = inflater.inflate(R.layout.partner_id_listview_item, null);
		}
		final ImageView start_client_bar_Code_btn = (ImageView) view.findViewById(R.id.btn_start_client_barcode_detection);
		final ImageView refreshBtn = (ImageView) view.findViewById(R.id.img_refresh);
		final TextView tvLastUpdated = (TextView) view.findViewById(R.id.tv_lastUpdated);
		// Each bind starts with refresh not clickable; the address and label watchers below change
		// it as the row is edited.
		refreshBtn.setClickable(false);
		// Reads this row's date from the shared parallel list; position must be a valid index
		// there too.
		tvLastUpdated.setText(MainPageActivity.lastUpdateDates.get(position));
		// Recomputes over all rows on each bind, not only this one.
		confirmButton.setEnabled(isAllValid());

		start_client_bar_Code_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick (View v){
				// Stores this row's index as a string preference, then starts the scanner activity
				// for a result with the scanner request code.
				config.setSharePreference(R.string.pref_dealer_index, String.valueOf(position));
				Intent intent = new Intent(context, ApplicationConfiguration.QrCodeScannerExtras.activity);
				intent.putExtra(ApplicationConfiguration.QrCodeScannerLegacyExtras.openFromDealerIdExtra, "get_json_file");
				((Activity) context).startActivityForResult(intent, ApplicationConfiguration.QrCodeScannerExtras.requestCode);
			}
		});

		refreshBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isNetworkAvailable((Activity) context)) {
					// A row with an empty label does nothing on refresh. Otherwise the current
					// dates are saved first, and then the listener gets the index and label.
					if (!items.get(position).getLabel().equals("")) {
						com.preference.store.lists.ListPreferenceStore
								.getInstance()
								.putList(context.getResources()
												.getString(R.string.pref_last_update_date),
										MainPageActivity.lastUpdateDates);

						callback.onStatusChanged(position, items.get(position).getLabel());
					}
				} else {
					// Without a connection the user sees a short toast and nothing is saved or
					// reported.
					Toast.makeText(context, R.string.please_make_sure_you_are_connected_to_the_internet, Toast.LENGTH_SHORT).show();
				}
			}
		});

		final EditText partnerNameEditText = (EditText) view.findViewById(R.id.edt_partner_name);
		// The tag is set before setText because setText fires the watcher already attached to a
		// recycled view, which then writes the text back to the row named by this tag.
		partnerNameEditText.setTag(position);
		partnerNameEditText.setText(items.get(position).getServer());
		// Watchers are added only to a newly inflated view. A recycled view keeps its single
		// watcher, which finds its current row through the tag.
		if (convertView == null) partnerNameEditText.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
				int itemId = (Integer) partnerNameEditText.getTag();

				ServerConfig item = items.get(itemId);
				String name = s.toString();

				// Rebuilds the row with the new server text and every other field copied. This
				// watcher does not recompute the confirm state.
				items.set(itemId, ServerConfig.create(name, item.getDeviceCode(), item.getAddress(), item.getLabel(), item.getMode(),item.getSecure(),item.getAutoSync(),item.getShowMap(),item.getNotify(),item.getLogging(),item.getOffline(),item.getSecureMode()));
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});

		final EditText partnerSubIdEditText = (EditText) view.findViewById(R.id.edt_partner_sub_id);
		partnerSubIdEditText.setTag(position);
		// Sets the keyboard to capitals; the watcher below also upper-cases anything typed or
		// pasted.
		partnerSubIdEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
		partnerSubIdEditText.setText(items.get(position).getAddress());
		if (convertView == null) partnerSubIdEditText.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
				String tmp = s.toString();
				// Lowercase input is rewritten in upper case. The setText call re-enters this
				// watcher, which finds the text unchanged and stores it. Example: typing "ab1"
				// sets "AB1", the nested pass stores "AB1", and the outer pass then stores "AB1"
				// again.
				if(!tmp.equals(tmp.toUpperCase())) {
					tmp=tmp.toUpperCase();
					partnerSubIdEditText.setText(tmp);
				}

				int itemId = (Integer) partnerSubIdEditText.getTag();
				ServerConfig item = items.get(itemId);
				// The upper-cased text becomes the address, the third create argument, with all
				// other fields copied from the current row.
				ServerConfig newItem = ServerConfig.create(item.getServer(), item.getDeviceCode(), tmp, item.getLabel(), item.getMode(),item.getSecure() ,item.getAutoSync(),item.getShowMap(),item.getNotify(),item.getLogging(),item.getOffline(),item.getSecureMode());
				items.set(itemId, newItem);
				// isAllValid runs after items.set above, on every edit, so it judges the new
				// address of this row.
				confirmButton.setEnabled(isAllValid());
				// Refresh is clickable only while the rebuilt row passes isValid.
				if(newItem.isValid()){
				  refreshBtn.setClickable(true);
			    } else {
				  refreshBtn.setClickable(false);
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			public void onTextChanged(CharSequence s, int start, int before, int count) {}
		});

		final EditText partnerSiteIdEditText = (EditText) view.findViewById(R.id.edt_partner_site_id);
		partnerSiteIdEditText.setTag(position);
		partnerSiteIdEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
		// Fills the label field; a watcher left on a recycled view stores it back to this row
		// through the tag set just above.
		partnerSiteIdEditText.setText(items.get(position).getLabel());
		if (convertView == null) partnerSiteIdEditText.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
				String tmp = s.toString();
				// Same upper-casing as the address field, here applied to the label, the fourth
				// create argument.
				if(!tmp.equals(tmp.toUpperCase())) {
					tmp=tmp.toUpperCase();
					partnerSiteIdEditText.setText(tmp);
				}

				int itemId = (Integer) partnerSiteIdEditText.getTag();
				ServerConfig item = items.get(itemId);
				ServerConfig newItem = ServerConfig.create(item.getServer(), item.getDeviceCode(), item.getAddress(), tmp, item.getMode(),item.getSecure(),item.getAutoSync(),item.getShowMap(),item.getNotify(),item.getLogging(),item.getOffline(),item.getSecureMode());
				items.set(itemId, newItem);

				if(newItem.isValid()){
				  refreshBtn.setClickable(true);
			    } else {
				  refreshBtn.setClickable(true);
				  confirmButton.setEnabled(isAllValid());
			    }
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});

        final RadioGroup paidServiceGroup = (RadioGroup) view.findViewById(R.id.rg_paid_service_option);
        // showPaidOptions decides visibility only; the group is still filled and wired when
        // hidden.
        if (showPaidOptions) {
            paidServiceGroup.setVisibility(View.VISIBLE);
        }
        else {
            paidServiceGroup.setVisibility(View.GONE);
        }
		// The tag is set before the radio is checked below, so a listener left on a recycled view
		// writes to this row.
		paidServiceGroup.setTag(position);
		// Radio children are matched by index: 0 is NONE, 1 is all images and 2 is first image
		// only, so the layout must keep that order.
		switch (items.get(position).getMode()) {
			case ENABLE_IMAGE_EDITING_FOR_ALL_IMAGES:
				((RadioButton) paidServiceGroup.getChildAt(1)).setChecked(true);
				break;
			case ENABLE_IMAGE_EDITING_FOR_FIRST_IMAGE_ONLY:
				((RadioButton) paidServiceGroup.getChildAt(2)).setChecked(true);
				break;
			case NONE:
				((RadioButton) paidServiceGroup.getChildAt(0)).setChecked(true);
				break;
        }
		// Maps the checked radio id back to an option and stores a rebuilt row with the new mode
		// as the fifth create argument.
		paidServiceGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				int itemId = (Integer) paidServiceGroup.getTag();
				ServerConfig item = items.get(itemId);

				switch (checkedId) {
					case R.id.rb_paid_service_mask_all_images:
						items.set(itemId, ServerConfig.create(item.getServer(), item.getDeviceCode(), item.getAddress(), item.getLabel(), ImageEditingOption.ENABLE_IMAGE_EDITING_FOR_ALL_IMAGES,item.getSecure(),item.getAutoSync(),item.getShowMap(),item.getNotify(),item.getLogging(),item.getOffline(),item.getSecureMode()));
						break;
					case R.id.rb_paid_service_mask_only_first_image:
						items.set(itemId, ServerConfig.create(item.getServer(), item.getDeviceCode(), item.getAddress(), item.getLabel(), ImageEditingOption.ENABLE_IMAGE_EDITING_FOR_FIRST_IMAGE_ONLY,item.getSecure(),item.getAutoSync(),item.getShowMap(),item.getNotify(),item.getLogging(),item.getOffline(),item.getSecureMode()));
						break;
					case R.id.rb_no_paid_service:
						items.set(itemId, ServerConfig.create(item.getServer(), item.getDeviceCode(), item.getAddress(), item.getLabel(), ImageEditingOption.NONE,item.getSecure(),item.getAutoSync(),item.getShowMap(),item.getNotify(),item.getLogging(),item.getOffline(),item.getSecureMode()));
						break;
					default:
						// Any id other than the three known buttons throws.
						throw new RuntimeException("Invalid radio-button-id=" + checkedId);
				}
			}
		});

		final ImageButton deletePhoneNumberBtn = (ImageButton) view.findViewById(R.id.btn_remove_partner_id);
		deletePhoneNumberBtn.setTag(position);
		deletePhoneNumberBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The last remaining row cannot be deleted. Otherwise the tagged index goes to the
				// ProgressListener and the list is redrawn; items is not changed here.
				if (items.size() != 1) {
					int itemId = (Integer) deletePhoneNumberBtn.getTag();
					listener.onProgress(itemId);
					notifyDataSetChanged();
				}
			}
		});

		final CheckBox interiorPaidService = (CheckBox) view.findViewById(R.id.interior_paid_service);
		if (showPaidOptions) {
			interiorPaidService.setVisibility(View.VISIBLE);
		} else {
			interiorPaidService.setVisibility(View.GONE);
		}
		// Each checkbox below follows the same order: tag, then setChecked from the row, then a
		// listener that rebuilds the row with one boolean argument of ServerConfig.create changed
		// and all others copied.
		interiorPaidService.setTag(position);
		// This box shows getSecure, the sixth create argument.
		interiorPaidService.setChecked( items.get(position).getSecure());
		// setChecked runs before this listener replaces any old one, so on a recycled view the old
		// listener fires with the tag already pointing at this row.
		interiorPaidService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				int itemId = (Integer) interiorPaidService.getTag();
				ServerConfig item = items.get(itemId);
				if (isChecked) {
					System.out.println("Checked");
					System.out.println(isChecked);
					items.set(itemId, ServerConfig.create(item.getServer(), item.getDeviceCode(), item.getAddress(), item.getLabel(), item.getMode(),true,item.getAutoSync(),item.getShowMap(),item.getNotify(),item.getLogging(),item.getOffline(),item.getSecureMode()));
				} else {
					System.out.println("not Checked");
					System.out.println(isChecked);
					items.set(itemId, ServerConfig.create(item.getServer(), item.getDeviceCode(), item.getAddress(), item.getLabel(), item.getMode(),false,item.getAutoSync(),item.getShowMap(),item.getNotify(),item.getLogging(),item.getOffline(),item.getSecureMode()));

				}
			}
		});

        final CheckBox vin_visible = (CheckBox)view.findViewById(R.id.vin_visible);
        // Text color is set on every bind, including for recycled views.
        vin_visible.setTextColor(context.getResources().getColor(R.color.black));
        vin_visible.setTag(position);
        // vin_visible shows getAutoSync, the seventh create argument.
        vin_visible.setChecked(items.get(position).getAutoSync());
        vin_visible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                int itemId = (Integer) vin_visible.getTag();
                ServerConfig item = items.get(itemId);
                if(isChecked){
                    System.out.println("Checked visible");
                    System.out.println(isChecked);
                    items.set(itemId, ServerConfig.create(item.getServer(), item.getDeviceCode(), item.getAddress(), item.getLabel(), item.getMode(),item.getSecure(),true,item.getShowMap(),item.getNotify(),item.getLogging(),item.getOffline(),item.getSecureMode()));
                }else {
                    System.out.println("not Checked");
                    System.out.println(isChecked);
                    items.set(itemId, ServerConfig.create(item.getServer(), item.getDeviceCode(), item.getAddress(), item.getLabel(), item.getMode(),item.getSecure(),false,item.getShowMap(),item.getNotify(),item.getLogging(),item.getOffline(),item.getSecureMode()));
                }
            }
        });

        final CheckBox vin_validation = (CheckBox)view.findViewById(R.id.vin_validation);
        vin_validation.setTextColor(context.getResources().getColor(R.color.black));
        vin_validation.setTag(position);
        // vin_validation shows getShowMap, the eighth create argument.
        vin_validation.setChecked(items.get(position).getShowMap());
        vin_validation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                int itemId = (Integer) vin_validation.getTag();
                ServerConfig item = items.get(itemId);
                if(isChecked){
                    System.out.println("Checked validation");
                    System.out.println(isChecked);
                    items.set(itemId, ServerConfig.create(item.getServer(), item.getDeviceCode(), item.getAddress(), item.getLabel(), item.getMode(),item.getSecure(),item.getAutoSync(),true,item.getNotify(),item.getLogging(),item.getOffline(),item.getSecureMode()));
                }else {
                    System.out.println("not Checked");
                    System.out.println(isChecked);
                    items.set(itemId, ServerConfig.create(item.getServer(), item.getDeviceCode(), item.getAddress(), item.getLabel(), item.getMode(),item.getSecure(),item.getAutoSync(),false,item.getNotify(),item.getLogging(),item.getOffline(),item.getSecureMode()));
                }
            }

        });

        final CheckBox vin_mandatory = (CheckBox)view.findViewById(R.id.vin_mandatory);
        vin_mandatory.setTextColor(context.getResources().getColor(R.color.black));
        vin_mandatory.setTag(position);
        // vin_mandatory shows getNotify, the ninth create argument.
        vin_mandatory.setChecked(items.get(position).getNotify());
        vin_mandatory.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                int itemId = (Integer) vin_mandatory.getTag();
                ServerConfig item = items.get(itemId);
                if(isChecked){
                    System.out.println("Checked mandatory");
                    System.out.println(isChecked);
                    items.set(itemId, ServerConfig.create(item.getServer(), item.getDeviceCode(), item.getAddress(), item.getLabel(), item.getMode(),item.getSecure(),item.getAutoSync(),item.getShowMap(),true,item.getLogging(),item.getOffline(),item.getSecureMode()));
                }else {
                    System.out.println("not Checked");
                    System.out.println(isChecked);

                    items.set(itemId, ServerConfig.create(item.getServer(), item.getDeviceCode(), item.getAddress(), item.getLabel(), item.getMode(),item.getSecure(),item.getAutoSync(),item.getShowMap(),false,item.getLogging(),item.getOffline(),item.getSecureMode()));
                }
            }
        });

        final CheckBox int_no_visible = (CheckBox)view.findViewById(R.id.int_no_visible);
        int_no_visible.setTextColor(context.getResources().getColor(R.color.black));
        int_no_visible.setTag(position);
        // int_no_visible shows getLogging, the tenth create argument.
        int_no_visible.setChecked(items.get(position).getLogging());
        int_no_visible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                int itemId = (Integer) int_no_visible.getTag();
                ServerConfig item = items.get(itemId);
                if(isChecked){
                    System.out.println("Checked itn visible");
                    System.out.println(isChecked);
                    items.set(itemId, ServerConfig.create(item.getServer(), item.getDeviceCode(), item.getAddress(), item.getLabel(), item.getMode(),item.getSecure(),item.getAutoSync(),item.getShowMap(),item.getNotify(),true,item.getOffline(),item.getSecureMode()));
                }else {
                    System.out.println("not Checked");
                    System.out.println(isChecked);
                    items.set(itemId, ServerConfig.create(item.getServer(), item.getDeviceCode(), item.getAddress(), item.getLabel(), item.getMode(),item.getSecure(),item.getAutoSync(),item.getShowMap(),item.getNotify(),false,item.getOffline(),item.getSecureMode()));
                }
            }
        });

        final CheckBox int_no_mandatory = (CheckBox)view.findViewById(R.id.int_no_mandatory);
        int_no_mandatory.setTextColor(context.getResources().getColor(R.color.black));
        int_no_mandatory.setTag(position);
        // int_no_mandatory shows getOffline, the eleventh create argument.
        int_no_mandatory.setChecked(items.get(position).getOffline());
        int_no_mandatory.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                int itemId = (Integer) int_no_mandatory.getTag();
                ServerConfig item = items.get(itemId);
                if(isChecked){
                    System.out.println("Checked itn mandatory");
                    System.out.println(isChecked);
                    items.set(itemId, ServerConfig.create(item.getServer(), item.getDeviceCode(), item.getAddress(), item.getLabel(), item.getMode(),item.getSecure(),item.getAutoSync(),item.getShowMap(),item.getNotify(),item.getLogging(),true,item.getSecureMode()));
                }else {
                    System.out.println("not Checked");
                    System.out.println(isChecked);
                    items.set(itemId, ServerConfig.create(item.getServer(), item.getDeviceCode(), item.getAddress(), item.getLabel(), item.getMode(),item.getSecure(),item.getAutoSync(),item.getShowMap(),item.getNotify(),item.getLogging(),false,item.getSecureMode()));
                }
            }
        });

        final CheckBox sample_image_feature = (CheckBox)view.findViewById(R.id.sample_image_feature);
        sample_image_feature.setTextColor(context.getResources().getColor(R.color.black));
        sample_image_feature.setTag(position);
        // sample_image_feature shows getSecureMode, the twelfth and last create argument.
        sample_image_feature.setChecked(items.get(position).getSecureMode());
        sample_image_feature.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                int itemId = (Integer) sample_image_feature.getTag();
                ServerConfig item = items.get(itemId);
                if(isChecked){
                    System.out.println("Checked sampleSeetEnabled");
                    System.out.println(isChecked);
                    items.set(itemId, ServerConfig.create(item.getServer(), item.getDeviceCode(), item.getAddress(), item.getLabel(), item.getMode(),item.getSecure(),item.getAutoSync(),item.getShowMap(),item.getNotify(),item.getLogging(),item.getOffline(),true));
                }else {
                    System.out.println("not Checked sample  image");
                    System.out.println(isChecked);
                    items.set(itemId, ServerConfig.create(item.getServer(), item.getDeviceCode(), item.getAddress(), item.getLabel(), item.getMode(),item.getSecure(),item.getAutoSync(),item.getShowMap(),item.getNotify(),item.getLogging(),item.getOffline(),false));
                }
            }
        });


		final ImageButton addPhoneNumberBtn = (ImageButton) view.findViewById(R.id.btn_add_partner_id);
		// The add button only signals the handler; this adapter does not add a row or date entry
		// itself.
		addPhoneNumberBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				addHandler.onAction();
			}
		});

		// Remove is hidden while only one row exists, matching the delete handler's guard.
		if (items.size() == 1) {
			view.findViewById(R.id.btn_remove_partner_id).setVisibility(View.GONE);
		} else {
			view.findViewById(R.id.btn_remove_partner_id).setVisibility(View.VISIBLE);
		}
		// Only the last row shows the add button. Example: with three rows, positions 0 and 1 hide
		// it and position 2 shows it.
		if (position == items.size() - 1) {
			view.findViewById(R.id.btn_add_partner_id).setVisibility(View.VISIBLE);
		} else {
			view.findViewById(R.id.btn_add_partner_id).setVisibility(View.GONE);
		}
		return view;
	}
}
