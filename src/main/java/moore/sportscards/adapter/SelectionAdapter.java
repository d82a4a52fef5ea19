/*
 * Turns an array of Selection rows into list rows showing each one's icon and title. Each row
 * reports its Selection id as its item id, so click listeners receive that id rather than the
 * position.
 */
package moore.sportscards.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import moore.sportscards.R;
import moore.sportscards.model.Selection;

/**
 * List adapter over selections. Each item id is the Selection's id, not its position.
 */
public class SelectionAdapter extends ArrayAdapter<Selection> {
    private int _rowLayout;

    public SelectionAdapter(Context context, int rowLayout, Selection[] data) {
        super(context, rowLayout, data);
        _rowLayout = rowLayout;
    }

    @Override
    public long getItemId(int position) {
        // A list whose rows carry ids 1 to 8 and then 17 passes 17 for its ninth row, not 8.
        return getItem(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is refilled in place; only when none is offered is the layout inflated,
        // unattached, so the list can add it itself.
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(_rowLayout, parent, false);
        }

        Selection selection = getItem(position);
        // Resource 0 clears the icon.
        ((ImageView) row.findViewById(R.id.icon)).setImageResource(selection.icon);
        ((TextView) row.findViewById(R.id.title)).setText(selection.title);
        return row;
    }
}
