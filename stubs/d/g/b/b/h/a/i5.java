package d.g.b.b.h.a;

/**
 * Stand-in for the Google Mobile Ads native ad options.
 */
public class i5 {
    /**
     * All options are dropped here.
     */
    public i5(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean requestCustomMuteThisAd, int mediaAspectRatio) {
    }
}
