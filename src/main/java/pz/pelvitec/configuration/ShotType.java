/*
 * Three shot kinds as plain constants, with OTHER listed first.
 */
package pz.pelvitec.configuration;

//--------------------------------------------------------------------------------------------------------------------
public enum ShotType {
	OTHER,
	OUTSIDE_SHOT,
	SINGLE_SHOT
}
