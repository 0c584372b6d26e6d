/*
 * Feeds a grid from an array of drawable resource ids. The count is the array length, each
 * position's item is its id, the item id is the position itself, and each cell is an ImageView
 * showing that resource.
 */
package com.galvabex.mynamemeaning.Utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Adapter of Last_Activity's grid: one cell per entry in icon, each showing that icon.
 */
public class Last_Adapter extends BaseAdapter {
    private final Context context;
    /**
     * Drawable resource ids in cell order; the array is held as passed in, not copied, so later
     * changes to it show up in the grid.
     */
    private final int[] icon;

    public Last_Adapter(Context context, int[] icon) {
        this.context = context;
        this.icon = icon;
    }

    @Override
    public int getCount() {
        return icon.length;
    }

    @Override
    public Object getItem(int position) {
        return icon[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled cell when the grid passes one, which assumes every recycled view
        // came from this adapter and so is an ImageView; otherwise it builds a new one from the
        // stored context.
        ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
        imageView.setImageResource(icon[position]);
        return imageView;
    }
}
