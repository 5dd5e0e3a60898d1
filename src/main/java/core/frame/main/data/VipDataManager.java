package core.frame.main.data;

import android.content.Context;

import com.quavozo.appbase.bean.VipListBean;
import com.quavozo.appbase.bean.request.AppRequest;

import java.util.List;

import app.api.BaseObserver;
import app.api.RetrofitClient;
import common.utils.AppUtils;

/**
 * The VIP plans the purchase screen offers, as POST /api/v1_1/get_vip_list gives them: [0] the
 * year plan, [1] the lifetime plan.
 */
public class VipDataManager {
    private static final VipDataManager instance = new VipDataManager();

    public List<VipListBean> vipList;

    public static VipDataManager getInstance() {
        return instance;
    }

    /**
     * Loads the plans and runs onLoaded once they are in vipList.
     */
    public void load(Context context, Runnable onLoaded) {
        RetrofitClient.getInstance().getVipList(new AppRequest())
                .compose(upstream -> AppUtils.applySchedulers(context, upstream))
                .subscribe(new BaseObserver<List<VipListBean>>(context) {
                    @Override
                    public void onSuccess(List<VipListBean> list) {
                        vipList = list;
                        onLoaded.run();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        AppUtils.showToast(context, errorMsg);
                    }
                });
    }
}
