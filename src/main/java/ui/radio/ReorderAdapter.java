/*
 * Lets the user reorder a list of stations by dragging, with ReorderCallback reporting each step
 * to onItemMove. The adapter keeps the caller's list itself and reorders it in place, so getItems
 * or the caller's own reference gives the new order.
 */
package ui.radio;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylerex.esradio.R;

import app.radio.RadioStation;

import java.util.Collections;
import java.util.List;

public class ReorderAdapter extends RecyclerView.Adapter<ReorderAdapter.ReorderViewHolder> implements
        ItemMoveListener {

    private final List<RadioStation> items;

    public ReorderAdapter(List<RadioStation> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(final ReorderViewHolder viewHolder, int position) {
        RadioStation station = items.get(position);
        viewHolder.getNameView().setText(station.getName());
    }

    @Override
    public ReorderViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_reorder,
                viewGroup, false);
        return new ReorderViewHolder(view);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Adjacent swaps shift the rows between the two positions by one, like a remove and
        // insert. Moving 1 to 3 in [A,B,C,D] gives [A,C,B,D] and then [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        // Reports the move so the RecyclerView animates it instead of rebinding every row.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<RadioStation> getItems() {
        return items;
    }

    public static class ReorderViewHolder extends RecyclerView.ViewHolder implements ReorderHolder {
        public View root;
        public TextView nameView;

        public ReorderViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            nameView = itemView.findViewById(R.id.tv_radio_name);
        }

        public TextView getNameView() {
            return nameView;
        }

        /**
         * Transparent undoes the selection highlight.
         */
        @Override
        public void onItemClear() {
            root.setBackgroundColor(Color.TRANSPARENT);
        }

        @Override
        public void onItemSelected() {
            // Light grey marks the row being dragged until onItemClear.
            root.setBackgroundColor(Color.LTGRAY);
        }
    }

}
