/*
 * Builds one flat JSONObject describing a damage record, which callers then read through getJson
 * or toJson. Most setters write into it at once through putValue. Record id, user name, mail,
 * status, confirmed and version are only held in fields until addDealerData or addRecordData
 * copies them in. Those held values must therefore be set before the matching add call.
 */
package pz.utilities.json;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DamageRecordJson {

    /**
     * Defaults to "1.0"; setVersion(String) changes it only for a later setVersion() or
     * addRecordData call.
     */
    private String version = "1.0";
    private String recordId;
    private String userFullName;
    private String userMail;
    private String status;
    private String confirmed;
    /**
     * Every key name the methods below write, in sorted order.
     */
    String[] knownKeys = {
            "_pendingPhotoUid",
            "accidentCarSelectedIndex",
            "client_id",
            "confirmed",
            "editorName",
            "emailReceiver",
            "inventory_id",
            "partner_id",
            "recordId",
            "reportType",
            "serviceEvidenceAvailable",
            "serviceEvidenceAvailableSelectedIndex",
            "site_id",
            "status",
            "userFirstName",
            "userID",
            "userLastName",
            "version",
            "visualAssessments"};

    /**
     * The single object every setter writes into; writing a key again replaces its earlier value.
     */
    JSONObject json = new JSONObject();

    /**
     * Returns the live object, not a copy, so later puts also show through a reference taken
     * earlier.
     */
    public JSONObject getJson() {
        return json;
    }

    /**
     * Returns the same instance as getJson.
     */
    public JSONObject toJson() {
        return json;
    }

    /**
     * Logs a fixed prefix and the tag only; the JSON contents are not printed.
     */
    public void logJson(String messageTag) {

        Log.d("DamageRecordJson", "createDamageJson: " + messageTag);
    }

    /**
     * JSONException is printed and swallowed, so callers never see a failure. A null value removes
     * the key instead of storing null: addRecordData before setStatus leaves no "status" key.
     */
    public void putValue(String key, String value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public void setReportType() {

        putValue("reportType", "DAMAGE_RECORDS");
    }

    public void setPendingPhotoUid(String uid) {
        putValue("_pendingPhotoUid", uid);
    }

    /**
     * Writes the held version into the JSON; the overload below only stores it in the field.
     */
    public void setVersion() {
        putValue("version", version);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Held in a field until addDealerData writes it as recordId.
     */
    public void setRecordId(String id) {
        recordId = id;
    }

    /**
     * Held in a field until addDealerData writes it as editorName.
     */
    public void setUserFullName(String name) {
        userFullName = name;
    }

    /**
     * Held in a field until addDealerData writes it as emailReceiver.
     */
    public void setUserMail(String mail) {
        userMail = mail;
    }

    /**
     * Held in a field until addRecordData writes it.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Held in a field until addRecordData writes it.
     */
    public void setConfirmed(String confirmed) {
        this.confirmed = confirmed;
    }

    /**
     * The user who records the damage is the editor, and the report goes to the user's mail.
     */
    public void addDealerData() {
        // Copies the three held values at call time; setting them afterwards has no effect unless
        // this is called again.
        putValue("recordId", recordId);
        setEditorName(userFullName);
        setEmailReceiver(userMail);
    }

    public void addUserData() {
        // The user fields are written by their own setters.
    }

    /**
     * Copies status, confirmed and version at call time.
     */
    public void addRecordData() {
        putValue("status", status);
        putValue("confirmed", confirmed);
        setVersion();
    }

    public void setEmailReceiver(String email) {
        putValue("emailReceiver", email);
    }

    public void setVisualAssessments() {
        // The array is turned into its text "[]" first, so the field holds a string value rather
        // than a JSON array.
        JSONArray dummyJson = new JSONArray();
        putValue("visualAssessments", dummyJson.toString());
    }

    public void setEditorName(String id) {
        putValue("editorName", id);
    }

    public void setClientId(String id) {
        putValue("client_id", id);
    }

    /**
     * The index is passed and stored as a string, not a number.
     */
    public void setAccidentCarSelectedIndex(String index) {
        putValue("accidentCarSelectedIndex", index);
    }

    public void setInventoryId(String id) {
        putValue("inventory_id", id);
    }

    public void setPartnerId(String id) {
        putValue("partner_id", id);
    }

    public void setSiteId(String id) {
        putValue("site_id", id);
    }

    public void setServiceEvidenceAvailable(String value) {
        putValue("serviceEvidenceAvailable", value);
    }

    public void setServiceEvidenceAvailableSelectedIndex(String index) {
        putValue("serviceEvidenceAvailableSelectedIndex", index);
    }

    public void setUserFirstName(String id) {
        putValue("userFirstName", id);
    }

    public void setUserId(String id) {
        putValue("userID", id);
    }

    public void setUserLastName(String id) {
        putValue("userLastName", id);
    }
}
