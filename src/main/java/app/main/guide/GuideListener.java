/*
 * Two button callbacks for the guide screen, each given the clicked View.
 */
package app.main.guide;

import android.view.View;

/**
 * 引导界面按钮事件
 */
public interface GuideListener {

    void outAct(View view);

    void next(View v);
}
