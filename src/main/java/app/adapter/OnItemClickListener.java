/*
 * Callback taking the position of a clicked list row.
 */
package app.adapter;

public interface OnItemClickListener {
    void onClick(int position);
}
