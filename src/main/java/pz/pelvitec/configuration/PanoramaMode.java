/*
 * Five panorama modes as plain constants; all but the first name an exposure reference, and the
 * last keeps mirrored images.
 */
package pz.pelvitec.configuration;

//--------------------------------------------------------------------------------------------------------------------
public enum PanoramaMode {
	SEQUENTIAL_OPEN_ENDED,
	SEQUENTIAL_OPEN_ENDED_WITH_EXPOSURE_REFERENCE,
	SEQUENTIAL_FULL_SPIN_WITH_EXPOSURE_REFERENCE,
	MIRRORED_180_WITH_EXPOSURE_REFERENCE,
	MIRRORED_180_WITH_EXPOSURE_REFERENCE_BUT_KEEP_MIRRORED_IMAGES,
}
