/*
 * Retrofit endpoint definitions; getSpecies sends the token unchanged as the Authorization header.
 */
package com.app.rusmammals.services;

import com.app.rusmammals.dtos.SpecieDTO;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface InternetClient {

    @GET("species")
    Call<SpecieDTO[]> getSpecies(@Header("Authorization") String token);
}
