/*
 * Drives the launcher activity, SaveMobile, through its screens with Robolectric: sign-up, login,
 * password recovery, the dashboard list and each screen it opens. Tests seed the shared "file"
 * preferences and the shadow TelephonyManager, type into views, click buttons or list rows by
 * their text, and read back toasts, dialogs, preferences and started intents. Whether a view id
 * such as R.id.list can be found tells which layout is showing. The helpers build on each other:
 * start launches the activity, account saves a user first, and dashboard also logs in.
 */
package com.pelritra.savephonefromtheft;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveMobileTest {

    /**
     * Plain instance fields, so each test gets its own context, preferences and phone shadow from
     * the current Robolectric application.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("file", Context.MODE_PRIVATE);
    private final ShadowTelephonyManager phone = shadowOf(context.getSystemService(TelephonyManager.class));

    // The contacts that the picker's result points at: contact id 1 to 4 have one number each, 9 has two.
    public static class Contacts extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Answers every query with a single Phone.NUMBER column and reads the contact id from the
         * first selection argument, so it relies on the activity passing the id there. Id 9
         * returns two rows so that the activity has to offer a choice.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            if (args[0].equals("9")) {
                cursor.addRow(new Object[]{"98-111"});
                cursor.addRow(new Object[]{"98-222"});
            } else {
                // For example, id 3 gives 555-03.
                cursor.addRow(new Object[]{"555-0" + args[0]});
            }
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void phone() {
        // the app targets SDK 22: a phone grants its permissions at install
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Finds the launcher activity through the package manager rather than naming it, then requires
     * it to be a SaveMobile; setup runs it through create, start and resume.
     */
    private SaveMobile start() throws Exception {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(SaveMobile.class), launcher).setup().get();
    }

    private SaveMobile account() throws Exception {
        // pass1 holds the password, UName the user name and pettname the answer that recovery
        // checks.
        prefs.edit().putString("pass1", "secret").putString("UName", "anu").putString("pettname", "tom").commit();
        return start();
    }

    /**
     * Logs in with exactly the credentials that account saved.
     */
    private SaveMobile dashboard() throws Exception {
        SaveMobile a = account();
        type(a, R.id.UName, "anu");
        type(a, R.id.passwd, "secret");
        click(a, R.id.login);
        return a;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * Clicks the first row whose text contains the string, so each row name used must not be
     * contained in an earlier row's text.
     */
    private static void row(Activity a, int list, String text) {
        shadowOf((ListView) a.findViewById(list)).clickFirstItemContainingText(text);
    }

    private static String dialog() {
        // Prefixing "" turns a null message into the text "null" instead of throwing, so a missing
        // dialog fails as a plain mismatch.
        return "" + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static Uri started(Activity a) {
        // Consumes the next started intent; if nothing was started the result is null and getData
        // throws.
        return shadowOf(a).getNextStartedActivity().getData();
    }

    @Test
    public void signUpOnFirstLaunchSavesAndOpensDashboard() throws Exception {
        SaveMobile a = start();
        type(a, R.id.UName, "anu");
        // The pet name goes into the mobino field and ends up stored under pettname.
        type(a, R.id.mobino, "tom");
        type(a, R.id.pass1, "secret");
        type(a, R.id.pass2, "secret");
        click(a, R.id.signset);
        assertEquals("secret", prefs.getString("pass1", ""));
        assertEquals("anu", prefs.getString("UName", ""));
        assertEquals("tom", prefs.getString("pettname", ""));
        // Finding the dashboard list shows that sign-up moved straight to the dashboard without a
        // login.
        assertNotNull(a.findViewById(R.id.list));
    }

    @Test
    public void signUpChecks() throws Exception {
        SaveMobile a = start();
        click(a, R.id.signset);
        assertEquals("please enter  username", toast());
        type(a, R.id.UName, "anu");
        click(a, R.id.signset);
        assertEquals("Pleas enter pet name", toast());
        type(a, R.id.mobino, "tom");
        type(a, R.id.pass1, "secret");
        click(a, R.id.signset);
        assertEquals("Please Enter Password", toast());
        type(a, R.id.pass2, "other");
        click(a, R.id.signset);
        assertEquals("Passwords do not match", toast());
        // A mismatch empties the first password field and stores nothing.
        assertEquals("", text(a, R.id.pass1));
        assertFalse(prefs.contains("pass1"));
    }

    @Test
    public void loginOpensDashboard() throws Exception {
        assertNotNull(dashboard().findViewById(R.id.list));
    }

    @Test
    public void loginChecks() throws Exception {
        // With onoff set to OFF, the login screen shows its warning text.
        prefs.edit().putString("onoff", "OFF").commit();
        SaveMobile a = account();
        assertEquals("Sim Notifiction Turned off. Please Turn On in Sim notification ", text(a, R.id.of));
        click(a, R.id.login);
        assertEquals("Please Enter User Name", toast());
        type(a, R.id.UName, "anu");
        click(a, R.id.login);
        assertEquals("Please Enter Password", toast());
        // A wrong user name is reported before the password is compared.
        type(a, R.id.UName, "ben");
        type(a, R.id.passwd, "secret");
        click(a, R.id.login);
        assertEquals("Invalid Username", toast());
        type(a, R.id.UName, "anu");
        type(a, R.id.passwd, "wrong");
        click(a, R.id.login);
        assertEquals("Invalid Password", toast());
        // No failed attempt leaves the login screen.
        assertNull(a.findViewById(R.id.list));
    }

    @Test
    public void recoveryShowsPasswordForThePetName() throws Exception {
        SaveMobile a = account();
        click(a, R.id.recover);
        click(a, R.id.send);
        assertEquals("Please enter your pet name", toast());
        type(a, R.id.alert, "rex");
        click(a, R.id.send);
        assertEquals("Cannot display!! you are enter wrong answer ", toast());
        type(a, R.id.alert, "tom");
        click(a, R.id.send);
        // The correct pet name shows the stored password and user name together in one dialog.
        assertEquals("Password =secret\nUsername=anu", dialog());
        click(a, R.id.log_bac);
        assertNotNull(a.findViewById(R.id.login));
    }

    @Test
    public void dashboardRowsOpenTheirScreens() throws Exception {
        String[] rows = {"Uninstall Setup", "Reset Password", "Set Sim Notification", "Phonestatus",
                "Mobile Current Location", "Anitivirus For Android", "Logout"};
        int[] views = {R.id.uninstalllist, R.id.set, R.id.save, R.id.imno, R.id.btnSpeak, R.id.btnSpeak, R.id.login};
        for (int i = 0; i < rows.length; i++) {
            SaveMobile a = dashboard();
            // Eight rows: the seven above plus Review.
            assertEquals(8, ((ListView) a.findViewById(R.id.list)).getCount());
            row(a, R.id.list, rows[i]);
            assertNotNull(rows[i], a.findViewById(views[i]));
        }
        SaveMobile a = dashboard();
        row(a, R.id.list, "Review");
        // With no matching app installed, Review opens that package's store page.
        assertEquals("market://details?id=com.example.savephonefromtheft", "" + started(a));
    }

    @Test
    public void resetPassword() throws Exception {
        // new1 takes the current password, and new2 and new3 take the new one twice. A wrong
        // current password and a mismatched pair give the same dialog and leave pass1 unchanged.
        SaveMobile a = dashboard();
        row(a, R.id.list, "Reset Password");
        click(a, R.id.set);
        assertEquals("Please Enter the fields to change password", toast());
        type(a, R.id.new1, "wrong");
        type(a, R.id.new2, "fresh");
        type(a, R.id.new3, "fresh");
        click(a, R.id.set);
        assertEquals("Password not changed", dialog());
        type(a, R.id.new1, "secret");
        type(a, R.id.new2, "fresh");
        type(a, R.id.new3, "other");
        click(a, R.id.set);
        assertEquals("Password not changed", dialog());
        assertEquals("secret", prefs.getString("pass1", ""));
        type(a, R.id.new1, "secret");
        type(a, R.id.new2, "fresh");
        type(a, R.id.new3, "fresh");
        click(a, R.id.set);
        assertEquals("Password changed Successfully", dialog());
        assertEquals("fresh", prefs.getString("pass1", ""));
        click(a, R.id.back);
        assertNotNull(a.findViewById(R.id.list));
    }

    @Test
    public void simNotificationSavesNumbersSerialAndSwitch() throws Exception {
        // This serial is what the save below stores as simno.
        phone.setSimSerialNumber("8991000");
        SaveMobile a = dashboard();
        row(a, R.id.list, "Set Sim Notification");
        // With no onoff saved yet, the off button starts checked.
        assertTrue(((RadioButton) a.findViewById(R.id.radiooff)).isChecked());
        click(a, R.id.radioon);
        // The radio buttons write onoff as soon as they are clicked, without waiting for Save.
        assertEquals("ON", prefs.getString("onoff", ""));
        assertEquals("Sim Notification Turned  ON", toast());
        type(a, R.id.number1, "111");
        type(a, R.id.number2, "222");
        type(a, R.id.number3, "333");
        click(a, R.id.save);
        // Save needs all four numbers, and with one missing it writes none of them.
        assertEquals("Please fill out all required fields", toast());
        assertFalse(prefs.contains("no1"));
        type(a, R.id.number4, "444");
        click(a, R.id.save);
        assertEquals("Sim Notification Numbers Saved Successfully", dialog());
        assertEquals("111 222 333 444 8991000", prefs.getString("no1", "") + " " + prefs.getString("no2", "") + " "
                + prefs.getString("no3", "") + " " + prefs.getString("no4", "") + " " + prefs.getString("simno", ""));
        // Reopening the screen refills the fields and the switch from the preferences.
        row(a, R.id.list, "Set Sim Notification");
        assertEquals("444", text(a, R.id.number4));
        assertTrue(((RadioButton) a.findViewById(R.id.radioon)).isChecked());
        click(a, R.id.clear);
        assertEquals("", text(a, R.id.number1));
        click(a, R.id.radiooff);
        assertEquals("OFF", prefs.getString("onoff", ""));
        click(a, R.id.exit);
        row(a, R.id.list, "Set Sim Notification");
        // Once the switch is off, reopening the screen shows the off warning.
        assertEquals("Simnotification is off. Please Turn ON .", text(a, R.id.of));
    }

    @Test
    public void contactPickerFillsTheFocusedNumber() throws Exception {
        // Registers the Contacts provider under the contacts authority, so the activity's
        // phone-number lookup reaches it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        SaveMobile a = dashboard();
        row(a, R.id.list, "Set Sim Notification");
        int[] fields = {R.id.number1, R.id.number2, R.id.number3, R.id.number4};
        for (int i = 0; i < 4; i++) {
            // Focusing a number field starts an ACTION_PICK intent, and the picked number goes
            // into the field that had focus.
            a.findViewById(fields[i]).requestFocus();
            Intent pick = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            shadowOf(a).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "" + (i + 1))));
            // The dash is dropped: 555-01 shows as 55501.
            assertEquals("5550" + (i + 1), text(a, fields[i]));
        }
        a.findViewById(R.id.number1).requestFocus();
        Intent again = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(again, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "9")));
        // Two numbers produce a chooser dialog listing them as stored; item 1, 98-222, is written
        // as 98222.
        ShadowAlertDialog chooser = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertArrayEquals(new CharSequence[]{"98-111", "98-222"}, chooser.getItems());
        chooser.clickOnItem(1);
        assertEquals("98222", text(a, R.id.number1));
        // a pick that brings no contact keeps the number that was there
        shadowOf(a).receiveResult(again, Activity.RESULT_OK, new Intent());
        assertEquals("98222", text(a, R.id.number1));
    }

    @Test
    public void phoneStatusShowsSimAndBothImeis() throws Exception {
        phone.setSimState(TelephonyManager.SIM_STATE_READY);
        phone.setSimCountryIso("in");
        phone.setSimOperator("40410");
        phone.setSimOperatorName("Airtel");
        phone.setSimSerialNumber("8991000");
        phone.setDeviceId("3561");
        phone.setLine1Number("+919800000000");
        phone.setDeviceSoftwareVersion("07");
        phone.setSubscriberId("404100");
        // A count of 2 makes TelephonyInfo read slot 1 as well; slot 1 is set absent, so SIM2
        // reads as not ready.
        phone.setPhoneCount(2);
        phone.setDeviceId(0, "3561");
        phone.setDeviceId(1, "3562");
        phone.setSimState(0, TelephonyManager.SIM_STATE_READY);
        phone.setSimState(1, TelephonyManager.SIM_STATE_ABSENT);
        SaveMobile a = dashboard();
        row(a, R.id.list, "Phonestatus");
        int[] views = {R.id.countrycode, R.id.optcode, R.id.simop, R.id.simno, R.id.imno, R.id.phoneno, R.id.softv, R.id.sbid};
        String shown = "";
        for (int view : views) {
            shown += text(a, view) + " ";
        }
        // The fields are joined in view order with a trailing space, so one value in the wrong
        // view changes the whole string.
        assertEquals("in 40410 Airtel 8991000 3561 +919800000000 07 404100 ", shown);
        // The dialog lists the two device ids, the dual-SIM flag and each slot's ready state from
        // TelephonyInfo.
        assertEquals("DualIME1 : 3561\n IME2 : 3562\n IS DUAL SIM : true\n IS SIM1 READY : true\n IS SIM2 READY : false\n", dialog());
        click(a, R.id.backtohome);
        assertNotNull(a.findViewById(R.id.list));
    }

    @Test
    public void uninstallSetupActivatesAndDeactivatesTheAdmin() throws Exception {
        ComponentName admin = new ComponentName(context, Myclass.class);
        DevicePolicyManager policy = context.getSystemService(DevicePolicyManager.class);
        SaveMobile a = dashboard();
        row(a, R.id.list, "Uninstall Setup");
        row(a, R.id.uninstalllist, "On");
        // While the admin is inactive, On asks the system to add Myclass as a device admin, with
        // the explanation string from resources.
        Intent ask = shadowOf(a).getNextStartedActivity();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, ask.getAction());
        assertEquals(admin, ask.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        assertEquals(a.getString(R.string.device_admin_activation_message), ask.getStringExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION));
        // The request leaves the dashboard showing.
        assertNotNull(a.findViewById(R.id.list));

        // Marks the admin active so that the next On finds it already active.
        shadowOf(policy).setActiveAdmin(admin);
        row(a, R.id.list, "Uninstall Setup");
        row(a, R.id.uninstalllist, "On");
        assertEquals("You have already activated this service", toast());
        // An active admin gets only a toast, and no new request is started.
        assertNull(shadowOf(a).getNextStartedActivity());
        row(a, R.id.uninstalllist, "Off");
        // Off removes the active admin at once.
        assertFalse(policy.isAdminActive(admin));
        assertEquals("Deactivated this services", toast());
        row(a, R.id.list, "Uninstall Setup");
        row(a, R.id.uninstalllist, "Dash Board");
        assertNotNull(a.findViewById(R.id.list));
    }

    @Test
    public void storeLinksOpenTheAppOrItsStorePage() throws Exception {
        SaveMobile a = dashboard();
        row(a, R.id.list, "Mobile Current Location");
        click(a, R.id.btnSpeak);
        assertEquals("market://details?id=com.example.mobiletracker", "" + started(a));
        click(a, R.id.backtohome);
        row(a, R.id.list, "Anitivirus For Android");
        click(a, R.id.btnSpeak);
        assertEquals("market://details?id=com.example.mobilesafe", "" + started(a));
        click(a, R.id.backtohome);
        // A package with no launch intent opens its store page instead.
        a.startNewActivity(a, "com.other.app");
        assertEquals("market://details?id=com.other.app", "" + started(a));

        // Registering an activity with a MAIN/LAUNCHER filter gives com.package.name a launch
        // intent.
        ComponentName installed = new ComponentName("com.package.name", "com.package.name.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(installed);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(installed, launcher);
        row(a, R.id.list, "Review");
        // Once com.package.name has a launcher activity, Review starts it rather than opening a
        // store page, and startNewActivity does the same below.
        assertEquals(installed, shadowOf(a).getNextStartedActivity().getComponent());
        a.startNewActivity(a, "com.package.name");
        assertEquals(installed, shadowOf(a).getNextStartedActivity().getComponent());
    }
}
