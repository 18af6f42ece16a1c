/*
 * Reads and clears the auth token kept in the private tokens preferences file.
 */
package com.app.rusmammals.viewmodels;

import android.app.Application;
import android.content.SharedPreferences;

public class TokenViewModel {

    private final SharedPreferences preferences;

    public TokenViewModel(Application application) {
        preferences = application.getSharedPreferences("tokens", Application.MODE_PRIVATE);
    }

    public String getToken() {
        // Returns null when no token is stored; BaseActivity turns that into a not-authorized
        // error.
        return preferences.getString("token", null);
    }

    public void deleteAllTokens() {
        // clear removes every key in this file, not only token.
        preferences.edit().clear().apply();
    }
}
