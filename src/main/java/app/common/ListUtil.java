package app.common;

import java.util.Collection;

public class ListUtil {
    /**
     * Size of a list that may be null (0).
     */
    public static int size(Collection<?> list) {
        return list == null ? 0 : list.size();
    }
}
