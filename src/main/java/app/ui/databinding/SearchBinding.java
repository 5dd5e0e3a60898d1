/*
 * Binds the search page: it maps nine views, including one included search-bar layout, and
 * forwards its two model variables to that included binding. Setters set dirty bits.
 * executeBindings pushes the changed models into the search bar and then runs the search bar's own
 * pending bindings. Invalidation and pending checks also reach into the child binding.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.stage.hot.StageDataModel;
import app.stage.hot.StageRecommendView;

import com.yxxinglin.xzid156099.R;

public class SearchBinding extends ListPageBindingBase {
   /**
    * Slot 1 (the search layout) hosts the included search-bar layout, whose binding lands in slot
    * 2.
    */
   public static final ViewDataBinding.IncludedLayouts includes;
   public static final SparseIntArray viewIds;
   /**
    * Bits: 1 search-bar change, 2 recordModel, 4 historyModel, 8 full invalidation.
    */
   public long dirtyFlags;
   public final LinearLayout rootLayout;
   public final RelativeLayout searchLayout;

   static {
      ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(9);
      includes = layouts;
      layouts.setIncludes(1, new String[]{"common_search_bar_layout"}, new int[]{2}, new int[]{R.layout.common_search_bar_layout});
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(R.id.top_view, 3);
      viewIds.put(R.id.search_rl_top, 4);
      viewIds.put(R.id.search_layout, 5);
      viewIds.put(R.id.search_tv_title, 6);
      viewIds.put(R.id.rv_hot, 7);
      viewIds.put(R.id.rv_book, 8);
   }

   public SearchBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
   }

   // Views are mapped once and shared by the super call and the field setup.
   private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 1 is the included search-bar binding, which onFieldChange treats as
      // field 0.
      super(bindingComponent, root, 1, (TitleBarBinding) bindings[2], (RecyclerView) bindings[8], (RecyclerView) bindings[7], (RelativeLayout) bindings[5], (RelativeLayout) bindings[4], (TextView) bindings[6], (View) bindings[3]);
      this.dirtyFlags = -1L;
      LinearLayout layout = (LinearLayout) bindings[0];
      this.rootLayout = layout;
      layout.setTag(null);
      RelativeLayout search = (RelativeLayout) bindings[1];
      this.searchLayout = search;
      search.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      StageDataModel recordModel = this.recordModel;
      StageRecommendView historyModel = this.historyModel;
      // 10 is recordModel (2) or full invalidation (8); 12 below is historyModel (4) or full
      // invalidation.
      long recordDirty = 10L & dirty;

      if ((12L & dirty) != 0L) {
         // historyModel goes to the search bar's presenter model, and recordModel to its item
         // model.
         this.searchBarBinding.setPresenterModel(historyModel);
      }

      if (recordDirty != 0L) {
         this.searchBarBinding.setItemModel(recordModel);
      }

      // Runs the search bar's bindings now, on every pass, so both layouts update together.
      executeBindingsOn(this.searchBarBinding);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included binding also counts.
      if (this.searchBarBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Only bit 8, which both masks include, so one pass pushes both models; the child is
         // invalidated too.
         this.dirtyFlags = 8L;
      }

      this.searchBarBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         return false;
      } else {
         TitleBarBinding searchBar = (TitleBarBinding) object;
         return this.onChangeViewModel(fieldId);
      }
   }

   public final boolean onChangeViewModel(int fieldId) {
      // Bit 1 only schedules a pass; executeBindings then runs the child's bindings regardless of
      // it.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public void setHistoryModel(StageRecommendView historyModel) {
      // Stored before setting bit 4 so the scheduled pass forwards it.
      this.historyModel = historyModel;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(5);
      super.requestRebind();
   }

   @Override
   public void setRecordModel(StageDataModel recordModel) {
      // Stored before setting bit 2; the pass forwards it as the search bar's item model.
      this.recordModel = recordModel;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(10);
      super.requestRebind();
   }
}
