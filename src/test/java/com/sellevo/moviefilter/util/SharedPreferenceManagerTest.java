/*
 * Runs SharedPreferenceManager's static helpers against a Robolectric application context,
 * checking that watched movies come back in save order with title and poster intact, that title
 * lookups work, and that string settings round-trip.
 */
package com.sellevo.moviefilter.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.sellevo.moviefilter.util.SharedPreferenceManager.*;

import android.content.Context;

import com.sellevo.moviefilter.models.Movie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedMoviesAreListedInOrderAndChecked() {
        saveToWatchedMovies(context, new Movie("Alien", "/alien.jpg"));
        saveToWatchedMovies(context, new Movie("Heat", "/heat.jpg"));

        var movies = getAllWatchedMovies(context);
        assertEquals(2, movies.size());
        assertEquals("Alien", movies.get(0).getTitle());
        assertEquals("/alien.jpg", movies.get(0).getPosterUrl());
        assertEquals("Heat", movies.get(1).getTitle());
        assertEquals("/heat.jpg", movies.get(1).getPosterUrl());
        // The lookup goes by title alone, so "Up", never saved, must report false.
        assertTrue(checkIfWatched(context, "Heat"));
        assertFalse(checkIfWatched(context, "Up"));
    }

    @Test
    public void emptyStoreHasNoWatchedMovies() {
        assertTrue(getAllWatchedMovies(context).isEmpty());
        assertFalse(checkIfWatched(context, "Alien"));
    }

    @Test
    public void settingIsStoredAndRead() {
        addDataToSharedPreferences(context, "language", "en");
        assertEquals("en", getDataFromSharedPreferences(context, "language"));
        // A key that was never stored reads back as the empty string, not null.
        assertEquals("", getDataFromSharedPreferences(context, "region"));
    }
}
