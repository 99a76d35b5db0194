/*
 * Loads one vehicle's details from a JSON file at DCIM/records/<job>/<vin>.json in public external
 * storage into an in-memory JSONObject limited to a fixed list of keys, then serves them through
 * getters and two setters. The constructor makes sure every listed key is present. A key missing
 * from the file gets a default, and if the file cannot be opened, read or parsed, every key is
 * reset to its default: false for four keys chosen by index and empty string for the rest. Getters
 * return "" or false instead of throwing. discard writes the in-memory data back to the same path.
 */
package app.utilities;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public class VehicleRecord
{
    /**
     * Keyed by the names in keys; after construction it holds each of them, as strings copied from
     * the file or as defaults.
     */
    JSONObject data;
    /**
     * Only these keys are copied from the file; any other field in it is ignored.
     */
    String[] keys;
    /**
     * Assigned before the read is tried, so it is set even when loading fails and defaults are
     * used.
     */
    private File file;

    /**
     * Constructor to create a VehicleRecord class for a specific vehicle
     *
     * @param job - the job the vehicle belongs to
     * @param vin - the VIN number of the vehicle
     */
    public VehicleRecord(String job, String vin)
    {
        data = new JSONObject();
        // The boolean defaults below are chosen by position: indices 6, 22, 23 and 39 are
        // AddToSamples, standard_images, 360_image and color_metallic, so inserting or reordering
        // keys moves them.
        keys = new String[] { "vin", "client_id", "subclient_id", "inventory_id",
                "site_id", "job_id", "AddToSamples", "Make", "Model", "ModelYear", "Colour",
                "EquipmentLine", "ColourCode", "OtherNote", "engine", "kw", "userID", "userFirstName",
                "userLastName","userMail","type","series","standard_images","360_image","location_name",
                "location_id","year","thumb1","thumb2","vehicle_type","use_thumb1","use_thumb2", "fuel",
                "gearbox", "comment_delivery", "hidden_text","codition","condition_id", "color_detailed",
                "color_metallic", "color_interior", "interior_upholstery"
        };

        try
        {
            // The whole relative path is passed as the directory type, which gives
            // DCIM/records/<job>/<vin>.json under public external storage.
            String filePath = Environment.DIRECTORY_DCIM + "/records/" + job + "/" + vin + ".json";
            file = Environment.getExternalStoragePublicDirectory(filePath);
            // A missing file throws here, before the inner try, so control goes straight to the
            // outer catch and there is no stream to close.
            FileInputStream stream = new FileInputStream(file.getAbsolutePath());
            try
            {
                FileChannel fc = stream.getChannel();
                // Maps the whole file read-only and decodes it with the platform default charset,
                // which is UTF-8 on Android.
                MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                String line = Charset.defaultCharset().decode(bb).toString();
                JSONObject temp = new JSONObject(line);
                for(int i = 0; i < keys.length; i++)
                {
                    try
                    {
                        // getString turns non-string values into text, so true in the file is
                        // stored as "true"; an absent key throws and goes to the catch below.
                        data.put(keys[i], temp.getString(keys[i]));
                    }
                    catch (JSONException je)
                    {
                        // The key is missing from the file, so only this key gets its default
                        // while the other keys are still copied.
                        if(i == 6 || i == 22 || i == 23 || i == 39)
                        {
                            data.put(keys[i], false);
                        }
                        else
                        {
                            data.put(keys[i], "");
                        }
                    }
                }
            }
            catch(Exception ex)
            {
                // Reached when mapping, decoding or parsing fails; every key is reset to its
                // default, overwriting anything copied before the failure.
                System.err.println(" exception   " + ex.getMessage());
                for(int i = 0; i < keys.length; i++)
                {
                    try
                    {
                        if(i == 6 || i == 22 || i == 23|| i == 39)
                        {
                            data.put(keys[i], false);
                        }
                        else
                        {
                            data.put(keys[i], "");
                        }
                    }
                    catch (JSONException je) { }
                }
            }
            finally
            {
                // If close throws, the outer catch runs and resets every key to its default, even
                // after a successful read.
                stream.close();
            }
        }
        catch (Exception e)
        {
            // Handles a missing or unopenable file and a failing close; the empty catches below
            // only satisfy put's declared JSONException.
            System.err.println(" exception 2 " + e.getMessage());
            for(int i = 0; i < keys.length; i++)
            {
                try
                {
                    if(i == 6 || i == 22 || i == 23|| i == 39)
                    {
                        data.put(keys[i], false);
                    }
                    else
                    {
                        data.put(keys[i], "");
                    }
                }
                catch (JSONException je) { }
            }
        }
    }

    /**
     * Like the other getters, this starts from "" and keeps it if the lookup throws, for example
     * when a setter removed the key.
     */
    public String getUserLastName()
    {
        String val = "";
        try
        {
            val = data.getString("userLastName");
        }
        catch (JSONException je) { }
        return val;
    }
    public String getUserMail()
    {
        String val = "";
        try
        {
            val = data.getString("userMail");
        }
        catch (JSONException je) { }
        return val;
    }

    public String getCommentDelivery()
    {
        String val = "";
        try
        {
            val = data.getString("comment_delivery");
        }
        catch (JSONException je) { }
        return val;
    }

    public String getHiddenText()
    {
        String val = "";
        try
        {
            val = data.getString("hidden_text");
        }
        catch (JSONException je) { }
        return val;
    }

    public String getColorDetailed()
    {
        String val = "";
        try
        {
            val = data.getString("color_detailed");
        }
        catch (JSONException je) { }
        return val;
    }

    public boolean getColorMetallic()
    {
        boolean val = false;
        try
        {
            // The stored value is either a string from the file or the Boolean default. getBoolean
            // accepts a Boolean or "true"/"false" in any case; anything else, such as "", throws
            // and leaves false.
            val = data.getBoolean("color_metallic");
        }
        catch (JSONException je) { }
        return val;
    }

    public String getColorInterior()
    {
        String val = "";
        try
        {
            val = data.getString("color_interior");
        }
        catch (JSONException je) { }
        return val;
    }

    public String getInteriorUpholstery()
    {
        String val = "";
        try
        {
            val = data.getString("interior_upholstery");
        }
        catch (JSONException je) { }
        return val;
    }

    /**
     * Delete the saved json file and write the current data to it again.
     */
    public void discard()
    {
        // Only the listed keys were copied into data, so any other field in the original file is
        // not written back.
        if(file.exists())
        {
            file.delete();
        }
        IOUtilities.writeJsonFile(data, file.getAbsolutePath());
    }

    public void setUseThumb1(String thumb1)
    {
        try
        {
            // Changes only the in-memory data; within this class only discard writes it to the
            // file. A null argument removes the key, so getUseThumb1 then returns "".
            data.put("use_thumb1", thumb1);
        }
        catch (JSONException je)
        {
            je.printStackTrace();
        }
    }

    public String getMake()
    {
        String val = "";
        try
        {
            // Unlike most getters, this also prints the lookup failure to standard error before
            // returning "".
            val = data.getString("Make");
        }
        catch (JSONException je)
        {
            System.err.println("JSONException Make" + je.getMessage());
        }
        return val;
    }
    public void setUseThumb2(String thumb2)
    {
        try
        {
            data.put("use_thumb2", thumb2);
        }
        catch (JSONException je)
        {
            je.printStackTrace();
        }
    }

    public String getModel()
    {
        String val = "";
        try
        {
            val = data.getString("Model");
        }
        catch (JSONException je)
        {
            System.err.println("JSONException Model" + je.getMessage());
        }
        return val;
    }

    public String getColour()
    {
        String val = "";
        try
        {
            val = data.getString("Colour");
        }
        catch (JSONException je)
        {
            System.err.println("JSONException Colour " + je.getMessage());
        }
        return val;
    }

    public String getUserId()
    {
        String val = "";
        try
        {
            val = data.getString("userID");
        }
        catch (JSONException je)
        {
            System.err.println("JSONException Colour " + je.getMessage());
        }
        return val;
    }

    public String getEngine()
    {
        String val = "";
        try
        {
            val = data.getString("engine");
        }
        catch (JSONException je)
        {
            System.err.println("JSONException engine " + je.getMessage());
        }
        return val;
    }

    public String getOtherNote()
    {
        String val = "";
        try
        {
            val = data.getString("OtherNote");
        }
        catch (JSONException je) { }
        return val;
    }

    public String getLocationName()
    {
        String val = "";
        try
        {
            val = data.getString("location_name");
        }
        catch (JSONException je) { }
        return val;
    }

    public String getLocationId()
    {
        String val = "";
        try
        {
            val = data.getString("location_id");
        }
        catch (JSONException je) { }
        return val;
    }

    public String getInventoryId()
    {
        String val = "";
        try
        {
            val = data.getString("inventory_id");
        }
        catch (JSONException je) { }
        return val;
    }

    public String getVin()
    {
        String val = "";
        try
        {
            // Reads the vin field from the file rather than the vin passed to the constructor,
            // which only chose the path; it is "" when the file lacked that field.
            val = data.getString("vin");
        }
        catch (JSONException je) { }
        return val;
    }

    public String getType()
    {
        String val = "";
        try
        {
            val = data.getString("type");
        }
        catch (JSONException je) { }
        return val;
    }
    public String getVehicleType()
    {
        String val = "";
        try
        {
            val = data.getString("vehicle_type");
        }
        catch (JSONException je) { }
        return val;
    }
    public String getThumb1()
    {
        String val = "";
        try
        {
            val = data.getString("thumb1");
        }
        catch (JSONException je) { }
        return val;
    }
    public String getThumb2()
    {
        String val = "";
        try
        {
            val = data.getString("thumb2");
        }
        catch (JSONException je) { }
        return val;
    }
    public String getUseThumb1()
    {
        String val = "";
        try
        {
            val = data.getString("use_thumb1");
        }
        catch (JSONException je) { }
        return val;
    }
    public String getUseThumb2()
    {
        String val = "";
        try
        {
            val = data.getString("use_thumb2");
        }
        catch (JSONException je) { }
        return val;
    }
    public String getYear()
    {
        String val = "";
        try
        {
            // Reads the year key, not ModelYear; both are loaded from the file.
            val = data.getString("year");
        }
        catch (JSONException je) { }
        return val;
    }

    public String getFuel()
    {
        String val = "";
        try
        {
            val = data.getString("fuel");
        }
        catch (JSONException je) { }
        return val;
    }

    public String getGearbox()
    {
        String val = "";
        try
        {
            val = data.getString("gearbox");
        }
        catch (JSONException je) { }
        return val;
    }

    public String getSeries()
    {
        String val = "";
        try
        {
            val = data.getString("series");
        }
        catch (JSONException je) { }
        return val;
    }

    public String getClientId()
    {
        String val = "";
        try
        {
            val = data.getString("client_id");
        }
        catch (JSONException je) { }
        return val;
    }

    public String getSiteId()
    {
        String val = "";
        try
        {
            val = data.getString("site_id");
        }
        catch (JSONException je) { }
        return val;
    }

    public String getSubclientId()
    {
        String val = "";
        try
        {
            val = data.getString("subclient_id");
        }
        catch (JSONException je) { }
        return val;
    }

    public String getUserFirstName()
    {
        String val = "";
        try
        {
            val = data.getString("userFirstName");
        }
        catch (JSONException je) { }
        return val;
    }

    public String getUserFullName()
    {
        String val = "";
        try
        {
            // With both names at their "" default the result is a single space; if either lookup
            // throws, the whole result stays "".
            val = data.getString("userFirstName") + " " +  data.getString("userLastName");
        }
        catch (JSONException je) { }
        return val;
    }
}
