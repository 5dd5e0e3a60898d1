/*
 * Forwards app events to MobclickAgent through one shared instance, always passing
 * AppBaseApplication.instance as the context.
 */
package app.analytics;

import com.quavozo.appbase.application.AppBaseApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * The app's event tracking, handed on to the analytics agent.
 */
public class Analytics {
    public static final Analytics instance = new Analytics();

    public static Analytics getInstance() {
        return instance;
    }

    /**
     * Takes label before eventId, but the agent call receives them in the other order, eventId
     * then label.
     */
    public void onEvent(String label, String eventId) {
        MobclickAgent.onEvent(AppBaseApplication.instance, eventId, label);
    }

    public void recordEvent(String eventId, Map<String, Object> values) {
        MobclickAgent.onEventObject(AppBaseApplication.instance, eventId, values);
    }
}
