/*
 * An item binder for a list of question-answer items that can also take a click on one item,
 * together with its section.
 */
package app.search.adapter;

import com.quavozo.verbaltrick.bean.QABean;

import app.adapter.ItemBinder;

import java.util.List;

public interface QaItemClickListener extends ItemBinder<List<QABean>> {
    void onQaItemClick(int section, QABean bean, int position);
}
