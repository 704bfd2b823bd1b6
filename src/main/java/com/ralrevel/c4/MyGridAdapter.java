/*
 * Feeds a grid with the loan topics of a list, one text cell per topic showing its title. The list
 * is kept by reference, so its order is the grid's order and later changes to it show on the next
 * redraw.
 */
package com.ralrevel.c4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Grid position n shows the title of list index n.
 */
public class MyGridAdapter extends BaseAdapter {

    private final ArrayList<GridList> gridItemLists;

    public MyGridAdapter(ArrayList<GridList> gridItemLists) {
        this.gridItemLists = gridItemLists;
    }

    @Override
    public int getCount() {
        return gridItemLists.size();
    }

    @Override
    public Object getItem(int position) {
        return gridItemLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item click hands listeners the list index in both
        // arguments.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is; grid_item is inflated only when none is offered, and
        // its root must be a TextView or the cast fails.
        TextView cell = (TextView) convertView;
        if (cell == null) {
            cell = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false);
        }
        cell.setText(gridItemLists.get(position).getTitle());
        return cell;
    }
}
