/*
 * Holds one immutable set of server and device settings: twelve fields set once through the
 * private constructor, which is reached only through create, copyWith or defaults, and read back
 * through getters. isValid and hasDeviceCode check the device code and label before the config is
 * used.
 */
package pz.pelvitec.configuration;

public class ServerConfig {
    private String server;
    private String label;
    private String address;
    private String deviceCode;
    private ImageEditingOption mode;
    private Boolean secure;
    private Boolean autoSync;
    private Boolean offline;
    private Boolean showMap;
    private Boolean notify;
    private Boolean logging;
    private Boolean secureMode;

    /**
     * The parameter order here differs from the field order: the flags arrive as secure, autoSync,
     * showMap, notify, logging, offline, secureMode.
     */
    private ServerConfig(String server, String deviceCode, String address, String label, ImageEditingOption mode, Boolean secure, Boolean autoSync, Boolean showMap, Boolean notify, Boolean logging, Boolean offline, Boolean secureMode) {
        this.server = server;
        this.deviceCode = deviceCode;
        this.label = label;
        this.address = address;
        this.mode = mode;
        this.secure = secure;
        this.autoSync = autoSync;
        this.offline = offline;
        this.showMap = showMap;
        this.notify = notify;
        this.logging = logging;
        this.secureMode = secureMode;
    }

    /**
     * The healthy argument is stored as autoSync, and the primitive flags are boxed into the
     * Boolean fields.
     */
    public static ServerConfig create(String server, String deviceCode, String address, String label, ImageEditingOption mode, Boolean secure, boolean healthy, boolean showMap, boolean notify, boolean logging, boolean offline, boolean secureMode) {
        return new ServerConfig(server, deviceCode, address, label, mode, secure, healthy, showMap, notify, logging, offline, secureMode);
    }

    /**
     * A new config with the given values, in the same order as create.
     */
    public static ServerConfig copyWith(String server, String deviceCode, String address, String label, ImageEditingOption mode, Boolean secure, boolean healthy, boolean showMap, boolean notify, boolean logging, boolean offline, boolean secureMode) {
        // Static and built only from its arguments, so nothing is carried over from an existing
        // instance.
        return create(server, deviceCode, address, label, mode, secure, healthy, showMap, notify, logging, offline, secureMode);
    }

    public static ServerConfig defaults() {
        // Device code and label are both empty, so isValid returns false for this config until one
        // of them is filled in.
        return create("", "", "", "", ImageEditingOption.NONE, false, true, true, true, true, true, true);
    }

    public String getServer() {
        return server;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getLabel() {
        return label;
    }

    public String getAddress() {
        return address;
    }

    public ImageEditingOption getMode() {
        return mode;
    }

    public Boolean getSecure() {
        return secure;
    }

    public Boolean getAutoSync() {
        return autoSync;
    }

    public Boolean getOffline() {
        return offline;
    }

    public Boolean getShowMap() {
        return showMap;
    }

    public Boolean getNotify() {
        return notify;
    }

    public Boolean getLogging() {
        return logging;
    }

    public Boolean getSecureMode() {
        return secureMode;
    }

    /**
     * Both deviceCode and label are dereferenced, so each must be non-null before this is called.
     */
    public boolean isValid() {
        boolean valid = true;
        // A non-empty device code alone decides the result, and the label is then ignored. For
        // example, "IM0123456789" has 12 characters, starts with IM and has no space, so it is
        // valid.
        if (deviceCode.length() > 0) {
            valid = deviceCode.startsWith("IM")
                    && deviceCode.length() == 12
                    && !deviceCode.contains(" ");
        } else {
            // Without a device code, a non-empty label is enough for the config to be valid.
            if (label.length() == 0) {
                valid = false;
            }
        }
        return valid;
    }

    public boolean hasDeviceCode() {
        // Unlike isValid, this also tolerates a null device code.
        return deviceCode != null && deviceCode.length() > 0;
    }
}
