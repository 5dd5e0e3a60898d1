package com.quavozo.verbaltrick;

import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.appbase.bean.StageBean;
import com.quavozo.appbase.bean.StageSceneListBean;
import com.quavozo.verbaltrick.bean.HotStageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application: keeps the category data the tabs show.
 */
public class IApplication extends AppBaseApplication {
    public List<HotStageBean> hotStages;
    /**
     * Categories with their sub-items.
     */
    public List<StageBean> stages;
    /**
     * Scenes of the category tab's grid.
     */
    public List<StageBean> stageCache;

    public List<StageBean> getStages() {
        return stages == null ? new ArrayList<>() : stages;
    }

    public List<StageBean> getDataList() {
        return stageCache == null ? new ArrayList<>() : stageCache;
    }

    /**
     * Keeps the loaded lists. The hot cards are the recommended categories (type 0: the category
     * tab at their row), then the recommended scenes (type 2: the scene's search results).
     */
    public void setStageData(StageSceneListBean data) {
        stages = data.getCate_list();
        stageCache = data.getScene_list();
        hotStages = new ArrayList<>();
        for (int i = 0; i < getStages().size(); i++) {
            if (getStages().get(i).getIs_recommend() != 0) {
                hotStages.add(new HotStageBean(getStages().get(i), 0, i));
            }
        }
        for (int i = 0; i < getDataList().size(); i++) {
            if (getDataList().get(i).getIs_recommend() != 0) {
                hotStages.add(new HotStageBean(getDataList().get(i), 2, i));
            }
        }
    }
}
