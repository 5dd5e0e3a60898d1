/*
 * Abstract binding that keeps two RecyclerViews, a top view and an included search-bar binding,
 * with two model fields set through abstract setters. The include is linked as a contained binding
 * in the constructor before the other views are stored.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.stage.hot.StageDataModel;
import app.stage.hot.StageRecommendView;

public abstract class ListPageBindingBase extends ViewDataBinding {
  public final TitleBarBinding searchBarBinding;
  public StageRecommendView historyModel;
  public StageDataModel recordModel;
  public final RecyclerView rvHistory;
  public final RecyclerView rvRecord;
  public final View topView;

  /**
   * The View named view1 becomes topView. A null include is accepted and simply left unlinked.
   */
  public ListPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding searchBarBinding, RecyclerView rvHistory, RecyclerView rvRecord,
      RelativeLayout rlClear, RelativeLayout rlRecord, TextView tvClear, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBarBinding = searchBarBinding;
    // link the included binding back to this one
    if (searchBarBinding != null) {
      setContainedBinding(searchBarBinding);
    }
    this.rvHistory = rvHistory;
    this.rvRecord = rvRecord;
    this.topView = view1;
  }
  public abstract void setHistoryModel(StageRecommendView historyModel);
  public abstract void setRecordModel(StageDataModel recordModel);
}
