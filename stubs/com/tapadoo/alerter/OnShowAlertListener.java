/* Stand-in for the Alerter library's show listener (see Alerter.java). */
package com.tapadoo.alerter;

public interface OnShowAlertListener {
    void onShow();
}
