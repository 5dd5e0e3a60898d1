package app;

import com.yxxinglin.xzid156099.R;

/**
 * The dialog themes.
 */
public class Styles {
    public static final int common_dialog = R.style.common_dialog;
    public static final int bottom_pop_up_dialog = R.style.bottom_pop_up_dialog;
}
