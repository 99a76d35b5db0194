/* Stand-in for the Alerter library's hide listener (see Alerter.java). */
package com.tapadoo.alerter;

public interface OnHideAlertListener {
    void onHide();
}
