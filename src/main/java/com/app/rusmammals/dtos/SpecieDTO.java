/*
 * One species record, filled from the server's JSON by Gson.
 */
package com.app.rusmammals.dtos;

public class SpecieDTO {

    public String name;
}
