package com.quavozo.verbaltrick;

import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.appbase.bean.StageBean;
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
}
