/*
 * Retrofit endpoint that fetches movie discovery results as a raw body, with query parameters
 * supplied as a map.
 */
package com.sellevo.moviefilter.api;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface MovieApi {
    @GET("discover/movie")
    Call<ResponseBody> getMovieDate(@QueryMap Map<String, String> queryParams);
}
