/*
 * Four interior capture kinds, including manual and equirectangular, as plain constants.
 */
package pz.pelvitec.configuration;

//------------------------------------------------------------------------------------------------------------------------
public enum InteriorCaptureType {
    CONVERTIBLE,
    CLOSED,
    MANUAL,
    EQUIRECTANGULAR_INTERIOR
}
