/*
 * Groups drawable resource ids into four constant arrays that callers read by position. The order
 * within each array is the only link from an index to an image.
 */
package app.image;

import com.yxxinglin.xzid156099.R;

public interface ImageIds {
    public static final Integer[] hotImages = {
            R.drawable.hot_img_1,
            R.drawable.hot_img_2,
            R.drawable.hot_img_3,
            R.drawable.hot_img_4,
    };

    /**
     * The order does not follow the numeric suffixes: index 0 is img_book_5 and index 2 is
     * img_book_1.
     */
    public static final Integer[] bookImages = {
            R.drawable.img_book_5,
            R.drawable.img_book_4,
            R.drawable.img_book_1,
            R.drawable.img_book_2,
            R.drawable.img_book_3,
            R.drawable.img_book_6,
    };

    public static final Integer[] navLogoImages = {
            R.drawable.nav_logo_1,
            R.drawable.nav_logo_2,
            R.drawable.nav_logo_3,
            R.drawable.nav_logo_4,
            R.drawable.nav_logo_5,
            R.drawable.nav_logo_6,
    };
    /**
     * Seventeen entries, and several drawables sit at more than one index (scene_logo_10 at 3 and
     * 4, scene_logo_2 at 5 and 10), so an index identifies a slot rather than a distinct image.
     */
    public static final Integer[] sceneImages = {
            R.drawable.scene_logo_5,
            R.drawable.scene_logo_7,
            R.drawable.scene_logo_3,
            R.drawable.scene_logo_10,
            R.drawable.scene_logo_10,
            R.drawable.scene_logo_2,
            R.drawable.scene_logo_9,
            R.drawable.scene_logo_4,
            R.drawable.scene_logo_8,
            R.drawable.scene_logo_1,
            R.drawable.scene_logo_2,
            R.drawable.scene_logo_6,
            R.drawable.scene_logo_4,
            R.drawable.scene_logo_8,
            R.drawable.scene_logo_9,
            R.drawable.scene_logo_11,
            R.drawable.scene_logo_12,
    };

}
