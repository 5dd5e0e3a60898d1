// Stand-in for the XXPermissions library, which no registry serves.
package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for the XXPermissions library (not served by any registry): the answer of a request.
 * Both methods may be called for one request, granted ones first.
 */
public interface OnPermission {
    void hasPermission(List<String> granted, boolean all);

    void noPermission(List<String> denied, boolean quick);
}
