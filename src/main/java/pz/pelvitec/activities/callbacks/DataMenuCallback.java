package pz.pelvitec.activities.callbacks;

import android.view.View;

/**
 * Actions of the data menu, carried out by the main page.
 */
public interface DataMenuCallback {

    void updateDataMenuFeatureSettings(View view);
    void selectVehicle(String vin);
    void startStockIngress();
    void startDocumentScan();
    void startSalesDocumentScan();
    void startStateReport();
    void startVehicleValuation();
    void startFloorPlans();
    void startDocumentSigning();
    void startDamageRecord();

}
