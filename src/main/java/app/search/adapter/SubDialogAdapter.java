/*
 * Lays out one dialogue of question-answer items as chat rows: items with key 0 or 2 go on the
 * left, all others on the right. The first item in a run of equal keys shows the avatar and dot,
 * and later items in the run show a divider. Each occurrence of the keyword in an item's text is
 * drawn in the highlight color. Right-side labels are clickable and report the item, with this
 * adapter's section, to qaItemClickListener.
 */
package app.search.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavozo.verbaltrick.bean.QABean;
import com.yxxinglin.xzid156099.R;

import app.adapter.BaseBindingAdapter;
import app.adapter.OnItemClickListener;
import app.ui.databinding.DualPanelBindingBase;
import app.util.DeviceInfo;

public class SubDialogAdapter extends BaseBindingAdapter implements OnItemClickListener {

    /**
     * Receives clicks on right-side labels. While it is null, those clicks are ignored.
     */
    public QaItemClickListener qaItemClickListener;

    /**
     * The index of this dialogue in the outer result list, sent back with each click.
     */
    public int section;
    public String keyword;

    public SubDialogAdapter(Context context, String keyword) {
        super(context);
        this.keyword = keyword;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_sub_dialog_item;
    }

    @Override
    public void bindItem(ViewDataBinding itemBinding, Object data, int position) {
        DualPanelBindingBase binding = (DualPanelBindingBase) itemBinding;
        QABean bean = (QABean) data;
        binding.setPresenter(this);
        binding.setCount(position);
        boolean left = bean.getKey() == 2 || bean.getKey() == 0;
        binding.leftRow.setVisibility(left ? View.VISIBLE : View.GONE);
        binding.rightRow.setVisibility(left ? View.GONE : View.VISIBLE);
        // A row starts a run when it is first or when its key differs from the row above. For
        // example, keys 1, 1, 2 make rows 0 and 2 title rows and row 1 a plain row.
        boolean title = position < 1 || ((QABean) items.get(position - 1)).getKey() != bean.getKey();
        binding.divider.setVisibility(title ? View.GONE : View.VISIBLE);
        binding.rightDot.setVisibility(title ? View.VISIBLE : View.GONE);
        binding.rightAvatar.setVisibility(title ? View.VISIBLE : View.GONE);
        // The left avatar and dot use INVISIBLE, so they keep their space on non-title rows. The
        // right ones use GONE.
        binding.leftAvatar.setVisibility(title ? View.VISIBLE : View.INVISIBLE);
        binding.leftDot.setVisibility(title ? View.VISIBLE : View.INVISIBLE);
        String text = bean.getValue();
        String keyword = this.keyword;
        // Without a keyword the text is shown as it is.
        CharSequence span = text;
        // Highlighting needs both a non-empty text and a non-empty keyword.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(keyword)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            span = builder;
            int length = text.length();
            int size = keyword.length();
            // Every start index is tried, so overlapping matches are all colored. The match is
            // case-sensitive, and regionMatches returns false when the keyword would run past the
            // end. For example, text "aaa" with keyword "aa" colors ranges 0–2 and 1–3.
            for (int i = 0; i < length; i++) {
                // 判断是否匹配关键词位置
                if (text.regionMatches(false, i, keyword, 0, size)) {
                    builder.setSpan(new ForegroundColorSpan(DeviceInfo.getColor(R.color.color_FF3B3B)), i, i + size, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
        if (left) {
            // span is null only when the item's value is null, and then an empty label is shown.
            binding.leftLabel.setText(span != null ? span : "");
        } else {
            binding.rightLabel.setText(span != null ? span : "");
            // A new listener on each bind captures this row's current position.
            binding.rightLabel.setOnClickListener(new SubItemClickListener(this, position));
        }
    }

    @Override
    public void onClick(int position) {
        // A position at or past the list size is ignored.
        if (qaItemClickListener != null && items != null && items.size() > position) {
            qaItemClickListener.onQaItemClick(section, (QABean) items.get(position), position);
        }
    }
}
