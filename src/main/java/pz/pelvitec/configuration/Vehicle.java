package pz.pelvitec.configuration;

/**
 * One vehicle as the vehicle list and the vehicle dialog hand it around. selected is set when the
 * vehicle was picked from the server's list, and only then is its data written to the master data.
 */
public class Vehicle {
    public String id = "";
    public String vehicleId = "";
    public String vin = "";
    public String make = "";
    public String model = "";
    public String modelYear = "";
    public String year = "";
    public String color = "";
    public String colourCode = "";
    public String colorDetailed = "";
    public String colorInterior = "";
    public String colorMetallicCopy = "";
    public String colorMetallicSecond = "";
    public String interiorUpholstery = "";
    public String type = "";
    public String vehicleType = "";
    public String bodyType = "";
    public String modelType = "";
    public String series = "";
    public String equipmentLine = "";
    public String engine = "";
    public String kw = "";
    public String fuel = "";
    public String gearbox = "";
    public String hiddenText = "";
    public String commentDelivery = "";
    public String other = "";
    public String otherNote = "";
    public String thumb1 = "";
    public String thumb2 = "";
    public String standardImages = "";
    public String image360 = "";
    public String internalNumber = "";
    public boolean colorMetallic;
    public boolean selected;
    public boolean editMode;
    public boolean hasImages;
}
