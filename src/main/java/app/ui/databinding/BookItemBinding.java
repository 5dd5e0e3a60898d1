/*
 * Binds a book item row: it maps seven views from the root, keeps the item listener and position
 * set by the owner, and routes taps on the title text to that listener with the current position.
 * Dirty bits record which inputs changed. executeBindings clears them, and only the
 * full-invalidation bit reattaches the click handler.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OnItemClickListener;
import app.click.OnClickListener;

import com.yxxinglin.xzid156099.R;

public class BookItemBinding extends BaseBookItemBinding implements OnClickListener.Listener {
   /**
    * Maps layout ids to slots of the bindings array; slots 0 and 1 are not listed here, and the
    * constructor uses them for the root layout and the title text.
    */
   public static final SparseIntArray viewIds;
   public final View.OnClickListener clickListener;
   /**
    * Bit 1 is position, bit 2 is item and bit 4 is full invalidation.
    */
   public long dirtyFlags;
   public final LinearLayout rootLayout;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(R.id.ll_title, 2);
      viewIds.put(R.id.iv_logo, 3);
      viewIds.put(R.id.tv_name, 4);
      viewIds.put(R.id.tv_describe, 5);
      viewIds.put(R.id.rv_book_item, 6);
   }

   public BookItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
   }

   // Views are mapped once and shared by the super call and the field setup.
   private BookItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[6], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[4]);
      // Starts with all bits set, but invalidateAll below replaces them with 4.
      this.dirtyFlags = -1L;
      LinearLayout layout = (LinearLayout) bindings[0];
      this.rootLayout = layout;
      layout.setTag(null);
      this.titleText.setTag(null);
      // Lets the library look up this binding from its root view.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.clickListener = new OnClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Only bit 4 reattaches the listener; setItem and setPosition need no rebind of it, since
      // handleClick reads both fields when a tap arrives.
      if ((dirty & 4L) != 0L) {
         common.utils.AppUtils.setOnClick(this.titleText, this.clickListener);
      }

   }

   @Override
   public final void handleClick(int sourceId, View view) {
      // If item is null the tap does nothing; position may be null and is passed as is.
      Integer position = this.position;
      OnItemClickListener item = this.item;
      boolean hasItem;
      if (item != null) {
         hasItem = true;
      } else {
         hasItem = false;
      }

      if (hasItem) {
         item.onClick(position);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setItem(OnItemClickListener item) {
      this.item = item;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(5);
      super.requestRebind();
   }

   @Override
   public void setPosition(Integer position) {
      this.position = position;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(7);
      super.requestRebind();
   }
}
