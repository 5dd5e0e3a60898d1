/*
 * Holds a static Gson slot that stays null until assigned.
 */
package app.gson;

import com.google.gson.Gson;

public class GsonHolder {
    public static Gson gson;
}
