package app.bookmark.model;

/**
 * Carries no fields; the adapter only checks entries for null.
 */
public class Bookmark {

}
