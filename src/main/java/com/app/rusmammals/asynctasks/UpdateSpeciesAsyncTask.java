/*
 * Stores downloaded species off the main thread by handing the array given to execute straight to
 * SpecieViewModel.insertAll.
 */
package com.app.rusmammals.asynctasks;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.app.rusmammals.dtos.SpecieDTO;
import com.app.rusmammals.viewmodels.SpecieViewModel;

public class UpdateSpeciesAsyncTask extends AsyncTask<SpecieDTO, Void, Void> {

    private final SpecieViewModel specieViewModel;

    public UpdateSpeciesAsyncTask(SpecieViewModel specieViewModel, ProgressDialog progress) {
        this.specieViewModel = specieViewModel;
    }

    @Override
    protected Void doInBackground(SpecieDTO... species) {
        // Each run replaces the whole stored list, because insertAll writes a single key.
        specieViewModel.insertAll(species);
        return null;
    }
}
