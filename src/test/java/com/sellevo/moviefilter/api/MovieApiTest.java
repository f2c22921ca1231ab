/*
 * Checks, without any network call, that getMovieDate turns a filter map into a GET on
 * discover/movie with one query parameter per map entry.
 */
package com.sellevo.moviefilter.api;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

import org.junit.Test;

import retrofit2.Retrofit;

public class MovieApiTest {
    @Test
    public void getMovieDateSendsEachFilterAsQueryParameter() {
        MovieApi api = new Retrofit.Builder().baseUrl("http://localhost:8080/").build().create(MovieApi.class);
        // A LinkedHashMap keeps insertion order, so the expected URL can list year before genre.
        Map<String, String> filters = new LinkedHashMap<>();
        filters.put("year", "1979");
        filters.put("genre", "27");

        Request request = api.getMovieDate(filters).request();
        assertEquals("GET", request.method());
        assertEquals("http://localhost:8080/discover/movie?year=1979&genre=27", request.url().toString());
    }
}
