// Stand-in for Umeng's analytics agent, which no registry serves: it records the pages and events
// it is given in memory instead of sending them.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    public static final List<Map<String, Object>> events = new ArrayList<>();

    public static void onPageStart(String page) {
        onEvent(null, "page_start", page);
    }

    public static void onPageEnd(String page) {
        onEvent(null, "page_end", page);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Map<String, Object> event = new HashMap<>();
        event.put("label", label);
        onEventObject(context, eventId, event);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> values) {
        Map<String, Object> event = new HashMap<>(values);
        event.put("id", eventId);
        events.add(event);
    }
}
