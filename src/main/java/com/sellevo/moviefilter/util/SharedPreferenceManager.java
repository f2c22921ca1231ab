/*
 * Stores watched movies in a private preferences file under numbered keys: the title under the
 * index, the poster URL under "poster_" plus the index, and the last used index under "total".
 * getMovieNumber hands out indexes from a separately stored counter, and saveToWatchedMovies
 * writes all three entries for one movie. The readers then scan indexes 0 through total inclusive.
 * Missing keys read back as an empty string, which the readers treat as no data.
 */
package com.sellevo.moviefilter.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.sellevo.moviefilter.models.Movie;

import java.util.ArrayList;

public class SharedPreferenceManager {
    private static SharedPreferenceManager manager = new SharedPreferenceManager();

    private SharedPreferenceManager() {
    }

    public static SharedPreferenceManager getInstance() {
        return manager;
    }
    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
    }
    /**
     * apply() writes to disk in the background, but the in-memory preferences update at once, so
     * later reads in the same process see the value.
     */
    public static void addDataToSharedPreferences(Context context, String key, String value) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
    public static void saveToWatchedMovies(Context context, Movie movie) {
        int movieNumber = getMovieNumber(context);
        Log.d("HRS", movie.getTitle() + " Saved at " + movieNumber);
        addDataToSharedPreferences(context, String.valueOf(movieNumber), movie.getTitle());
        addDataToSharedPreferences(context, "poster_" + movieNumber, movie.getPosterUrl());
        // total holds the last used index, not a count: after two saves it is "1".
        addDataToSharedPreferences(context, "total", String.valueOf(movieNumber));
    }

    public static ArrayList<Movie> getAllWatchedMovies(Context context) {
        String totalNumber = getDataFromSharedPreferences(context, "total");
        ArrayList<Movie> movieArrayList = new ArrayList<>();
        if (totalNumber.isEmpty())
            return movieArrayList;
        int totalMovieWatched = Integer.parseInt(totalNumber);
        String movieName;
        String moviePosterUrl;
        // The bound is inclusive because total is an index; with total "1", indexes 0 and 1 give
        // two movies.
        for (int i = 0; i <= totalMovieWatched; i++) {
            movieName =  getDataFromSharedPreferences(context, String.valueOf(i));
            moviePosterUrl =  getDataFromSharedPreferences(context, "poster_" + i);
            movieArrayList.add(new Movie(movieName, moviePosterUrl));
        }
        return movieArrayList;
    }

    public static boolean checkIfWatched(Context context, String movieName) {
        String totalNumber = getDataFromSharedPreferences(context, "total");
        if (totalNumber.isEmpty())
            return false;
        int totalMovieWatched = Integer.parseInt(totalNumber);
        String value;
        for (int i = 0; i <= totalMovieWatched; i++) {
            value = getDataFromSharedPreferences(context, String.valueOf(i));
            Log.d("HTG", value + " got at " + i);
            // Titles are compared exactly, and the scan stops at the first match.
            if (value.equals(movieName)) {
                return true;
            }
        }
        return false;
    }

    public static String getDataFromSharedPreferences(Context context, String key) {
        return getSharedPreferences(context).getString(key, "");
    }
    /**
     * Returns the current counter and stores it plus one, so each call reserves a new index: the
     * first call returns 0 and leaves "1", and the next returns 1.
     */
    public static int getMovieNumber(Context context) {
        String value = getSharedPreferences(context).getString("movie_number", "");
        if (value.equals("")) {
            propagateNumber("0", context);
            return 0;
        } else {
            propagateNumber(value, context);
            return Integer.parseInt(value);
        }
    }

    private static void propagateNumber(String value, Context context) {
        int number = Integer.parseInt(value);
        number++;
        addDataToSharedPreferences(context, "movie_number", String.valueOf(number));
    }
}
