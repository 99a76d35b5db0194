/*
 * Lists two vehicle body kinds, convertible and closed, as plain constants.
 */
package pz.pelvitec.configuration;

//--------------------------------------------------------------------------------------------------------------------
public enum BodyType {
	CONVERTIBLE,
	CLOSED
}
