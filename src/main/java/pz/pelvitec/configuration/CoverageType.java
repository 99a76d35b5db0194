/*
 * Two coverage choices, stock and wide area, as plain constants.
 */
package pz.pelvitec.configuration;

//------------------------------------------------------------------------------------------------------------------------
public enum CoverageType {
    STOCK,
    WIDE_AREA
}
