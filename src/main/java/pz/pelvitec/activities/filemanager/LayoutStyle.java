/*
 * Names two layout choices, HORIZONTAL and CLASSIC, as enum constants.
 */
package pz.pelvitec.activities.filemanager;

public enum LayoutStyle {
    HORIZONTAL,
    CLASSIC
}
