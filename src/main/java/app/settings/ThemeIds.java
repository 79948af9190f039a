package app.settings;

// Attribute resource ids.
public final class ThemeIds {
    /**
     * Single-entry attribute array; index 0 is its only valid position.
     */
    public static final int[] themeIds = new int[]{2130968991};
}
