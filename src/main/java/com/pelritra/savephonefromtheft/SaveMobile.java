/*
 * Runs the whole app inside one Activity, switching screens by calling setContentView from screen
 * methods rather than starting other activities. Each screen method inflates its layout, tries to
 * load a banner ad, then wires listeners that jump to other screen methods, with Settings acting
 * as the menu hub. All screens read and write one private SharedPreferences file named "file",
 * which holds the credentials (pass1, UName, pettname), four notification numbers (no1 to no4),
 * the SIM serial (simno) and the onoff flag. onCreate must set adminComponent and
 * devicePolicyManager before any admin screen runs, and it picks signup or login depending on
 * whether a password is stored. Contact picking is asynchronous: focus listeners start a picker
 * with request codes 1 to 4, and onActivityResult writes the chosen number back into the matching
 * field of the number screen.
 */
package com.pelritra.savephonefromtheft;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen state lives in the current content view, not in fields, so every listener looks its views
 * up again with findViewById against whichever layout was set last.
 */
public class SaveMobile extends Activity {

    /**
     * Identifies this app's device-admin receiver for every DevicePolicyManager call; it is
     * created in onCreate and stays null until then.
     */
    ComponentName adminComponent;
    protected Intent data;
    /**
     * Fetched in onCreate; adminstatus, enableadmin and disableadmin would throw a
     * NullPointerException if they ran before it was set.
     */
    DevicePolicyManager devicePolicyManager;
    private static final int CONTACT_PICKER_RESULT = 0;
    /**
     * Request code for the first number field; fields two to four use the literals 2, 3 and 4, and
     * the case labels in onActivityResult must stay in step with all four.
     */
    public static final int PICK_CONTACT = 1;

    public static int list = 1;
    /**
     * Shared by Settings and remove, which each reassign it; their item listeners read the clicked
     * text through this field, so it has to point at the list currently on screen.
     */
    ListView listView;


    //user verification

    private void resetPassword() {

        // Password-change screen: the first field must equal the stored pass1, and the second and
        // third must match each other before the second is saved as the new pass1.
        setContentView(R.layout.main2);
        //float reset password ads
        try {
            // The ad setup is wrapped in try so that a missing ad view or a load error cannot stop
            // the buttons below from being wired.
            AdRequest adRequest = new AdRequest.Builder().build();
            final AdView adView = (AdView) findViewById(R.id.adView3);
            // Each callback only logs under the tag "Check"; no screen behaviour depends on ad
            // events.
            adView.setAdListener(new AdListener() {

                public void onAdLoaded() {
                    Log.i("Check", "Loaded");
                }


                public void onAdOpened() {
                    Log.i("Check", "Opened");
                }


                public void onAdFailedToLoad(int reason) {
                    Log.i("Check", "FailedToLoad:" + reason);
                }


                public void onAdClosed() {
                    Log.i("Check", "Closed");
                }


                public void onAdLeftApplication() {
                    Log.i("Check", "LeftApplication");
                }
            });

            // loadAd returns at once and the ad arrives later, so the rest of the screen is set up
            // without waiting for it.
            adView.loadAd(adRequest);
        } catch (Exception e) {
            // Failures go to standard output rather than Log, so they appear in logcat only as
            // System.out lines.
            System.out.print("exception adView3==" + e);
        }
        Button set = (Button) findViewById(R.id.set);
        Button back = (Button) findViewById(R.id.back);

        set.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The fields are looked up at click time, so the values checked are whatever the
                // user typed just before pressing Set.
                EditText new1 = (EditText) findViewById(R.id.new1);
                EditText new2 = (EditText) findViewById(R.id.new2);
                EditText new3 = (EditText) findViewById(R.id.new3);

                // Any empty field stops the change before preferences are opened, so a blank new
                // password can never be stored through this screen.
                if(new1.getText().length() == 0 || new2.getText().length() == 0 || new3.getText().length() == 0) {
                    Toast.makeText(SaveMobile.this, "Please Enter the fields to change password", Toast.LENGTH_LONG).show();

                }else{
                    SharedPreferences mysharedpreferences = getSharedPreferences("file",
                            Context.MODE_PRIVATE);
                    // Prefixing "" converts the Editable to a String, because equals against a
                    // stored String would not match an Editable.
                    String get1 = "" + new1.getText();
                    // The default "" comes back when no password was ever stored; then only an
                    // empty first field would match, and that case is already rejected above.
                    String chek = mysharedpreferences.getString("pass1", "");
                    String get2 = "" + new2.getText();
                    String get3 = "" + new3.getText();
                    SharedPreferences pref = getSharedPreferences("file", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();

                    // Both conditions are needed: with stored "abc", the entries "abc", "xyz",
                    // "xyz" save "xyz", while "abc", "xyz", "xyw" or "abd", "xyz", "xyz" fall to
                    // the failure branch.
                    if (get1.equals(chek) && get2.equals(get3)) {
                        editor.putString("pass1", "" + new2.getText());
                        // commit writes synchronously, so the next login attempt reads the new
                        // pass1 even if the app is closed straight after.
                        editor.commit();
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(SaveMobile.this);
                        builder2.setMessage("Password changed Successfully");
                        builder2.setTitle("mobile tracker");
                        builder2.setNeutralButton("Ok", null);
                        builder2.show();
                        // The fields are cleared after success so the old and new passwords do not
                        // stay visible on screen.
                        new1.setText("");
                        new2.setText("");
                        new3.setText("");
                    } else {

                        // On failure all three fields are cleared and the dialog does not say
                        // which check failed, whether the old password or the confirmation.
                        new1.setText("");
                        new2.setText("");
                        new3.setText("");
                        AlertDialog.Builder builder3 = new AlertDialog.Builder(SaveMobile.this);
                        builder3.setMessage("Password not changed");
                        builder3.setTitle("Password wrong");
                        builder3.setNeutralButton("Ok", null);
                        builder3.show();
                    }


                }
            }

        });

        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Returning means rebuilding the menu layout from scratch, because no back stack
                // of screens is kept.
                Settings();
            }
        });
    }

    //uninstall services
    @SuppressLint("NewApi")
    private void disableadmin() {

        // Drops this app's admin rights at once, with no confirmation step; remove() calls it for
        // "Off" whether or not the admin is currently active.
        devicePolicyManager.removeActiveAdmin(adminComponent);
        Toast.makeText(getApplicationContext(), "Deactivated this services", Toast.LENGTH_SHORT).show();
        // The toast is shown before the layout switch, and it stays visible because toasts are not
        // tied to the content view.
        Settings();

    }

    /**
     * Asks the system to grant device-admin rights by opening its activation prompt with an
     * explanation text taken from resources.
     */
    private void enableadmin() {

        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);

        // The system prompt needs the receiver component to know which admin it is activating.
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminComponent);

        intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,

                getResources().getString(R.string.device_admin_activation_message));

        // Request code 0 matches no case in onActivityResult, so the user's answer is not handled
        // there; remove() re-reads the admin state the next time it is shown.
        startActivityForResult(intent, 0);
        // startActivityForResult returns immediately, so the menu is rebuilt underneath the system
        // prompt before the user has answered.
        Settings();
    }
    // fetch information about services

    @SuppressLint("NewApi")
    private boolean adminstatus() {
        // Reflects the live system state, so it can change after the prompt from enableadmin or
        // through the system settings.
        return devicePolicyManager.isAdminActive(adminComponent);

    }

    private void simNotification() {

        // Screen for the four notification numbers, the on/off switch and saving the numbers
        // together with the current SIM serial.
        setContentView(R.layout.main);
        //float main ads
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            final AdView adView = (AdView) findViewById(R.id.adView);
            adView.setAdListener(new AdListener() {

                public void onAdLoaded() {
                    Log.i("Check", "Loaded");
                }


                public void onAdOpened() {
                    Log.i("Check", "Opened");
                }


                public void onAdFailedToLoad(int reason) {
                    Log.i("Check", "FailedToLoad:" + reason);
                }


                public void onAdClosed() {
                    Log.i("Check", "Closed");
                }


                public void onAdLeftApplication() {
                    Log.i("Check", "LeftApplication");
                }
            });

            adView.loadAd(adRequest);
        } catch (Exception e) {
            System.out.print("exception adView==" + e);
        }
        // Declared final so the listeners defined below can capture it.
        final SharedPreferences mysharedpreferences = this.getSharedPreferences("file",
                Context.MODE_PRIVATE);
        final EditText edittext1 = (EditText) findViewById(R.id.number1);
        final EditText edittext2 = (EditText) findViewById(R.id.number2);
        final EditText edittext3 = (EditText) findViewById(R.id.number3);
        final EditText edittext4 = (EditText) findViewById(R.id.number4);
        // Prefills each field from its stored key; a key never saved shows an empty field.
        edittext1.setText(mysharedpreferences.getString("no1", ""));
        edittext2.setText(mysharedpreferences.getString("no2", ""));
        edittext3.setText(mysharedpreferences.getString("no3", ""));
        edittext4.setText(mysharedpreferences.getString("no4", ""));
        final Button clearbutton = (Button) findViewById(R.id.clear);
        // The warning appears only for a stored "OFF" in any letter case; with no value stored yet
        // no warning is shown, even though the Off radio button is checked below.
        if (mysharedpreferences.getString("onoff", "").equalsIgnoreCase("OFF")) {
            TextView ofrr = (TextView) findViewById(R.id.of);
            ofrr.setText("Simnotification is off. Please Turn ON .");
        }


        // Gaining focus opens the contact picker with request code PICK_CONTACT, and the answer
        // comes back in onActivityResult, which fills number1. The picker opens on every focus
        // gain, so this field cannot be reached for typing without the picker appearing.
        edittext1.setOnFocusChangeListener(new View.OnFocusChangeListener() {


            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Intent contactPickerIntent = new Intent(Intent.ACTION_PICK);
                    // The contact-directory MIME type makes the picker return a contact URI whose
                    // last path segment is the contact id that onActivityResult queries.
                    contactPickerIntent.setType("vnd.android.cursor.dir/contact");
                    startActivityForResult(contactPickerIntent, PICK_CONTACT);

                }

            }
        });
        // Same picker flow for the second field; request code 2 selects the number2 branch in
        // onActivityResult.
        edittext2.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Intent contactPickerIntent = new Intent(Intent.ACTION_PICK);
                    contactPickerIntent.setType("vnd.android.cursor.dir/contact");
                    startActivityForResult(contactPickerIntent, 2);

                }

            }
        });
        // Same picker flow for the third field with request code 3.
        edittext3.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    Intent contactPickerIntent = new Intent(Intent.ACTION_PICK);
                    contactPickerIntent.setType("vnd.android.cursor.dir/contact");
                    startActivityForResult(contactPickerIntent, 3);

                }
            }
        });
        // Same picker flow for the fourth field with request code 4.
        edittext4.setOnFocusChangeListener(new View.OnFocusChangeListener() {


            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    Intent contactPickerIntent = new Intent(Intent.ACTION_PICK);
                    contactPickerIntent.setType("vnd.android.cursor.dir/contact");
                    startActivityForResult(contactPickerIntent, 4);

                }
            }
        });

        // Clearing affects only the visible fields; the stored no1 to no4 stay unchanged until
        // Save is pressed.
        clearbutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                edittext1.setText("");
                edittext2.setText("");
                edittext3.setText("");
                edittext4.setText("");


            }

        });

        // Any value other than "ON", including no value at all, checks the Off button.
        SharedPreferences my = getSharedPreferences("file", Context.MODE_PRIVATE);
        RadioButton my1 = (RadioButton) findViewById(R.id.radioon);
        RadioButton my3 = (RadioButton) findViewById(R.id.radiooff);
        // These setChecked calls happen before the change listener is attached further down, so
        // restoring the saved state does not write preferences or show a toast.
        if (my.getString("onoff", "").equalsIgnoreCase("ON")) {
            my1.setChecked(true);

        } else if (my.getString("onoff", "").equalsIgnoreCase("OFF")) {
            my3.setChecked(true);

        } else {
            my3.setChecked(true);
        }
        // The listener stores the checked button's label text as onoff, so the labels must read On
        // and Off in some letter case for the equalsIgnoreCase checks on this screen and on the
        // login screen to recognise them.
        final RadioGroup madhu = (RadioGroup) findViewById(R.id.radGrp);
        madhu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checked) {

                // The listener receives the id of the newly checked button, which is resolved back
                // to the view to read its label.
                RadioButton madhu1 = (RadioButton) findViewById(checked);
                SharedPreferences mysharedpreferences = getSharedPreferences("file", Context.MODE_PRIVATE);
                SharedPreferences.Editor manu = mysharedpreferences.edit();
                manu.putString("onoff", "" + madhu1.getText());
                manu.commit();
                Toast.makeText(SaveMobile.this, "Sim Notification Turned  " + madhu1.getText(), 2000).show();
            }
        });

        final Button savedata = (Button) findViewById(R.id.save);
        savedata.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The telephony service supplies the SIM serial that is stored with the numbers.
                TelephonyManager tMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

                EditText edittext1 = (EditText) findViewById(R.id.number1);
                EditText edittext2 = (EditText) findViewById(R.id.number2);
                EditText edittext3 = (EditText) findViewById(R.id.number3);
                EditText edittext4 = (EditText) findViewById(R.id.number4);
                // The serial is read before validation, but it is stored only when all four fields
                // are filled.
                String serialNo = tMgr.getSimSerialNumber();
                // All four numbers are required; a single empty field blocks saving and nothing is
                // written.
                if(edittext1.getText().length() == 0 || edittext2.getText().length() ==  0 || edittext3.getText().length() == 0 || edittext4.getText().length() == 0) {
                    Toast.makeText(SaveMobile.this, "Please fill out all required fields", Toast.LENGTH_LONG).show();

                }

                else {
                    SharedPreferences pref = getSharedPreferences("file", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();

                    // The four numbers are written as typed, together with the serial under simno,
                    // in one commit.
                    editor.putString("no1", "" + edittext1.getText());
                    editor.putString("no2", "" + edittext2.getText());
                    editor.putString("no3", "" + edittext3.getText());
                    editor.putString("no4", "" + edittext4.getText());
                    editor.putString("simno", serialNo);
                    // The dialog is its own window, so it stays on screen over the menu that
                    // Settings sets up right after.
                    editor.commit();
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(SaveMobile.this);
                    builder2.setMessage("Sim Notification Numbers Saved Successfully");
                    builder2.setTitle("mobile tracker");
                    builder2.setNeutralButton("Ok", null);
                    builder2.show();
                    Settings();
                }

            }

        });


        // Exit returns to the menu without saving, so unsaved edits in the fields are lost.
        Button exit = (Button) findViewById(R.id.exit);

        exit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Settings();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed picker returns a code other than RESULT_OK and leaves every field
        // as it was.
        if (resultCode == Activity.RESULT_OK) {
            // Request codes 1 to 4 map to number1 to number4; any other code, such as 0 from
            // enableadmin, matches no case and is ignored.
            switch (requestCode) {
                case PICK_CONTACT:
                    // The field is final because the dialog's click listener, created later,
                    // writes into it.
                    final EditText phoneInput1 = (EditText) findViewById(R.id.number1);
                    String id1 = null;
                    Cursor cursor1 = null;
                    List<String> allNumbers1 = new ArrayList<String>();

                    String phoneNumber1 = "";
                    try {
                        // The picker's URI ends in the contact id, for example a path ending "/42"
                        // gives id "42".
                        Uri result = data.getData();

                        id1 = result.getLastPathSegment();
                        // Selecting Phone rows by contact_id returns one row for each phone number
                        // the contact has.
                        cursor1 = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                "contact_id=?", new String[]{id1}, null);
                        int phoneIdx = cursor1.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                        // The loop collects every number; phoneNumber1 ends up holding the last
                        // one, which is the same as the sole entry when there is exactly one.
                        if (cursor1.moveToFirst()) {

                            while (cursor1.isAfterLast() == false) {
                                phoneNumber1 = cursor1.getString(phoneIdx);
                                allNumbers1.add(phoneNumber1);
                                cursor1.moveToNext();
                            }

                        }
                    } catch (Exception x) {
                        // a failed lookup still offers whatever numbers were read
                    } finally {
                        // Closing in finally releases the cursor whether the query succeeded or
                        // threw.
                        if (cursor1 != null)
                            cursor1.close();
                        // let the user choose when the contact has several numbers
                        final CharSequence[] items = allNumbers1.toArray(new String[allNumbers1.size()]);
                        // The dialog is built on each pick but shown only when there is more than
                        // one number.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("Choose a number");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                // Only hyphens are removed: "555-123-4567" becomes "5551234567",
                                // while "(555) 123-4567" becomes "(555) 1234567", keeping spaces
                                // and brackets.
                                String number = items[item].toString();
                                number = number.replace("-", "");
                                phoneInput1.setText(number);
                            }
                        });
                        AlertDialog alert = builder.create();
                        // With zero numbers, such as a contact without phones or a failed query,
                        // neither branch runs and the field keeps its previous text.
                        if (allNumbers1.size() > 1) {
                            alert.show();
                        } else if (allNumbers1.size() == 1) {
                            // For a single number it is written straight away, with no dialog.
                            String number = phoneNumber1.replace("-", "");
                            phoneInput1.setText(number);
                        }
                    }

                    break;
                // Same lookup and choice as the PICK_CONTACT case, writing into number2.
                case 2:
                    final EditText phoneInput2 = (EditText) findViewById(R.id.number2);
                    Cursor cursor2 = null;
                    List<String> allNumbers2 = new ArrayList<String>();
                    String phoneNumber2 = "";
                    String id2 = null;
                    try {
                        Uri result = data.getData();

                        id2 = result.getLastPathSegment();
                        cursor2 = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                "contact_id=?", new String[]{id2}, null);
                        int phoneIdx = cursor2.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                        if (cursor2.moveToFirst()) {

                            while (cursor2.isAfterLast() == false) {
                                phoneNumber2 = cursor2.getString(phoneIdx);
                                allNumbers2.add(phoneNumber2);
                                cursor2.moveToNext();
                            }

                        }
                    } catch (Exception x) {
                        // a failed lookup still offers whatever numbers were read
                    } finally {
                        if (cursor2 != null)
                            cursor2.close();
                        // let the user choose when the contact has several numbers
                        final CharSequence[] items = allNumbers2.toArray(new String[allNumbers2.size()]);
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("Choose a number");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                String number = items[item].toString();
                                number = number.replace("-", "");
                                phoneInput2.setText(number);
                            }
                        });
                        AlertDialog alert = builder.create();
                        if (allNumbers2.size() > 1) {
                            alert.show();
                        } else if (allNumbers2.size() == 1) {
                            String number = phoneNumber2.replace("-", "");
                            phoneInput2.setText(number);
                        }
                    }

                    break;
                // Same lookup and choice, writing into number3.
                case 3:
                    final EditText phoneInput3 = (EditText) findViewById(R.id.number3);
                    String id3 = null;
                    Cursor cursor3 = null;
                    List<String> allNumbers3 = new ArrayList<String>();
                    String phoneNumber3 = "";

                    try {

                        Uri result = data.getData();
                        id3 = result.getLastPathSegment();
                        cursor3 = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                "contact_id=?", new String[]{id3}, null);
                        int phoneIdx = cursor3.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                        if (cursor3.moveToFirst()) {

                            while (cursor3.isAfterLast() == false) {
                                phoneNumber3 = cursor3.getString(phoneIdx);
                                allNumbers3.add(phoneNumber3);
                                cursor3.moveToNext();
                            }

                        }
                    } catch (Exception x) {
                        // a failed lookup still offers whatever numbers were read
                    } finally {
                        if (cursor3 != null)
                            cursor3.close();
                        // let the user choose when the contact has several numbers
                        final CharSequence[] items = allNumbers3.toArray(new String[allNumbers3.size()]);
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("Choose a number");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                String number = items[item].toString();
                                number = number.replace("-", "");
                                phoneInput3.setText(number);
                            }
                        });
                        AlertDialog alert = builder.create();
                        if (allNumbers3.size() > 1) {
                            alert.show();
                        } else if (allNumbers3.size() == 1) {
                            String number = phoneNumber3.replace("-", "");
                            phoneInput3.setText(number);
                        }
                    }
                    break;
                // Same lookup and choice, writing into number4.
                case 4:
                    final EditText phoneInput4 = (EditText) findViewById(R.id.number4);
                    String id4 = null;
                    Cursor cursor4 = null;
                    List<String> allNumbers4 = new ArrayList<String>();
                    String phoneNumber4 = "";

                    try {

                        Uri result = data.getData();
                        id4 = result.getLastPathSegment();
                        cursor4 = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                "contact_id=?", new String[]{id4}, null);
                        int phoneIdx = cursor4.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                        if (cursor4.moveToFirst()) {

                            while (cursor4.isAfterLast() == false) {
                                phoneNumber4 = cursor4.getString(phoneIdx);
                                allNumbers4.add(phoneNumber4);
                                cursor4.moveToNext();
                            }

                        }
                    } catch (Exception x) {
                        // a failed lookup still offers whatever numbers were read
                    } finally {
                        if (cursor4 != null)
                            cursor4.close();
                        // let the user choose when the contact has several numbers
                        final CharSequence[] items = allNumbers4.toArray(new String[allNumbers4.size()]);
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("Choose a number");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                String number = items[item].toString();
                                number = number.replace("-", "");
                                phoneInput4.setText(number);
                            }
                        });
                        AlertDialog alert = builder.create();
                        if (allNumbers4.size() > 1) {
                            alert.show();
                        } else if (allNumbers4.size() == 1) {
                            String number = phoneNumber4.replace("-", "");
                            phoneInput4.setText(number);
                        }
                    }
                    break;
            }
        }
    }

    //log off
    private void login() {
        // Login screen: the username is checked before the password, and only when both match the
        // stored values does the menu open.
        setContentView(R.layout.main1);
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            final AdView adView = (AdView) findViewById(R.id.adView1);
            adView.setAdListener(new AdListener() {

                public void onAdLoaded() {
                    Log.i("Check", "Loaded");
                }


                public void onAdOpened() {
                    Log.i("Check", "Opened");
                }


                public void onAdFailedToLoad(int reason) {
                    Log.i("Check", "FailedToLoad:" + reason);
                }


                public void onAdClosed() {
                    Log.i("Check", "Closed");
                }


                public void onAdLeftApplication() {
                    Log.i("Check", "LeftApplication");
                }
            });

            adView.loadAd(adRequest);
        } catch (Exception e) {
            System.out.print("exception adview1" + e);
        }

        // Warns only for a stored "OFF"; an unset flag shows no warning here.
        SharedPreferences sharedPreferences = getSharedPreferences("file", Context.MODE_PRIVATE);
        if (sharedPreferences.getString("onoff", "").equalsIgnoreCase("OFF")) {
            TextView ofrr = (TextView) findViewById(R.id.of);
            ofrr.setText("Sim Notifiction Turned off. Please Turn On in Sim notification ");
        }
        Button login = (Button) findViewById(R.id.login);
        login.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                EditText passwordfield = (EditText) findViewById(R.id.passwd);

                EditText uname = (EditText) findViewById(R.id.UName);
                // Empty fields are rejected first, each with its own toast, before any stored
                // value is read.
                if(uname.getText().length() == 0) {
                    Toast.makeText(SaveMobile.this, "Please Enter User Name", Toast.LENGTH_LONG).show();

                }else{
                    if(passwordfield.getText().length() == 0) {
                        Toast.makeText(SaveMobile.this, "Please Enter Password", Toast.LENGTH_LONG).show();

                    }else{

                        // Compared with equals, so "Admin" does not match a stored "admin".
                        String get3 = getSharedPreferences("file", Context.MODE_PRIVATE).getString("UName", "");

                        // The username is checked before the password, so a wrong username is
                        // reported without the password ever being compared.
                        if (get3.equals("" + uname.getText())) {

                            String get1 = getSharedPreferences("file", Context.MODE_PRIVATE).getString("pass1", "");

                            if (get1.equals("" + passwordfield.getText())) {

                                Settings();

                            } else {
                                // A wrong password clears only the password field, and a wrong
                                // username clears only the username field, so the other entry
                                // survives for the next try.
                                passwordfield.setText("");

                                Toast.makeText(SaveMobile.this, "Invalid Password", Toast.LENGTH_LONG).show();

                            }

                        } else {

                            uname.setText("");

                            Toast.makeText(SaveMobile.this, "Invalid Username", Toast.LENGTH_LONG).show();

                        }


                    }
                }

            }

        });

        // The recover link leads to the pet-name check in recovery().
        TextView recover = (TextView) findViewById(R.id.recover);
        recover.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                recovery();
            }

        });
    }

    //master page

    public void Settings() {

        // Main menu: each entry's text selects the screen method to run, and most screens return
        // here through their back buttons.
        setContentView(R.layout.masterpage);
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            final AdView adView = (AdView) findViewById(R.id.adView4);
            adView.setAdListener(new AdListener() {

                public void onAdLoaded() {
                    Log.i("Check", "Loaded");
                }


                public void onAdOpened() {
                    Log.i("Check", "Opened");
                }


                public void onAdFailedToLoad(int reason) {
                    Log.i("Check", "FailedToLoad:" + reason);
                }


                public void onAdClosed() {
                    Log.i("Check", "Closed");
                }


                public void onAdLeftApplication() {
                    Log.i("Check", "LeftApplication");
                }
            });

            adView.loadAd(adRequest);
        } catch (Exception e) {
            System.out.print("exception adView4" + e);
        }

        // Reassigns the shared field so the item listener below reads from this menu's list and
        // not a list left over from remove().
        listView = (ListView) findViewById(R.id.list);

        // Defined Array values to show in ListView
        String[] values = new String[]{"Uninstall Setup",
                "Reset Password",
                "Set Sim Notification",
                "Phonestatus",
                "Mobile Current Location",
                "Anitivirus For Android",
                "Review",
                "Logout"};


        // Each row uses the custom_textview layout, which must be a single TextView for
        // ArrayAdapter to fill it.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.custom_textview, values);

        listView.setAdapter(adapter);


        // Dispatch compares the displayed text, so renaming an entry in values also requires
        // changing the matching string here; "Logout" and any unmatched text fall through to
        // login().
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                final String item = (String) listView.getItemAtPosition(position);
                if ("Uninstall Setup".equals(item)) {
                    remove();

                } else {
                    if ("Reset Password".equals(item)) {
                        resetPassword();

                    } else {
                        if ("Set Sim Notification".equals(item)) {
                            simNotification();

                        } else {
                            if ("Phonestatus".equals(item)) {
                                phonestatus();

                            } else {
                                if ("Review".equals(item)) {
                                    Review();

                                } else {
                                    if ("Mobile Current Location".equals(item)) {
                                        location();

                                    } else {
                                        if ("Anitivirus For Android".equals(item)) {
                                            antivirus();

                                        } else {

                                            // Logout simply shows the login screen; no stored
                                            // credentials or settings are cleared.
                                            login();

                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Screen with one button that opens another app, or its store page when that app is not
     * installed; no ad is loaded here.
     */
    protected void location() {
        setContentView(R.layout.location);
        final Button voice = (Button) findViewById(R.id.btnSpeak);
        voice.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String packageName = "com.package.name";
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity, which selects the store fallback.
                Intent i = getPackageManager().getLaunchIntentForPackage(packageName);
                if (i != null) {
                    // NEW_TASK makes the launched app run in its own task instead of on top of
                    // this activity's task.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The market: scheme opens the store listing for the given id through whatever
                    // app handles that scheme.
                    intent.setData(Uri.parse("market://details?id=com.example.mobiletracker"));
                    startActivity(intent);
                }
            }

        });
        // The back button returns to the menu.
        Button back = (Button) findViewById(R.id.backtohome);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Settings();
            }
        });
    }

    /**
     * Same launch-or-store pattern as location(), with a different store listing.
     */
    protected void antivirus() {
        setContentView(R.layout.antivirus);
        final Button voice = (Button) findViewById(R.id.btnSpeak);

        voice.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String packageName = "com.package.name";
                Intent i = getPackageManager().getLaunchIntentForPackage(packageName);
                if (i != null) {
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("market://details?id=com.example.mobilesafe"));
                    startActivity(intent);
                }
            }

        });
        Button back = (Button) findViewById(R.id.backtohome);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Settings();
            }
        });
    }

    /**
     * Launches the package or opens this app's store listing without changing the current layout,
     * so the menu is still shown when the user returns.
     */
    protected void Review() {

        String packageName = "com.package.name";
        Intent i = getPackageManager().getLaunchIntentForPackage(packageName);
        if (i != null) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=com.example.savephonefromtheft"));
            startActivity(intent);
        }
    }

    /**
     * General form of the launch-or-store pattern, building the store URI from the same package
     * name it tries to launch. NEW_TASK is needed here because the supplied context may not be an
     * Activity, and starting an activity from a non-Activity context requires it.
     */
    public void startNewActivity(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.setData(Uri.parse("market://details?id=" + packageName));
            context.startActivity(intent1);
        }
    }


    /**
     * Static so it can be called from anywhere holding a Context, without an instance of this
     * activity.
     */
    @SuppressLint("NewApi")
    static void Smsmethod(String number, String mess, Context context) {
        Intent intent = new Intent(context, BootReceiver.class);

        // The PendingIntent wraps an intent addressed to BootReceiver and is passed as the sent
        // callback, so it fires once the send attempt finishes; no delivery callback is requested.
        PendingIntent sentIntent = PendingIntent.getActivity(context, 0, intent, 0);
        // A null service-centre address uses the default SMS centre, and the text goes out as a
        // single message part.
        SmsManager.getDefault().sendTextMessage(number, null, mess, sentIntent, null);
    }

    /**
     * Writes into number1; which field is filled depends only on the overload Java picks, not on
     * the value of contant.
     */
    private void setNumber(int contant, String string) {
        EditText phoneInput = (EditText) findViewById(R.id.number1);
        phoneInput.setText(string);
    }

    /**
     * Picked when the third argument is a double, so setNumber(1, s, 5.0) fills number4.
     */
    private void setNumber(int contant, String string, double num) {
        EditText phoneInput = (EditText) findViewById(R.id.number4);
        phoneInput.setText(string);
    }

    /**
     * Picked when the third argument is a float, so setNumber(1, s, 5.0f) fills number3.
     */
    private void setNumber(int contant, String string, float num) {
        EditText phoneInput = (EditText) findViewById(R.id.number3);
        phoneInput.setText(string);
    }

    /**
     * Picked when the third argument is an int, so setNumber(1, s, 5) fills number2.
     */
    private void setNumber(int contant, String string, int num) {
        EditText phoneInput = (EditText) findViewById(R.id.number2);
        phoneInput.setText(string);
    }

    private void signup() {
        // First-run screen: it requires a username, a pet-name answer and two matching passwords,
        // then stores them and opens the menu.
        setContentView(R.layout.signup);
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            final AdView adView = (AdView) findViewById(R.id.adView7);
            adView.setAdListener(new AdListener() {

                public void onAdLoaded() {
                    Log.i("Check", "Loaded");
                }


                public void onAdOpened() {
                    Log.i("Check", "Opened");
                }


                public void onAdFailedToLoad(int reason) {
                    Log.i("Check", "FailedToLoad:" + reason);
                }


                public void onAdClosed() {
                    Log.i("Check", "Closed");
                }


                public void onAdLeftApplication() {
                    Log.i("Check", "LeftApplication");
                }
            });

            adView.loadAd(adRequest);
        } catch (Exception e) {
            System.out.print("exception==" + e);
        }
        Button signset = (Button) findViewById(R.id.signset);

        signset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                EditText pass1 = (EditText) findViewById(R.id.pass1);
                EditText pass2 = (EditText) findViewById(R.id.pass2);
                EditText uname = (EditText) findViewById(R.id.UName);
                // The pet-name answer comes from the field with id mobino.
                EditText petname = (EditText) findViewById(R.id.mobino);

                String get = "" + pass1.getText();
                String get1 = "" + pass2.getText();
                String get2 = "" + petname.getText();

                // The checks run in order (username, pet name, both passwords filled, passwords
                // equal) and stop at the first failure.
                if(uname.getText().length() ==0 ) {

                    Toast.makeText(SaveMobile.this, "please enter  username", Toast.LENGTH_LONG).show();
                    uname.setText("");

                } else {
                    if(get2.length() == 0) {

                        Toast.makeText(SaveMobile.this, "Pleas enter pet name", Toast.LENGTH_LONG).show();
                        petname.setText("");

                    }else{
                        if(get.length() == 0 || get1.length() == 0) {
                            Toast.makeText(SaveMobile.this, "Please Enter Password", Toast.LENGTH_LONG).show();
                        }else{
                            // Passwords must match exactly: "abc" and "abc" saves, while "abc" and
                            // "abC" clears both fields and shows a toast.
                            if (get.equals(get1)) {

                                SharedPreferences pref = getSharedPreferences("file", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = pref.edit();

                                editor.putString("pass1", "" + pass1.getText());
                                editor.putString("UName", "" + uname.getText());
                                // The key is spelled "pettname", and recovery() reads the same
                                // spelling, so both places must change together.
                                editor.putString("pettname", "" + petname.getText());

                                // Once pass1 is committed as a non-empty value, onCreate routes
                                // later launches to login instead of signup.
                                editor.commit();

                                Settings();
                            }
                            else {
                                Toast.makeText(SaveMobile.this, "Passwords do not match", Toast.LENGTH_LONG).show();
                                pass1.setText("");
                                pass2.setText("");
                            }
                        }

                    }

                }

            }
        });
    }

    private void phonestatus() {

        // Shows the SIM and device identifiers, plus a dialog of per-slot details from
        // TelephonyInfo, but only when the SIM reports ready.
        setContentView(R.layout.phonestatus);
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            final AdView adView = (AdView) findViewById(R.id.adView6);
            adView.setAdListener(new AdListener() {

                public void onAdLoaded() {
                    Log.i("Check", "Loaded");
                }


                public void onAdOpened() {
                    Log.i("Check", "Opened");
                }


                public void onAdFailedToLoad(int reason) {
                    Log.i("Check", "FailedToLoad:" + reason);
                }


                public void onAdClosed() {
                    Log.i("Check", "Closed");
                }


                public void onAdLeftApplication() {
                    Log.i("Check", "LeftApplication");
                }
            });

            adView.loadAd(adRequest);
        } catch (Exception e) {
            System.out.print("exception adView6==" + e);
        }

        TextView countrycodehandle = (TextView) findViewById(R.id.countrycode);
        TextView oprationcodehandle = (TextView) findViewById(R.id.optcode);
        TextView simopertorhandle = (TextView) findViewById(R.id.simop);
        TextView simnohandle = (TextView) findViewById(R.id.simno);
        TextView phonenohandle = (TextView) findViewById(R.id.phoneno);
        TextView softwarehandle = (TextView) findViewById(R.id.softv);
        TextView imeihandle = (TextView) findViewById(R.id.imno);
        TextView subscriberidhandle = (TextView) findViewById(R.id.sbid);

        TelephonyManager Tel = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Only SIM_STATE_READY fills the views; ABSENT and every other state, such as PIN
        // required, leave them with their layout defaults and show no dialog.
        int simState = Tel.getSimState();
        switch (simState) {


            case TelephonyManager.SIM_STATE_READY:

                // Each getter's result is written as returned; a null from any of them leaves its
                // TextView empty.
                String countrycode = Tel.getSimCountryIso();

                countrycodehandle.setText(countrycode);

                String operatorcode = Tel.getSimOperator();
                oprationcodehandle.setText(operatorcode);
                String simoperator = Tel.getSimOperatorName();
                simopertorhandle.setText(simoperator);
                String simno = Tel.getSimSerialNumber();
                simnohandle.setText(simno);

                String imeino = Tel.getDeviceId();
                imeihandle.setText(imeino);

                String phno = Tel.getLine1Number();
                phonenohandle.setText(phno);

                String softv = Tel.getDeviceSoftwareVersion();
                softwarehandle.setText(softv);

                String subs = Tel.getSubscriberId();
                subscriberidhandle.setText(subs);

                // A separate helper is queried for the per-slot IMEIs and ready flags that
                // TelephonyManager's single-slot getters above do not give.
                TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(this);

                String imeiSIM1 = telephonyInfo.getImeiSIM1();

                String imeiSIM2 = telephonyInfo.getImeiSIM2();

                boolean isSIM1Ready = telephonyInfo.isSIM1Ready();

                boolean isSIM2Ready = telephonyInfo.isSIM2Ready();

                boolean isDualSIM = telephonyInfo.isDualSIM();

                AlertDialog.Builder alertmessage;

                alertmessage = new AlertDialog.Builder(this);
                // String concatenation turns a null IMEI into the text "null", and the booleans
                // print as true or false.
                String status = ("DualIME1 : " + imeiSIM1 + "\n" + " IME2 : " + imeiSIM2 + "\n"
                        + " IS DUAL SIM : " + isDualSIM + "\n" + " IS SIM1 READY : " + isSIM1Ready
                        + "\n" + " IS SIM2 READY : " + isSIM2Ready + "\n");
                alertmessage.setMessage(status);
                alertmessage.setTitle("Phone Status");
                alertmessage.setNeutralButton("Ok", null);
                alertmessage.show();

                break;

            case TelephonyManager.SIM_STATE_ABSENT:
                break;
        }

        // The back button is wired after the switch, so it works whatever the SIM state is.
        Button back = (Button) findViewById(R.id.backtohome);

        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Settings();
            }
        });

    }

    /**
     * Device-admin screen: "On" activates, "Off" deactivates, and "Dash Board" returns to the
     * menu.
     */
    private void remove() {

        setContentView(R.layout.uninstall);
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            final AdView adView = (AdView) findViewById(R.id.adView8);
            adView.setAdListener(new AdListener() {

                public void onAdLoaded() {
                    Log.i("Check", "Loaded");
                }


                public void onAdOpened() {
                    Log.i("Check", "Opened");
                }


                public void onAdFailedToLoad(int reason) {
                    Log.i("Check", "FailedToLoad:" + reason);
                }


                public void onAdClosed() {
                    Log.i("Check", "Closed");
                }


                public void onAdLeftApplication() {
                    Log.i("Check", "LeftApplication");
                }
            });

            adView.loadAd(adRequest);
        } catch (Exception e) {
            System.out.print("exception adView8==" + e);
        }

        // Reassigns the shared field so the listener below reads from this list and not the
        // menu's.
        listView = (ListView) findViewById(R.id.uninstalllist);

        // Defined Array values to show in ListView
        String[] values = new String[]{"On",
                "Off",
                "Dash Board"};


        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.custom_textview, values);

        // Prints the admin state to standard output.
        System.out.println("STATS" + adminstatus());

        // The state is read once when the screen is built; while this screen stays open, taps on
        // "On" use that snapshot rather than a fresh check.
        final boolean status = adminstatus();

        listView.setAdapter(adapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                final String item = (String) listView.getItemAtPosition(position);
                // "On" shows a toast when already active instead of reopening the system prompt,
                // otherwise it starts activation.
                if ("On".equals(item)) {
                    if (status)

                        Toast.makeText(getApplicationContext(), "You have already activated this service", Toast.LENGTH_SHORT).show();

                    else
                        enableadmin();

                } else {

                    // "Off" deactivates without checking the snapshot, and the remaining entry,
                    // "Dash Board", returns to the menu.
                    if ("Off".equals(item)) {
                        disableadmin();

                    } else {
                        Settings();
                    }
                }

            }

        });
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The admin component and policy manager are set before any screen is chosen, because the
        // admin screen reached later depends on both.
        super.onCreate(savedInstanceState);
        // The component names Myclass; the platform's admin prompt and policy calls accept it only
        // if it is declared in the manifest as a device-admin receiver.
        adminComponent = new ComponentName(this, Myclass.class);

        devicePolicyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        final SharedPreferences mysharedpreferences = getSharedPreferences("file", Context.MODE_PRIVATE);
        // No stored password means first use, so a fresh install with nothing saved goes to signup
        // and any stored password goes to login.
        String get1 = mysharedpreferences.getString("pass1", "");
        if (get1.length() == 0) {
            signup();
        } else {
            login();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void recovery() {
        // Recovery screen: a correct pet-name answer reveals the stored password and username in a
        // dialog.
        setContentView(R.layout.pass_recover);
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            final AdView adView = (AdView) findViewById(R.id.adView5);
            adView.setAdListener(new AdListener() {

                public void onAdLoaded() {
                    Log.i("Check", "Loaded");
                }


                public void onAdOpened() {
                    Log.i("Check", "Opened");
                }


                public void onAdFailedToLoad(int reason) {
                    Log.i("Check", "FailedToLoad:" + reason);
                }


                public void onAdClosed() {
                    Log.i("Check", "Closed");
                }


                public void onAdLeftApplication() {
                    Log.i("Check", "LeftApplication");
                }
            });

            adView.loadAd(adRequest);
        } catch (Exception e) {
            System.out.print("exception adView5==" + e);
        }

        // Final so the Send listener can read it at click time.
        final EditText petnameread = (EditText) findViewById(R.id.alert);

        Button send = (Button) findViewById(R.id.send);

        send.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Stored values are read on each press, so they reflect any password change made
                // since the screen opened.
                SharedPreferences mysharedpreferences = getSharedPreferences("file", Context.MODE_PRIVATE);
                String storedPassword = mysharedpreferences.getString("pass1", "");
                String storedUsername = mysharedpreferences.getString("UName", "");
                String storedPetName = mysharedpreferences.getString("pettname", "");

                String enteredPetName = "" + petnameread.getText();
                // An empty answer is rejected before comparison, so no stored value is checked
                // against empty input.
                if(enteredPetName.length() == 0) {

                    Toast.makeText(getApplicationContext(),
                            "Please enter your pet name", Toast.LENGTH_SHORT).show()  ;
                }else{
                    // The match is exact and case-sensitive: a stored "Rex" does not match "rex".
                    if (storedPetName.equals(enteredPetName)) {
                        AlertDialog.Builder alertmessage = new AlertDialog.Builder(SaveMobile.this);
                        // The stored password and username are shown as plain text in the dialog.
                        alertmessage.setMessage("Password =" + storedPassword + "\n" + "Username=" + storedUsername);
                        alertmessage.setTitle("Forgot Password");
                        alertmessage.setNeutralButton("Ok", null);
                        alertmessage.show();

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "Cannot display!! you are enter wrong answer ", Toast.LENGTH_SHORT).show();


                    }
                }
            }

        });

        // The back link returns to the login screen rather than the menu, since the user has not
        // logged in yet.
        TextView log_bac = (TextView) findViewById(R.id.log_bac);
        log_bac.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                login();
            }

        });

    }
}
