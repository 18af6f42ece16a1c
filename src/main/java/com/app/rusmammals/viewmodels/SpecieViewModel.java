/*
 * Keeps the species list in the private species preferences file, stored as one JSON array string.
 */
package com.app.rusmammals.viewmodels;

import android.app.Application;
import android.content.SharedPreferences;

import com.app.rusmammals.dtos.SpecieDTO;
import com.google.gson.Gson;

public class SpecieViewModel {

    private final SharedPreferences preferences;

    public SpecieViewModel(Application application) {
        preferences = application.getSharedPreferences("species", Application.MODE_PRIVATE);
    }

    public void insertAll(SpecieDTO... species) {
        // apply saves in the background; each call overwrites the previous list instead of adding
        // to it.
        preferences.edit().putString("species", new Gson().toJson(species)).apply();
    }
}
