/*
 * Shows a list of SettingsItem rows, all in one title layout, each with its click listener,
 * optional hiding and a divider. Rows come only from setItems, which stores the list without a
 * notify call.
 */
package ui.radio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylerex.esradio.R;

import java.util.List;

public class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private List<SettingsItem> items;

    static class SettingsTitleViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final View itemRoot;
        final View dividerView;

        SettingsTitleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_item_title);
            dividerView = itemView.findViewById(R.id.v_divider);
            itemRoot = itemView;
        }

        View getDivider() {
            return dividerView;
        }

        TextView getTitleView() {
            return titleView;
        }

        View getRoot() {
            return itemRoot;
        }

    }

    public SettingsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // There are no rows until setItems is called.
        return items != null ? items.size() : 0;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SettingsItem item = items.get(position);
        int nextPosition = position + 1;
        SettingsAdapter.SettingsTitleViewHolder holder = (SettingsAdapter.SettingsTitleViewHolder) viewHolder;
        // Hidden items get zero height; a visible item gets its wrapped height back, as a recycled
        // holder may have been collapsed.
        ViewGroup.LayoutParams params = viewHolder.itemView.getLayoutParams();
        if (!item.isVisible()) {
            params.height = 0;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        holder.getRoot().setLayoutParams(params);
        holder.getTitleView().setText(item.getTitle());
        // A null listener, as section items have, is set as well, which clears any listener left
        // by a recycled holder.
        holder.getRoot().setOnClickListener(item.getListener());
        // No divider is drawn above a section row.
        if ((nextPosition < items.size()) && items.get(nextPosition) != null && items.get(nextPosition).getType() == SettingsItem.SETTINGS_SECTION_TYPE) {
            // INVISIBLE keeps the divider's space, so row height stays the same, and the last row
            // always shows its divider. With [section, item, item, section], the row at position 2
            // hides its divider.
            holder.getDivider().setVisibility(View.INVISIBLE);
        } else {
            holder.getDivider().setVisibility(View.VISIBLE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // There is a single view type, so every row, sections included, uses this layout.
        View view = inflater.inflate(R.layout.item_title_settings, viewGroup, false);
        return new SettingsAdapter.SettingsTitleViewHolder(view);
    }

    public void setItems(List<SettingsItem> items) {
        this.items = items;
    }
}
