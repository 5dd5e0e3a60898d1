package app.analytics;

/**
 * Analytics event ids of the category rows, by row.
 */
public class StageConfig {
    public static final String[] clickEvents = {"click_cate_1_event", "click_cate_2_event", "click_cate_3_event",
            "click_cate_4_event", "click_cate_5_event", "click_cate_6_event", "click_cate_7_event", "click_cate_8_event"};
}
