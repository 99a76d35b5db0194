package pz.pelvitec.activities.report;

/**
 * Categories of the vehicle related dates.
 **/
public enum DateCategory {
    /**
     * Each constant names one kind of vehicle date.
     */
    INITIAL_REGISTRATION_DATE,
    GENERAL_INSPECTION_DATE,
    MANUFACTURER_WARRANTY_DATE,
    FOLLOW_ON_WARRANTY_DATE,
    LAST_SERVICE_DATE
}
