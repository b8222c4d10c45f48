/*
 * Runs the boot broadcast under Robolectric with seeded preferences and a shadow TelephonyManager,
 * then checks which SMS the receiver sent. A shadow of SmsManager records every message as
 * "number: text", and each test reads that list once the main looper has run the receiver.
 */
package com.pelritra.savephonefromtheft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BootReceiverTest.SentSms.class)
public class BootReceiverTest {

    // Robolectric's SmsManager keeps the last message only: this one keeps them all.
    @Implements(SmsManager.class)
    public static class SentSms extends ShadowSmsManager {
        /**
         * Static so that the shadow instance and the tests share it; boot clears it before each
         * broadcast, so one call's messages never show up in the next.
         */
        static final List<String> sent = new ArrayList<>();

        @Implementation
        @Override
        protected void sendTextMessage(String to, String center, String text, PendingIntent sentIntent, PendingIntent deliveryIntent) {
            sent.add(to + ": " + text);
            super.sendTextMessage(to, center, text, sentIntent, deliveryIntent);
        }
    }

    private List<String> boot(String onoff, String sim) {
        Context context = RuntimeEnvironment.getApplication();
        // Granted so that the phone-state reads in the receiver are allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The saved serial is always 8991000, so passing 8991999 as sim makes a changed SIM and
        // passing 8991000 makes the same one.
        context.getSharedPreferences("file", Context.MODE_PRIVATE).edit().putString("onoff", onoff).putString("simno", "8991000")
                .putString("no1", "111").putString("no2", "222").putString("no3", "333").putString("no4", "444").commit();
        ShadowTelephonyManager phone = shadowOf(context.getSystemService(TelephonyManager.class));
        phone.setSimSerialNumber(sim);
        phone.setLine1Number("+919800000000");
        SentSms.sent.clear();
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // sendBroadcast only queues delivery; idling the main looper runs onReceive before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the live shared list, which the next boot call empties.
        return SentSms.sent;
    }

    @Test
    public void newSimAlertsTheFourNumbers() {
        String text = "Your SIM was changed. New SIM number: +919800000000, SIM serial: 8991999";
        // Order follows no1 to no4, and the text carries the shadow's line number and the new
        // serial.
        assertEquals(Arrays.asList("111: " + text, "222: " + text, "333: " + text, "444: " + text), boot("ON", "8991999"));
    }

    @Test
    public void sameSimOrOffSendsNothing() {
        // Each assertion runs before the next boot call clears the shared list, so the two calls
        // don't mix.
        assertTrue(boot("ON", "8991000").isEmpty());
        assertTrue(boot("OFF", "8991999").isEmpty());
    }
}
