package app.bookmark.model;

/**
 * A saved page: the adapter shows its title and address, and a tap loads the address.
 */
public class Bookmark {
    public final String title;
    public final String url;

    public Bookmark(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
