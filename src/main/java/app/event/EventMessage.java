package app.event;

/**
 * The one message class on EventBus. Types: 2 WeChat login result (code in data), 3 show a
 * position on the category tab, 4 category data loaded, 5 search page loaded, 6 WeChat pay
 * result, 7 Alipay result (errCode in code), 8 user info changed.
 */
public class EventMessage<T> {
    public int type;
    public int status;
    public int position;
    public boolean expanded;
    public int code;
    public T data;

    public EventMessage(int type) {
        this.type = type;
    }

    /** Set on a failed category search page (CraftSearchSubscriber). */
    public boolean showError;
}
