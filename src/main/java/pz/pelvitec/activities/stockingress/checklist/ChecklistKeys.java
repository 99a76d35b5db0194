/*
 * Holds the key strings used for stock-ingress checklist data as public instance fields, so code
 * has to create a ChecklistKeys object to read any of them. The class has no methods and no logic.
 * Each value is the literal key, and code that uses a key depends on the exact string, not on the
 * field name.
 */
package pz.pelvitec.activities.stockingress.checklist;

public class ChecklistKeys {
    /**
     * Field names and values are spelled differently in places: colourCheck holds "colour_check",
     * while color holds "color". Use the value, not the field name, as the key.
     */
    public String colourCheck = "colour_check";
    public String makeCheck = "make_check";
    public String modelCheck = "model_check";

    public String antennaCheck = "antenna_check";
    public String breakdownAccessoryCheck = "breakdown_accessory_check";
    public String clientId = "client_id";
    public String color = "color";
    public String colorDetailed = "color_detailed";
    public String colorMetallic = "color_metallic";
    public String comment = "comment";
    public String commentDeliveryCheck = "comment_delivery_check";
    public String condition = "condition";
    public String conditionId = "condition_id";
    /**
     * Most values are snake_case, but currentType, futureType, userName, visualAssessments,
     * thumbnailImageFilePath, damageCategory and damageLocation keep camelCase values. Changing
     * one of them to match the others changes the key string that readers compare against.
     */
    public String currentType = "currentType";
    public String date = "date";

    public String fuel = "fuel";
    public String fuelCheck = "fuel_check";
    public String futureType = "futureType";
    public String gearbox = "gearbox";
    public String gearboxCheck = "gearbox_check";
    public String inventoryId = "inventory_id";
    public String locationId = "location_id";
    public String locationName = "location_name";
    public String make = "make";
    public String model = "model";
    public String navigationCheck = "navigation_check";
    public String portfolio = "portfolio";
    public String process = "process";
    public String servicebookCheck = "servicebook_check";
    public String servicebookStampedCheck = "servicebook_stamped_check";
    public String signatureImage = "signature_image";
    public String siteId = "site_id";
    public String storageMediaCheck = "storage_media_check";
    public String subclientId = "subclient_id";
    public String userName = "userName";
    public String vin = "vin";
    public String vinCheck = "vin_check";
    public String visualAssessments = "visualAssessments";

    public String thumbnailImageFilePath = "thumbnailImageFilePath";

    public String damageCategory = "damageCategory";
    public String damageLocation = "damageLocation";
    public String colorInterior = "color_interior";
    public String interiorUpholstery = "interior_upholstery";
    public String interiorCheck = "interior_check";
    public String radioCheck = "radio_check";
    public String radioFuncCheck = "radio_func_check";
    public String commentDelivery = "comment_delivery";
}
