/*
 * Downloads a URL into a file in the app's internal files directory, but only after checking that
 * the device has a connected active network. The result of that check is published through a
 * static LiveData shared by every Parser, so observers learn whether a download could be
 * attempted. The boolean return value separately reports whether the copy finished.
 */
package ps.crypto.app.data.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.MutableLiveData;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import timber.log.Timber;

public class Parser {

    /**
     * Posted true when the network check passes and false when it fails; a download that fails
     * after a passing check leaves it true.
     */
    public static MutableLiveData<Boolean> networkIsAvailable = new MutableLiveData<>();
    public static MutableLiveData<Boolean> getNetworkIsAvailable(){
        return networkIsAvailable;
    }

    public boolean downloadFile(String urlAddress, Context context, String fileName) {
        Timber.e("Current thread ==== %s", Thread.currentThread().getName());
        if(isNetworkAvailable(context)){
            networkIsAvailable.postValue(true);
            try {
                URL url = new URL(urlAddress);
                Timber.e("Path ---- %s", urlAddress);
                URLConnection ucon = url.openConnection();
                // Read timeout is 3 s and connect timeout is 5 s; an expiry surfaces as an
                // exception handled by the catch below.
                ucon.setReadTimeout(3000);
                ucon.setConnectTimeout(5000);
                InputStream is = ucon.getInputStream();
                BufferedInputStream bufIs = new BufferedInputStream(is, 5120);
                File dir = context.getFilesDir();
                File file = new File(dir, fileName);
                // Any earlier file with the same name is replaced, not appended to.
                if(file.exists())
                    file.delete();
                file.createNewFile();
                FileOutputStream fos = new FileOutputStream(file);
                byte data[] = new byte[5120];
                int bytesRead;
                // Copies in 5120-byte chunks until read returns -1 at end of stream.
                while ((bytesRead = bufIs.read(data)) != -1)
                    fos.write(data, 0, bytesRead);
                fos.flush();
                fos.close();
                bufIs.close();
                Timber.e("Load file Complete  === %s", fileName);
                return true;
            } catch (Exception e) {
                Timber.e("Fail Load File === %s", fileName);
                e.printStackTrace();
            }
            return false;
        }else{
            Timber.e("Drop this");
            networkIsAvailable.postValue(false);
        }
        return false;
    }

    public boolean isNetworkAvailable(Context context) {
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
