/*
 * Declares the views and variables of a book item row with a title, logo, name, description and
 * nested list. A subclass maps the views and passes them to the constructor, and implements
 * setItem and setPosition to store the values that click handling reads.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OnItemClickListener;

public abstract class BaseBookItemBinding extends ViewDataBinding {
   public final ImageView logo;
   /**
    * Not final, so setItem can assign it; BookItemBinding reads item and position only when a tap
    * arrives.
    */
   public OnItemClickListener item;
   public final RecyclerView bookList;
   public final TextView describeText;
   public final LinearLayout titleLayout;
   public final TextView titleText;
   public final TextView nameText;
   public Integer position;

   public BaseBookItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView logo, LinearLayout titleLayout, RecyclerView bookList, TextView describeText, TextView titleText, TextView nameText) {
      super(bindingComponent, root, localFieldCount);
      this.logo = logo;
      this.titleLayout = titleLayout;
      this.bookList = bookList;
      this.describeText = describeText;
      this.titleText = titleText;
      this.nameText = nameText;
   }

   public abstract void setItem(OnItemClickListener item);

   public abstract void setPosition(Integer position);
}
