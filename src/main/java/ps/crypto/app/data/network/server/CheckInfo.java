/*
 * Holds a lazily loaded notice shared across the process, built from info.json in the app's files
 * directory: a text, a button label, an active flag and a version code. getInstance loads it once
 * through load. When reading or parsing fails, load falls back to empty strings, false and version
 * 1. The setters change the shared instance that every later caller sees.
 */
package ps.crypto.app.data.network.server;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckInfo {
    private String text;
    private boolean isActive;
    private String button;
    private int versionCode;
    private static CheckInfo instance;
    private CheckInfo loadLocale;
    private CheckInfo(String text, boolean isActive, String button, int versionCode) {
        this.text = text;
        this.isActive = isActive;
        this.button = button;
        this.versionCode = versionCode;
    }
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    // Reads info.json from the app's internal files directory.
    private String loadJSONFromAsset(Context context) {
        String json;
        try {
            File f = new File(context.getFilesDir(), "info.json");
            InputStream file = new FileInputStream(f);
            // Sizes the buffer from the bytes the stream reports as available. Any IOException
            // yields null instead of a string.
            int size = file.available();
            byte[] buffer = new byte[size];
            file.read(buffer);
            file.close();
            json = new String(buffer, "UTF-8");
        } catch(IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    private CheckInfo() {
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    /**
     * Only the first call reads the file. Later calls return the cached object even with a
     * different Context and do not see later changes to the file.
     */
    public static CheckInfo getInstance(Context context) {
        if(instance == null) {
            instance = new CheckInfo().load(context);
        }
        return instance;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    private CheckInfo load(Context context) {

        try {
            // A null from loadJSONFromAsset makes this throw, and the broad catch below turns that
            // into the default notice as well.
            JSONObject obj = new JSONObject(loadJSONFromAsset(context));
            String text = obj.getString("text");
            String button = obj.getString("button");
            // The key is read as isAviable, spelled exactly as it appears in the file.
            boolean isActive = obj.getBoolean("isAviable");
            int versionCode = obj.getInt("versionCode");
            return new CheckInfo(text, isActive, button, versionCode);
        } catch (JSONException e) {
            return new CheckInfo("", false, "", 1);
        } catch (Exception e) {
            return new CheckInfo("", false, "", 1);
        }
    }

}
