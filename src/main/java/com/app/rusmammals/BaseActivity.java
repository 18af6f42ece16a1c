/*
 * Base for the app's screens: builds the Retrofit client for InternetClient against SERVER_PREFIX,
 * checks connectivity, reads the stored token through TokenViewModel and reports problems with
 * short toasts. Callers check isNoInternetConnection before a request, pass getTokenOrThrowNotAuth
 * as the Authorization header and call showErrorFromServer on a failed response.
 */
package com.app.rusmammals;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.app.rusmammals.services.InternetClient;
import com.app.rusmammals.viewmodels.TokenViewModel;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseActivity extends Activity {

    public static String SERVER_PREFIX = "https://main.server.example/";

    private static Activity currentActivity;

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public InternetClient getInternetClientInstance() {
        // A fresh client is built on every call; callbacks run through runOnUiThread, so enqueue
        // handlers may update views directly.
        return new Retrofit.Builder()
                .baseUrl(SERVER_PREFIX)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(this::runOnUiThread)
                .build()
                .create(InternetClient.class);
    }

    public boolean isNoInternetConnection() {
        // A null active network counts as offline; the toast is already shown here, so callers
        // only need to stop when this returns true.
        if (getSystemService(ConnectivityManager.class).getActiveNetwork() == null) {
            showToast("Нет интернета");
            return true;
        }
        return false;
    }

    public TokenViewModel getTokenViewModel() {
        return new TokenViewModel(getApplication());
    }

    public String getTokenOrThrowNotAuth() {
        String token = getTokenViewModel().getToken();
        // A missing token becomes an IllegalStateException, so callers never receive null and must
        // catch it to handle a logged-out user.
        if (token == null) {
            throw new IllegalStateException("Вы не авторизованы");
        }
        return token;
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showErrorFromServer(Response<?> response) {
        showToast("Ошибка сервера: " + response.code());
    }
}
