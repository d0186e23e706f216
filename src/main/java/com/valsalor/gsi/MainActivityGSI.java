/*
 * Connects a Cocos2d-x game view to Android services. Callers pass callOut50 a JSON string: its
 * integer "functionName" picks an action, and its "params" array holds that action's arguments.
 * Results go back to native code through nativeCall50 as a result code plus a string. onCreate
 * must run before anything else, because it stores the activity in the static mainActivity50 and
 * creates the purchase and Facebook callback managers that the static dispatcher and the result
 * handlers use. Login and purchase flows finish later, when onActivityResult forwards each result
 * to both managers.
 */
package com.valsalor.gsi;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.WindowManager;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.iap.IAPManager50;

import fr.zenritix.xmleditor.AxelActivity;
import fr.zenritix.xmleditor.AxelHelpActivity;
import fr.zenritix.xmleditor.AxelNodeEditorActivity;
import fr.zenritix.xmleditor.AxelOpenRecentActivity;
import fr.zenritix.xmleditor.AxelOpenTemplateActivity;
import fr.zenritix.xmleditor.AxelPreviewActivity;
import fr.zenritix.xmleditor.AxelSettingsActivity;
import fr.zenritix.xmleditor.AxelSortActivity;
import fr.zenritix.xmleditor.AxelValidatorActivity;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivityGSI extends Cocos2dxActivity {
    private static final String TAG = "MainActivityGSI";
    /**
     * Set in onCreate. callOut50, getUniqueDeviceId50 and getCarrier50 reach the activity only
     * through this field, so calls made before the first onCreate hit null; a newer activity
     * instance replaces the older one here.
     */
    public static MainActivityGSI mainActivity50;
    /**
     * Created in onCreate; the login callback registered for code 19 is only reached because
     * onActivityResult passes each result to this manager.
     */
    private static CallbackManager callbackManager;
    /**
     * Built from the activity in onCreate; it gets the activity's onDestroy and onActivityResult
     * calls, and codes 4 and 8 use it on the UI thread.
     */
    private static IAPManager50 iapManager50;

    static {
        // Runs once, when the class is first initialized, so the native method nativeCall50 can be
        // bound before any instance calls it.
        System.loadLibrary("gsi");
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lines below: IAPManager50 is built from this static reference, and
        // every later static call reaches the activity through it.
        mainActivity50 = this;
        setScreenOn50(true);
        iapManager50 = new IAPManager50(mainActivity50);
        iapManager50.onCreate();
        //        FACE BOOK
        FacebookSdk.sdkInitialize(getApplicationContext());
        // Log App Event
        AppEventsLogger.activateApp(this);

        callbackManager = CallbackManager.Factory.create();
        AppLinkData.fetchDeferredAppLinkData(this,
                new AppLinkData.CompletionHandler() {
                    @Override
                    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                        // A null result means no deferred link was found; only a found link sends
                        // code 13 with "0" to native code.
                        if (appLinkData != null) {
                            MainActivityGSI.mainActivity50.nativeCall50(13, "0");
                        }
                    }
                });

    }

    // Function For Set Screen Always Light On
    protected void setScreenOn50(boolean on) {
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        final Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // The arguments are red, green, blue, alpha, depth and stencil sizes: an RGB 5-6-5 surface
        // with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }


    // PUBLIC FUNCTION TO CALL THIS
    public static void callOut50(final String in_jsonArr) {
        Log.e(TAG, "CALL OUT 50 ***********: ");
        //PARSE JSON ARRAY
        try {
            // Expected shape, e.g. {"functionName":13,"params":["Hello","12345"]}; getInt and
            // getJSONArray throw JSONException when a key is missing, which ends the call at the
            // catch below.
            JSONObject jsonData = new JSONObject(in_jsonArr);
            final int actType50 = jsonData.getInt("functionName");
            final JSONArray jsonParamArr = jsonData.getJSONArray("params");
            Intent mainIntent;
            // Codes -40000 to -40008 each open one editor screen. They match none of the positive
            // codes in the second chain below, so nothing else runs for them.
            if (actType50 == -40000) {
                mainIntent = new Intent().setClass(mainActivity50, AxelActivity.class);
                mainActivity50.startActivity(mainIntent);
            } else if (actType50 == -40001) {
                mainIntent = new Intent().setClass(mainActivity50, AxelValidatorActivity.class);
                mainActivity50.startActivity(mainIntent);
            } else if (actType50 == -40002) {
                mainIntent = new Intent().setClass(mainActivity50, AxelNodeEditorActivity.class);
                mainActivity50.startActivity(mainIntent);
            } else if (actType50 == -40003) {
                mainIntent = new Intent().setClass(mainActivity50, AxelSortActivity.class);
                mainActivity50.startActivity(mainIntent);
            } else if (actType50 == -40004) {
                mainIntent = new Intent().setClass(mainActivity50, AxelPreviewActivity.class);
                mainActivity50.startActivity(mainIntent);
            } else if (actType50 == -40005) {
                mainIntent = new Intent().setClass(mainActivity50, AxelOpenRecentActivity.class);
                mainActivity50.startActivity(mainIntent);
            } else if (actType50 == -40006) {
                mainIntent = new Intent().setClass(mainActivity50, AxelOpenTemplateActivity.class);
                mainActivity50.startActivity(mainIntent);
            } else if (actType50 == -40007) {
                mainIntent = new Intent().setClass(mainActivity50, AxelHelpActivity.class);
                mainActivity50.startActivity(mainIntent);
            } else if (actType50 == -40008) {
                mainIntent = new Intent().setClass(mainActivity50, AxelSettingsActivity.class);
                mainActivity50.startActivity(mainIntent);
            }
            // Reply codes do not always equal request codes: 1→1, 2→2, 9→5, 10→10, 11→15, 16→16
            // and 17, 18→18, 19→19.
            if (actType50 == 1) {
                mainActivity50.nativeCall50(1, getUniqueDeviceId50());
            } else if (actType50 == 2) {
                mainActivity50.nativeCall50(2, getCarrier50());
            }
            //FOR COPY TEXT TO CLIPBOARD
            else if (actType50 == 3) {
                // Posted to the UI thread, so the work runs after callOut50 returns; params is
                // final so the Runnable can read it, and a missing first element is only logged
                // there.
                mainActivity50.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            String text = jsonParamArr.getString(0);
                            ClipboardManager clipboard = (ClipboardManager) mainActivity50.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("Đã copy", text);
                            clipboard.setPrimaryClip(clip);
                        } catch (Exception e) {
                            Log.e(TAG, "exception", e);
                        }
                    }
                });

            } else if (actType50 == 4) {
                mainActivity50.runOnUiThread(new Runnable() {
                    //to Call something on the U/I
                    public void run() {
                        iapManager50.getListItem50();
                    }
                });

            }
            //Function for open a web page
            else if (actType50 == 5) {
                // Uri.parse does not check the text; if no activity can view the URI,
                // startActivity throws ActivityNotFoundException, which is not a JSONException and
                // so leaves callOut50.
                String link = jsonParamArr.getString(0);
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                mainActivity50.startActivity(myIntent);
            }
            // FOR PURCHASE ITEM
         else if (actType50== 8){
                // Parsed on the calling thread before anything is posted, so a non-numeric value
                // throws NumberFormatException here; e.g. ["2"] gives idx 2.
                final int idx = Integer.parseInt(jsonParamArr.getString(0));
                          mainActivity50.runOnUiThread(new Runnable() {
                               //to Call something on the U/I
                                 public void run() {
                                           iapManager50.purchaseItem50(idx);
                                 }
                             });
                         }
            //FOR CHECK CONNECTION
            else if (actType50 == 9) {
                // Replies under code 5: "1" if any network checked by checkConnection50 is
                // connected, "0" otherwise.
                if (checkConnection50(mainActivity50)) {
                    mainActivity50.nativeCall50(5, "1");
                } else {
                    mainActivity50.nativeCall50(5, "0");
                }
            }
            //FOR CHECK RAM
            else if (actType50 == 10) {
                // Replies under code 10: "1" only when the memory figure, divided by 1024, is
                // above 700.
                if (getMemoryInfomation50(mainActivity50) == true) {
                    mainActivity50.nativeCall50(10, "1");
                } else {
                    mainActivity50.nativeCall50(10, "0");
                }
            }    //FOR CHECK ANDROID VERSION
            else if (actType50 == 11) {
                String version = Build.VERSION.RELEASE;
                System.out.println("ANDROID version : " + version);
                // The release string, such as "8.1.0", goes back under code 15.
                mainActivity50.nativeCall50(15, version);
            }    //FOR VIBRATE DEVICE
            else if (actType50 == 12) {
                Vibrator v = (Vibrator) mainActivity50.getSystemService(Context.VIBRATOR_SERVICE);
                // Vibrate for 800 milliseconds
                v.vibrate(800);
            }    //FOR SEND SMS
            else if (actType50 == 13) {
                // params[0] is the message body and params[1] the address.
                mainActivity50.sendSMS50(jsonParamArr);
            } else if (actType50 == 15) {
                String subject = jsonParamArr.getString(0);
            }
            //            获得本应用的包名
            else if (actType50 == 16) {
                String sPackageName = mainActivity50.getPackageName();
                try {
                    PackageInfo pInfo = mainActivity50.getPackageManager().getPackageInfo(sPackageName, 0);
                    String version = pInfo.versionName;
                    System.out.println("Package Name : " + sPackageName);
                    System.out.println("Version : " + version);
                    // Sends two replies in order: code 16 with the package name, then code 17 with
                    // versionName. If the lookup throws, neither is sent.
                    mainActivity50.nativeCall50(16, sPackageName);
                    mainActivity50.nativeCall50(17, version);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            //FOR CALL
            else if (actType50 == 17) {
                String phoneNumber = jsonParamArr.getString(0);
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent myIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                mainActivity50.startActivity(myIntent);
            }
            // FOR SCREENSHOT
            else if (actType50 == 18) {
                Date now = new Date();
                DateFormat.format("yyyy-MM-dd_hh:mm:ss", now);
                try {
                    Log.e(TAG, "/data/data/" + mainActivity50.getPackageName() + "/files/" + "screenshot.png");
                    // Reads screenshot.png from the app's private files directory and copies it
                    // into the shared image store. A failed insert returns null, Uri.parse then
                    // throws, and the catch replies "0".
                    Bitmap imageBitmap = BitmapFactory.decodeFile("/data/data/" + mainActivity50.getPackageName() + "/files/" + "screenshot.png");
                    Uri localUri = Uri.parse(MediaStore.Images.Media.insertImage(mainActivity50.getContentResolver(), imageBitmap, "Title", "Description"));
                    // "1" is sent only after the insert has returned a URI string.
                    mainActivity50.nativeCall50(18, "1");
                } catch (Exception e) {
                    mainActivity50.nativeCall50(18, "0");
                }

            }
            // FOR FACEBOOK LOGIN
            else if (actType50 == 19) {

                // The outcome arrives later: onActivityResult hands it to callbackManager, which
                // calls this callback.
                LoginManager.getInstance().registerCallback(callbackManager,
                        new FacebookCallback<LoginResult>() {
                            @Override
                            public void onSuccess(LoginResult loginResult) {
                                // Only success reaches native code, with the current token under
                                // code 19; cancel and error just log, so native code gets no reply
                                // for them.
                                String token = AccessToken.getCurrentAccessToken()
                                        .getToken();
                                Log.d(TAG, "Login FB success!");
                                mainActivity50.nativeCall50(19, token);
                            }

                            @Override
                            public void onCancel() {
                                Log.d(TAG, "Login FB cancel!");
                            }

                            @Override
                            public void onError(FacebookException exception) {
                                Log.d(TAG, "Login FB error!");
                                Log.e(TAG, "exception", exception);

                            }
                        });
                LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
                // Tries the installed app's login first and falls back to a web dialog, asking for
                // the three listed read permissions.
                LoginManager.getInstance().logInWithReadPermissions(mainActivity50, Arrays.asList("public_profile", "email", "user_friends"));

            }
            // FOR FACEBOOK LOG EVENT
            else if (actType50 == 20) {
                // Expects params as [{"ev":name,"sum":n},{flat key/value object}]. The first
                // object is re-parsed from its text, and "sum" must be readable as an int or
                // JSONException ends the call.
                String paramsSet=jsonParamArr.getJSONObject(0).toString();
                JSONObject logParams = new JSONObject(paramsSet);
                String eventName = logParams.getString("ev");
                int sum = logParams.getInt("sum");
                String paramsObj = jsonParamArr.getJSONObject(1).toString();
                AppEventsLogger logger = AppEventsLogger.newLogger(mainActivity50);
                // E.g. {"level":3,"mode":"hard"} becomes a Bundle with level="3" and mode="hard";
                // if conversion fails this Bundle is null.
                Bundle params =jsonStringToBundleParser50(paramsObj);
                logger.logEvent(eventName,sum, params);
                Log.d("LogEvent", "Log Event: " + paramsSet + " With Params: " + paramsObj);
            }
            // FOR ONESIGNAL SEND TAGS
            else if (actType50 == 21) {
                String tagsSet=jsonParamArr.getJSONObject(0).toString();
                // Only logs the first params object; nothing else is done and no reply is sent.
                Log.d("ONESIGNAL", "Send OneSignal Tags: " + tagsSet);
            }
            // FOR FACEBOOK LOGOUT
            else if (actType50 == 22) {
                // Clears the current Facebook login; no reply goes to native code.
                LoginManager.getInstance().logOut();
            }





        } catch (JSONException e) {
            // Any missing key or wrong type ends the call here with only a log line, so native
            // code gets no reply.
            Log.e(TAG, "exception", e);
        }
    }

    /**
     * Returns null instead of throwing when the text is not a JSON object, so callers must accept
     * a null Bundle.
     */
    public static Bundle jsonStringToBundleParser50(String jsonString) {
        Bundle retreiveLogBundle=null;
        try{
            JSONObject jsonObj=toJsonObject50(jsonString);
            retreiveLogBundle=jsonToBundle50(jsonObj);
        }catch(JSONException e){
            Log.e(TAG,"exception",e);
        }
        return retreiveLogBundle;
    }

    public static JSONObject toJsonObject50(String jsonString) throws JSONException {
        return new JSONObject(jsonString);
    }
    /**
     * Flattens one level only. Each value is read with getString, so numbers and booleans become
     * their text and nested values become JSON text; e.g. {"a":1,"b":{"c":2}} gives a="1",
     * b="{"c":2}".
     */
    public static Bundle jsonToBundle50(JSONObject jsonObject) throws JSONException{
        Bundle bundle=new Bundle();
        Iterator<String> iter=jsonObject.keys();
        while(iter.hasNext()){
            String key=iter.next();
            String value=jsonObject.getString(key);
            bundle.putString(key, value);
        }
        return bundle;
    }

    //INTERFACE TO CALL NATIVE
    public native void nativeCall50(int arg1, String arg2);

    //FUNCTION FOR CHECK NETWORK CONNECTION
    public static boolean checkConnection50(Context context) {
        final ConnectivityManager conMgr = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Checks Wi-Fi, then mobile, then whichever network is active. The first connected one
        // returns true; false comes only when all three are missing or disconnected.
        final NetworkInfo activeNetwork = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        } else {
            final NetworkInfo MobileActiveNetwork = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (MobileActiveNetwork != null && MobileActiveNetwork.isConnected()) {
                return true;
            } else {
                final NetworkInfo anyActiveNetwork = conMgr.getActiveNetworkInfo();
                if (anyActiveNetwork != null && anyActiveNetwork.isConnected()) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    public static boolean getMemoryInfomation50(final Context context) {
        boolean checkRam = false;
        RandomAccessFile reader;
        try {
            reader = new RandomAccessFile("/proc/meminfo", "r");
            // Only the first line is read, which in /proc/meminfo is the MemTotal line in kB.
            String load = reader.readLine();

            // Get the Number value from the string
            Pattern p = Pattern.compile("(\\d+)");
            Matcher m = p.matcher(load);
            String value = "";
            // Keeps the last run of digits on the line. E.g. "MemTotal: 1894532 kB" yields
            // "1894532", and 1894532 / 1024 = 1850 by integer division, which is above 700, so the
            // result is true.
            while (m.find()) {
                value = m.group(1);
            }
            reader.close();
            // If the line holds no digits, value stays empty and parseLong throws
            // NumberFormatException. The IOException catch does not cover it, so it reaches the
            // caller.
            Long ram = Long.parseLong(value) / 1024;
            Log.d(TAG, "Ram : " + Long.toString(ram));
            // The bound is 750 - 50 = 700, and the test is strict: exactly 700 gives false.
            if (ram > 750 - 50) {
                checkRam = true;
            }
        } catch (IOException e) {
            Log.e(TAG, "exception", e);
        }


        // Also false when opening or reading the file throws IOException.
        return checkRam;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
    // IN APP PURCHASES
    @Override
    protected void onDestroy() {
        if (iapManager50 != null) {
            // The purchase manager is told before the activity's own teardown runs; the null check
            // covers an onDestroy without a finished onCreate.
            iapManager50.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Each result goes first to the Facebook callback manager, then to the purchase manager;
        // this is how codes 19 and 8 finish.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        if (iapManager50 != null) {
            iapManager50.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public void sendSMS50(JSONArray jsonParamArr) {
        try {
            // Index 1 is the address and index 0 the body; e.g. ["Hi","12345"] opens a message to
            // 12345 prefilled with "Hi". Nothing is sent from here, and a failure to start the
            // activity is only printed.
            String adress = jsonParamArr.getString(1);
            String content = jsonParamArr.getString(0);
            try {
                final Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                smsIntent.setType("vnd.android-dir/mms-sms");
                smsIntent.putExtra("address", adress);
                smsIntent.putExtra("sms_body", content);
                startActivity(smsIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static String getUniqueDeviceId50()
    {
        // getDeviceId needs the phone-state permission, and without it a SecurityException is
        // thrown to the caller.
        TelephonyManager tManager = (TelephonyManager)mainActivity50.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        Log.v(TAG,"************* DEVIDE ID ***********"+tManager.getDeviceId());
        // Concatenates the telephony device id and Build.SERIAL; a null id becomes the text "null"
        // in front of the serial.
        return (tManager.getDeviceId()+Build.SERIAL);
    }
    private static String getCarrier50(){
        try {
            final TelephonyManager tm =(TelephonyManager) mainActivity50.getSystemService(Context.TELEPHONY_SERVICE);

            // A two-letter SIM country code decides first: "vn" in any case gives "1", and any
            // other two-letter code, such as "us", gives "0".
            String sim_code = tm.getSimCountryIso();
            if(sim_code!=null&& sim_code.length()==2){
                if (sim_code.toLowerCase(Locale.US).equals("vn")) {
                    Log.e(TAG,"Carrier VN");
                    return "1";
                }
                return "0";
            }
            // Only when the SIM country code is not usable does the network country code decide,
            // and only for a phone type other than CDMA; a missing or malformed network code counts
            // as "1".
            if(tm.getPhoneType()!=TelephonyManager.PHONE_TYPE_CDMA){
                String network_code = tm.getNetworkCountryIso();
                if(network_code!=null&& network_code.length()==2){
                    if (network_code.toLowerCase(Locale.US).equals("vn")) {
                        Log.e(TAG,"Carrier VN");
                        return "1";
                    }
                    return "0";
                }
                return "1";
            }
            // A CDMA phone with no two-letter SIM code ends here; a null SIM code throws, which
            // the catch below turns into "1".
            if (sim_code.toLowerCase(Locale.US).equals("vn"))
            {
                Log.e(TAG,"Carrier VN");
                return "1";
            }
            return "0";
        } catch (Exception ignored) {

        }
        // Reached only through the catch, so any exception gives "1".
        return "1";
    }
}
