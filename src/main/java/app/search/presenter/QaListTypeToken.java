/*
 * Captures the generic type, a list of QABean, so that Gson can parse a dialogue's JSON array into
 * that list.
 */
package app.search.presenter;

import com.google.gson.reflect.TypeToken;
import com.quavozo.verbaltrick.bean.QABean;

import java.util.ArrayList;

public class QaListTypeToken extends TypeToken<ArrayList<QABean>> {

    public QaListTypeToken(SearchPresenter presenter) {

    }
}
