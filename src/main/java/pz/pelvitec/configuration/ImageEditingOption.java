/*
 * Maps three image-editing choices to the int codes 0, 1 and 2. getValue gives an option's code,
 * and fromValue turns a code back into an option by scanning values() in declaration order.
 * PartnerAdapter uses these options to set and read each row's mode.
 */
package pz.pelvitec.configuration;

//------------------------------------------------------------------------------------------------------------------------
public enum ImageEditingOption {
    NONE(0),
    ENABLE_IMAGE_EDITING_FOR_ALL_IMAGES(1),
    ENABLE_IMAGE_EDITING_FOR_FIRST_IMAGE_ONLY(2);

    private final int value;

    private ImageEditingOption(int value) {
        this.value = value;
    }

    // Falls back to NONE when no option has the given value
    public static ImageEditingOption fromValue(int stringValue) {
        // Example: 1 gives ENABLE_IMAGE_EDITING_FOR_ALL_IMAGES, while 5 matches nothing and gives
        // NONE.
        for (ImageEditingOption option : values()) {
            if (option.getValue() == stringValue) {
                return option;
            }
        }
        return NONE;
    }

    public int getValue() {
        return value;
    }
}
