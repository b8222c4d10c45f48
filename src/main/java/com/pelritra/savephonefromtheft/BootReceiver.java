/*
 * Reads the on/off switch, the saved SIM serial and four numbers from the "file" preferences. It
 * compares the saved serial with the current one from TelephonyManager, and the alert carries the
 * current line number and serial.
 */
package com.pelritra.savephonefromtheft;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

// After the phone boots, alerts the four saved numbers by SMS when the SIM is not the saved one.
public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences pref = context.getSharedPreferences("file", Context.MODE_PRIVATE);
        TelephonyManager tMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String serialNo = tMgr.getSimSerialNumber();
        // A missing "onoff" reads as empty, which counts as off. TextUtils.equals counts two nulls
        // as equal, so no saved serial and no current serial sends nothing.
        if (pref.getString("onoff", "").equalsIgnoreCase("ON") && !TextUtils.equals(pref.getString("simno", null), serialNo)) {
            String message = "Your SIM was changed. New SIM number: " + tMgr.getLine1Number() + ", SIM serial: " + serialNo;
            for (String no : new String[]{"no1", "no2", "no3", "no4"}) {
                // Each number is passed as stored; an unset slot comes through as an empty string.
                SaveMobile.Smsmethod(pref.getString(no, ""), message, context);
            }
        }
    }
}
