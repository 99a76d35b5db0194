/*
 * Lets a caller request a VIN or mileage image capture by its type code.
 */
package pz.pelvitec.activities.report;

interface ImageAcquisitionService {
    int VIN_IMAGE = 1000;
    int MILEAGE_IMAGE = 1001;

    void startImageAcquisitionOf(int type);
}
