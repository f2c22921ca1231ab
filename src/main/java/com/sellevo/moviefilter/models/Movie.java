/*
 * Holds a movie's title and poster URL, set once by the constructor and exposed only through
 * getters.
 */
package com.sellevo.moviefilter.models;

public class Movie {
    private String title;
    private String posterUrl;

    public Movie(String title, String posterUrl) {
        this.title = title;
        this.posterUrl = posterUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterUrl() {
        return posterUrl;
    }
}
