/*
 * Handles the settings screen's button actions, each taking the clicked View: refreshing the
 * species list from the server, logging out, and switching the server address. The species refresh
 * stops when offline; otherwise it sends an asynchronous request with the stored token and shows a
 * progress dialog. A successful response goes to a background task that gets the species view
 * model and the dialog, and an error response is shown to the user. Logout deletes every saved
 * token and returns to the login screen. The server switch flips the shared SERVER_PREFIX between
 * two addresses.
 */
package com.app.rusmammals;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.app.rusmammals.asynctasks.UpdateSpeciesAsyncTask;
import com.app.rusmammals.dtos.SpecieDTO;
import com.app.rusmammals.services.InternetClient;
import com.app.rusmammals.viewmodels.SpecieViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);

        setTitle("Настройки");

        setCurrentActivity(this);
    }

    public void updateSpeciesList(View view) {
        InternetClient internetClient = getInternetClientInstance();
        // When offline, nothing is requested and no dialog is shown.
        if (isNoInternetConnection()) {
            return;
        }

        Call<SpecieDTO[]> specieDTOList = internetClient.getSpecies(getTokenOrThrowNotAuth());

        final ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("Загрузка...");
        progress.show();

        specieDTOList.enqueue(new Callback<SpecieDTO[]>() {
            @Override
            public void onResponse(Call<SpecieDTO[]> call, Response<SpecieDTO[]> response) {
                if (response.isSuccessful()) {
                    // THREAD_POOL_EXECUTOR runs the update in parallel instead of on AsyncTask's
                    // default serial executor.
                    new UpdateSpeciesAsyncTask(new SpecieViewModel(getApplication()), progress).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, response.body());
                    showToast("Список видов обновлён");
                } else {
                    showErrorFromServer(response);
                }
                // Dismissal follows both the success and the error branch.
                progress.dismiss();
            }

            @Override
            public void onFailure(Call<SpecieDTO[]> call, Throwable t) {
                progress.dismiss();
                t.printStackTrace();
            }
        });
    }


    public void logout(View view) {
        getTokenViewModel().deleteAllTokens();
        showToast("Вы успешно вышли");
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK drops the existing back stack, so pressing Back on the
        // login screen cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void changeServer(View view) {
        // Any prefix other than the test one, whatever its value, is replaced by the test one, so
        // the address alternates on each press.
        if (SERVER_PREFIX.equals("https://test.server.example/")) {
            SERVER_PREFIX = "https://main.server.example/";
            showToast("Основной сервер");
        } else {
            SERVER_PREFIX = "https://test.server.example/";
            showToast("Тестовый сервер");
        }
    }

}
