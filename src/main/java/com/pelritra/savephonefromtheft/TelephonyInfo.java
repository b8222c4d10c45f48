/*
 * Builds a snapshot in getInstance, and the getters only return what it stored. getInstance reads
 * slot 0's device id and SIM state, then reads slot 1 only when the phone reports more than one
 * slot.
 */
package com.pelritra.savephonefromtheft;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

// Each SIM slot's IMEI and state, as TelephonyManager reports them.
public class TelephonyInfo {

    private String imeiSIM1;
    /**
     * Stays null, and isSIM2Ready stays false, on a single-slot phone, since getInstance sets them
     * only for a second slot.
     */
    private String imeiSIM2;
    private boolean isSIM1Ready;
    private boolean isSIM2Ready;
    private boolean isDualSIM;

    /**
     * Silences lint's API-level check for the slot-indexed TelephonyManager calls below.
     */
    @SuppressLint("NewApi")
    public static TelephonyInfo getInstance(Context context) {
        TelephonyManager tMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        TelephonyInfo telephonyInfo = new TelephonyInfo();
        telephonyInfo.imeiSIM1 = tMgr.getDeviceId(0);
        telephonyInfo.isSIM1Ready = tMgr.getSimState(0) == TelephonyManager.SIM_STATE_READY;
        // A count of 0 or 1 skips slot 1 entirely.
        telephonyInfo.isDualSIM = tMgr.getPhoneCount() > 1;
        if (telephonyInfo.isDualSIM) {
            telephonyInfo.imeiSIM2 = tMgr.getDeviceId(1);
            telephonyInfo.isSIM2Ready = tMgr.getSimState(1) == TelephonyManager.SIM_STATE_READY;
        }
        return telephonyInfo;
    }

    public String getImeiSIM1() {
        return imeiSIM1;
    }

    public String getImeiSIM2() {
        return imeiSIM2;
    }

    public boolean isSIM1Ready() {
        return isSIM1Ready;
    }

    public boolean isSIM2Ready() {
        return isSIM2Ready;
    }

    public boolean isDualSIM() {
        return isDualSIM;
    }
}
