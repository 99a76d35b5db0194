/*
 * Gets the device onto the Wi-Fi network whose name and password a subclass supplies, then shows
 * progress until that link is confirmed or a timeout runs out. onCreate calls
 * connectIfWifiEnabled; if Wi-Fi is off, a dialog sends the user to system settings and
 * onActivityResult either retries or finishes. connectToWifi returns at once when already on the
 * target network; otherwise it shows a spinner, schedules ConnectionCheckTask and starts a scan.
 * ScanResultReceiver finds the network, builds a WifiConfiguration for its security type,
 * registers ConnectionStateReceiver and reconnects. The receivers (UI thread) and the timeout task
 * (scheduler thread) share progressDialog, connectionTimeoutFuture and the receiver fields, and
 * whichever finishes first tears the others down.
 */
package pz.utilities.activities.Wifi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import pz.autrado1.R;

public abstract class WifiBaseActivity extends Activity {

    /**
     * Single background thread that runs ConnectionCheckTask after the timeout; onDestroy shuts it
     * down so a pending check cannot touch a destroyed activity.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Null until connectToWifi shows it; the scan-miss branch, ConnectionStateReceiver or
     * ConnectionCheckTask dismisses it, so each checks for null first.
     */
    private ProgressDialog progressDialog;
    /**
     * Handle to the pending timeout check, cancelled once the connection is confirmed or the
     * network is missing from the scan, so no failure dialog follows.
     */
    private ScheduledFuture connectionTimeoutFuture;
    /**
     * Set only after a scan finds the network; stays null if the scan never matches.
     */
    private ConnectionStateReceiver connectionStateReceiver;
    /**
     * Kept so onDestroy and the timeout path can unregister it if no scan result ever arrived.
     */
    private ScanResultReceiver scanResultReceiver;

    /**
     * Network name compared with the connected network's name after quotes are stripped, and with
     * ScanResult.SSID as it stands.
     */
    protected abstract String getSsid();
    /**
     * Wrapped in double quotes before it goes into the WEP or PSK key field.
     */
    protected abstract String getPassword();
    /**
     * Seconds from the start of a connection attempt until ConnectionCheckTask decides success or
     * failure.
     */
    protected abstract int getTimeoutSeconds();

    protected void connectIfWifiEnabled() {

        // The application context's WifiManager is used here and elsewhere in this class.
        final WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        if (wifiManager.isWifiEnabled()) {
            connectToWifi();
        }
        else {
            showWifiDisabledDialog();
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so the user must either open Wi-Fi
     * settings or quit the activity.
     */
    private void showWifiDisabledDialog() {

        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(getString(R.string.wifi_disabled))
                .setPositiveButton(getString(R.string.connect_to_wifi), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {

                        final Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        // Request code 10 must match the check in onActivityResult, which decides
                        // whether to retry after the user returns.
                        startActivityForResult(intent, 10);
                    }
                })
                .setNegativeButton(getString(R.string.exit_app), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        finish();
                    }
                })
                .show();
    }

    private void connectToWifi() {

        final WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // getSSID reports a name in double quotes when it decodes as UTF-8, so all quotes are
        // removed before comparing: a reported "Shop" with quotes compares as Shop. The same test
        // is repeated in both receivers and the timeout task.
        final boolean connected = networkInfo.isConnected() && wifiInfo.getSSID().replace("\"", "").equals(getSsid());

        // Already on the target network: no spinner, no timeout and no receivers are set up.
        if (connected) {
            return;
        }

        // Disconnect from any active WiFi connection.
        wifiManager.disconnect();

        // Show a spinner while connecting.
        progressDialog = ProgressDialog.show(this, getString(R.string.connecting), String.format(getString(R.string.connecting_to_wifi), getSsid()));

        // Start the timeout for checking if connected
        connectionTimeoutFuture = scheduler.schedule(new ConnectionCheckTask(), getTimeoutSeconds(), TimeUnit.SECONDS);

        // Kick off a WiFi scan to find the configured network.
        scanResultReceiver = new ScanResultReceiver();
        // Registered before startScan so the results broadcast cannot arrive before anyone listens
        // for it.
        registerReceiver(scanResultReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // Results arrive later through SCAN_RESULTS_AVAILABLE_ACTION and are handled in
        // ScanResultReceiver.
        wifiManager.startScan();
    }

    /**
     * Reduces the scan result's capabilities text to one of the three labels that the switch in
     * ScanResultReceiver handles. For example, "[WPA2-PSK-CCMP][ESS]" gives PSK, and text holding
     * neither token gives Open.
     */
    private String getSecurityType(ScanResult scanResult) {

        String cap = scanResult.capabilities;
        final String[] securityModes = {"WEP", "PSK"};

        // Walks the array backwards, so PSK is tested before WEP and wins when both tokens appear.
        for (int i = securityModes.length - 1; i >= 0; i--) {
            if (cap.contains(securityModes[i])) {
                return securityModes[i];
            }
        }

        return "Open";
    }

    // If a Wifi scan has been performed then find the matching one using the SSID.
    private class ScanResultReceiver extends BroadcastReceiver {

        /**
         * Takes the first scan entry whose name equals getSsid exactly and ignores any later
         * entries with the same name. ScanResult.SSID carries no quotes, so no stripping is needed
         * here.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            // Wifi Manager.
            final WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);

            final List<ScanResult> scanResults = wifiManager.getScanResults();
            boolean found = false;
            String securityType = null;
            for (ScanResult scanResult : scanResults) {
                if (scanResult.SSID.equals(getSsid())) {
                    securityType = getSecurityType(scanResult);
                    found = true;
                    break;
                }
            }

            // This receiver is unregistered and the timeout cancelled at once, so this dialog
            // shows only once.
            if (!found) {
                unregisterReceiver(this);
                if (connectionTimeoutFuture != null) {
                    connectionTimeoutFuture.cancel(true);
                }
                if(progressDialog != null) {
                    progressDialog.dismiss();
                }
                // The dialog's only button finishes the activity, so a missing network ends the
                // flow.
                new AlertDialog.Builder(WifiBaseActivity.this)
                        .setCancelable(false)
                        .setMessage(String.format(getString(R.string.wifi_not_found), getSsid()))
                        .setPositiveButton(getString(R.string.exit_app), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .show();
           } else {
               // Set up the configuration details.
               WifiConfiguration wifiConfig = new WifiConfiguration();
               // WifiConfiguration expects the network name inside double quotes, the reverse of
               // the stripping done when reading getSSID.
               wifiConfig.SSID = "\"" + getSsid() + "\"";

               // securityType is non-null here because found is set only together with it, and a
               // switch on a null String would throw.
               switch (securityType) {
                   case "WEP":
                       // A quoted WEP key is read as text rather than hex; slot 0 holds it and is
                       // also the transmit key.
                       wifiConfig.wepKeys[0] = "\"" + getPassword() + "\"";
                       wifiConfig.wepTxKeyIndex = 0;
                       wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                       wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                       break;
                   case "PSK":
                       // A quoted pre-shared key is taken as a passphrase rather than a raw hex
                       // key.
                       wifiConfig.preSharedKey = "\"" + getPassword() + "\"";
                       break;
                   case "Open":
                       // An open network needs only key management NONE.
                       wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                       break;
               }

               // Register the broadcast receiver for connection status changes.
               connectionStateReceiver = new ConnectionStateReceiver();
               IntentFilter filter = new IntentFilter();
               filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
               filter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
               filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
               // Registered before addNetwork and reconnect so the state changes they cause are
               // not missed.
               registerReceiver(connectionStateReceiver, filter);

               final int netID = wifiManager.addNetwork(wifiConfig);
               wifiManager.disconnect();
               // Passing true disables the other saved networks so the device picks this one;
               // reconnect then starts the association.
               wifiManager.enableNetwork(netID, true);
               wifiManager.reconnect();
               // Unregisters itself so a later scan broadcast does not add the network a second
               // time.
               unregisterReceiver(this);
            }
        }
    }

    // Check network and wifi connection status.
    private class ConnectionStateReceiver extends BroadcastReceiver {

        // Wifi Manager.
        final WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);

        ConnectionStateReceiver() {
        }

        /**
         * Runs on any network, supplicant-connection or supplicant-state change and reruns the
         * target-network test. Intermediate or failed states are ignored here, so the timeout task
         * reports failure.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            final boolean connected = networkInfo.isConnected() && wifiInfo.getSSID().replace("\"", "").equals(getSsid());

            if (connected) {
                unregisterReceiver(this);

                // Cancel the connection check timeout.
                if (connectionTimeoutFuture != null) {
                    connectionTimeoutFuture.cancel(true);
                }
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }
    }

    // Check if the network and WiFi connection has been established.
    private class ConnectionCheckTask implements Runnable {

        /**
         * Runs once on the scheduler thread after getTimeoutSeconds, unless it was cancelled
         * first. Dialog work is posted with runOnUiThread because views may only be touched on the
         * UI thread. unregisterReceiver is wrapped in try because the state receiver may have
         * unregistered itself already or never been created.
         */
        @Override
        public void run() {

            final WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
            final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            final boolean connected = networkInfo.isConnected() && wifiInfo.getSSID().replace("\"", "").equals(getSsid());

            if (connected) {
                // No errors, so unregister the receiver from checking the connection status.
                try{ unregisterReceiver(connectionStateReceiver); } catch (Exception ex) {}

                // Connected just as the timeout fired: only the spinner needs removing.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });
            } else {
                // Unregister the receiver from checking the connection status.
                try{ unregisterReceiver(connectionStateReceiver); } catch (Exception ex) {}

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The scan receiver may still be registered when no scan result ever
                        // arrived; removing it stops a late scan from starting a new attempt
                        // behind the failure dialog.
                        unregisterScanResultReceiver();
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        new AlertDialog.Builder(WifiBaseActivity.this)
                                .setCancelable(false)
                                .setMessage(String.format(getString(R.string.wifi_not_connected), getSsid()))
                                .setPositiveButton(getString(R.string.exit_app), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                })
                                .show();
                    }
                });
            }
        }
    }

    /**
     * Only a canceled result with request code 10, which is how the settings screen is handled
     * here, leads to a retry; any other result finishes the activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 10 && resultCode == RESULT_CANCELED) {

            final WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
            // ENABLING is accepted as well, since the radio may still be starting up when the user
            // returns from settings.
            if(wifiManager.isWifiEnabled() || wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLING) {
                connectToWifi();
            }
            else {
                finish();
            }
        }
        else {
            finish();
        }
    }

    // When starting up the activity, check the WiFi state and connect.
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The whole connection flow starts here, once, when the activity is created.
        connectIfWifiEnabled();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Tears down anything still registered and stops the scheduler; shutdownNow also drops a
        // timeout check that has not run yet.
        unregisterScanResultReceiver();
        try{ unregisterReceiver(connectionStateReceiver); } catch (Exception ex) {}
        scheduler.shutdownNow();
    }

    /**
     * Safe to call more than once: the field is nulled after the first call, and the
     * IllegalArgumentException that unregisterReceiver throws for an already removed receiver (the
     * scan receiver removes itself) is caught.
     */
    private void unregisterScanResultReceiver() {

        if (scanResultReceiver != null) {
            try { unregisterReceiver(scanResultReceiver); } catch (IllegalArgumentException ex) {}
            scanResultReceiver = null;
        }
    }
}
