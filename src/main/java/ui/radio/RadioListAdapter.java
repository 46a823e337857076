/*
 * Shows radio stations in a RecyclerView as titled sections (favourites, own, recommended, all),
 * followed by propose and add rows. These are built once into a flat list of RadioListItem rows
 * whose type picks the view holder. Two lists are kept: the full row list, and the list actually
 * shown, which is the same object until a filter query replaces it with matching all-stations
 * rows. The add and remove methods edit the full list in place by index arithmetic that assumes
 * favourites start at index zero with own stations right after, holding the adapter lock that the
 * filter also takes. They make no notify call themselves.
 */
package ui.radio;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.radio.RadioStation;

import com.cylerex.esradio.R;
import com.cylerex.skradio.MyApplication;

import utils.AlarmUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RadioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Set on the whole row for favourite, recommended and plain rows, and on the name view for own
     * rows, when holders are created rather than at bind time.
     */
    private final View.OnClickListener itemClickListener;
    /**
     * When null, the filter appends no propose row and no propose holder is inflated.
     */
    private final View.OnClickListener proposeClickListener;
    private final View.OnClickListener addClickListener;
    private final View.OnClickListener iconClickListener;
    /**
     * Given at bind time only to the name view of stations marked favourite.
     */
    private final View.OnLongClickListener longClickListener;
    private final Context context;
    /**
     * One filter instance is reused for every query.
     */
    private final RadioFilter filter = new RadioFilter();

    /**
     * performFiltering runs on the Filter's worker thread and publishResults on the UI thread.
     * Only the former reads items, and it does so under the adapter lock.
     */
    private class RadioFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // The query is trimmed, lowercased and passed through AlarmUtils.normalize, so "  Rock
            // " becomes normalize("rock"). Station titles are then matched against it with
            // contains, as they are.
            String filterString = AlarmUtils.normalize(charSequence.toString().trim().toLowerCase());
            FilterResults results = new FilterResults();
            ArrayList<RadioListItem> filteredRadios;

            // The add and remove calls edit items on the UI thread; they hold the same lock.
            synchronized (RadioListAdapter.this) {
                final int count = items.size();
                // An empty query hands back the full list itself, not a copy. Later add or remove
                // edits therefore show without refiltering, and the action rows are the ones built
                // by the constructor.
                if (filterString.isEmpty()) {
                    results.values = items;
                    results.count = items.size();
                    return results;
                }
                filteredRadios = new ArrayList<>(count);
                String title;

                for (int i = 0; i < count; i++) {
                    RadioListItem item = items.get(i);
                    // Only plain all-stations rows are searched. Section titles and favourite, own
                    // and recommended rows are left out of results, so each match appears once.
                    if (RadioListItem.RADIO_TYPE == item.getType()) {
                        title = item.getTitle();
                        if (title.contains(filterString)) {
                            filteredRadios.add(item);
                        }
                    }
                }
            }
            // Action rows are appended outside the lock and only for listeners that exist, whereas
            // the constructor adds both whenever compact is false.
            if (proposeClickListener != null) {
                filteredRadios.add(new RadioListItem(RadioListItem.PROPOSE_TYPE, MyApplication.getAppContext().getString(R.string.propose_radio), ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_email_o, context.getTheme())));
            }
            if (addClickListener != null) {
                filteredRadios.add(new RadioListItem(RadioListItem.ADD_TYPE, MyApplication.getAppContext().getString(R.string.add_radio), ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, context.getTheme())));
            }

            results.values = filteredRadios;
            results.count = filteredRadios.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults results) {
            // Swaps which list is shown and redraws everything, since any row may differ.
            visibleItems = (ArrayList<RadioListItem>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * These mirror the favourite and own sections of items in order. Their sizes give the row
     * indices used by the add and remove methods, so they must change together with items.
     */
    private List<RadioStation> ownRadios;
    private List<RadioStation> favourites;


    /**
     * What the RecyclerView shows: either the same object as items or a filtered copy.
     */
    private List<RadioListItem> visibleItems;
    private List<RadioListItem> items;

    /**
     * Compact list: only the all-stations section, with no propose or add rows and no other
     * listeners.
     */
    public RadioListAdapter(List<RadioStation> radios, View.OnClickListener itemClickListener, Context context) {
        this(context, radios, itemClickListener, null, null, null, null, true);
    }

    public RadioListAdapter(Context context, List<RadioStation> radios, View.OnClickListener itemClickListener, View.OnClickListener proposeClickListener, View.OnClickListener addClickListener, View.OnClickListener iconClickListener, View.OnLongClickListener longClickListener, boolean compact) {
        this.itemClickListener = itemClickListener;
        this.proposeClickListener = proposeClickListener;
        this.addClickListener = addClickListener;
        this.iconClickListener = iconClickListener;
        this.longClickListener = longClickListener;
        this.context = context;
        items = new ArrayList<>();
        ownRadios = new ArrayList<>();
        favourites = new ArrayList<>();
        List<RadioStation> recommendedRadios = new ArrayList<>();
        Resources res = context.getResources();
        // Grouping runs only in full mode, and one station may land in several groups, such as
        // favourite and own.
        if (!compact && radios != null && !radios.isEmpty()) {
            for (RadioStation station : radios) {
                if (station.isFavourite()) {
                    favourites.add(station);
                }
                if (station.isOwn()) {
                    ownRadios.add(station);
                }
                if (station.isRecommended()) {
                    recommendedRadios.add(station);
                }
            }
        }

        if (!favourites.isEmpty()) {
            if (favourites.size() > 1) {
                // Sorting is skipped for a single entry.
                Collections.sort(favourites, RadioStation.favouriteOrderComparator());
            }
            items.add(new RadioListItem(RadioListItem.FAVOURITE_SECTION_TYPE, context.getString(R.string.favourite_radios), ResourcesCompat.getDrawable(res, R.drawable.ic_heart, context.getTheme())));
            for (RadioStation favourite : favourites) {
                items.add(new RadioListItem(RadioListItem.FAVOURITE_TYPE, favourite));
            }
        }
        if (!ownRadios.isEmpty()) {
            items.add(new RadioListItem(RadioListItem.OWN_SECTION_TYPE, context.getString(R.string.own_radios), ResourcesCompat.getDrawable(res, R.drawable.ic_user, context.getTheme())));
            for (RadioStation ownRadio : ownRadios) {
                items.add(new RadioListItem(RadioListItem.OWN_RADIO_TYPE, ownRadio));
            }
        }
        // Recommended stations reuse the favourite row type, so they share its layout and are
        // skipped by the filter.
        if (!recommendedRadios.isEmpty()) {
            if (recommendedRadios.size() > 1) {
                Collections.sort(recommendedRadios, RadioStation.recommendedPositionComparator());
            }
            items.add(new RadioListItem(RadioListItem.RECOMMENDED_SECTION_TYPE, context.getString(R.string.recommended_radios), ResourcesCompat.getDrawable(res, R.drawable.ic_users, context.getTheme())));
            for (RadioStation recommended : recommendedRadios) {
                items.add(new RadioListItem(RadioListItem.FAVOURITE_TYPE, recommended));
            }
        }

        // Every station is listed here as well, so one station can have rows in several sections.
        if (radios != null && !radios.isEmpty()) {
            items.add(new RadioListItem(RadioListItem.ALL_SECTION_TYPE, context.getString(R.string.all_radios), ResourcesCompat.getDrawable(res, R.drawable.ic_reorder, context.getTheme())));
            for (RadioStation radio : radios) {
                items.add(new RadioListItem(RadioListItem.RADIO_TYPE, radio));
            }
        }
        // In full mode both action rows are added whatever listeners were passed.
        if (!compact) {
            items.add(new RadioListItem(RadioListItem.PROPOSE_TYPE, MyApplication.getAppContext().getString(R.string.propose_radio), ResourcesCompat.getDrawable(res, R.drawable.ic_email_o, context.getTheme())));
            items.add(new RadioListItem(RadioListItem.ADD_TYPE, MyApplication.getAppContext().getString(R.string.add_radio), ResourcesCompat.getDrawable(res, R.drawable.ic_add, context.getTheme())));
        }
        // Starts unfiltered, with the shown list and the full list being one object.
        this.visibleItems = items;
    }

    /**
     * The favourites section sits at the top: title at 0 and favourite k at k+1. A new favourite
     * goes after the last one, e.g. at index 3 with two favourites; with none, the title is first
     * created at 0. The mirror list is updated after the insert because the index uses its old
     * size.
     */
    public synchronized void addFavourite(Context context, RadioStation station) {
        if (favourites.size() == 0) {
            items.add(0, new RadioListItem(RadioListItem.FAVOURITE_SECTION_TYPE, context.getString(R.string.favourite_radios), ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_heart, context.getTheme())));
            items.add(1, new RadioListItem(RadioListItem.FAVOURITE_TYPE, station));
        } else {
            items.add(favourites.size() + 1, new RadioListItem(RadioListItem.FAVOURITE_TYPE, station));
        }
        favourites.add(station);
    }

    /**
     * The own section starts right after the favourites section, if there is one. With 2
     * favourites the offset is 3, so the first own station's title goes at 3 and its row at 4;
     * with one own station already present, a new one goes at 3+1+1=5. The station also gets a row
     * in the all-stations section.
     */
    public synchronized void addOwnRadio(Context context, RadioStation station) {
        int favouritesOffset = favourites.size() == 0 ? 0 : favourites.size() + 1;
        if (ownRadios.size() == 0) {
            items.add(favouritesOffset, new RadioListItem(RadioListItem.OWN_SECTION_TYPE, context.getString(R.string.own_radios), ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_user, context.getTheme())));
            items.add(favouritesOffset + 1, new RadioListItem(RadioListItem.OWN_RADIO_TYPE, station));
        } else {
            items.add(favouritesOffset + ownRadios.size() + 1, new RadioListItem(RadioListItem.OWN_RADIO_TYPE, station));
        }
        ownRadios.add(station);
        addToAllRadios(context, station);
    }

    /**
     * Appends the station to the all-stations section, just before the propose row, and adds the
     * section title when the list had none.
     */
    private void addToAllRadios(Context context, RadioStation station) {
        // When there is no propose row, as in compact lists, the station is appended at the end.
        int end = items.size();
        boolean hasTitle = false;
        // The scan stops at the propose row, so only a title above it is seen.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == RadioListItem.ALL_SECTION_TYPE) {
                hasTitle = true;
            } else if (items.get(i).getType() == RadioListItem.PROPOSE_TYPE) {
                end = i;
                break;
            }
        }
        if (!hasTitle) {
            // end is moved past the new title so the station row lands right below it.
            items.add(end++, new RadioListItem(RadioListItem.ALL_SECTION_TYPE, context.getString(R.string.all_radios), ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_reorder, context.getTheme())));
        }
        items.add(end, new RadioListItem(RadioListItem.RADIO_TYPE, station));
    }

    /**
     * Drops the station's row from the all-stations section, and the section title when no row is
     * left under it.
     */
    private void removeFromAllRadios(RadioStation station) {
        // Matches by station id rather than by object, and removes only the first match.
        for (int i = 0; i < items.size(); i++) {
            RadioListItem item = items.get(i);
            if (item.getType() == RadioListItem.RADIO_TYPE && ((RadioStation) item.getPayload()).getId() == station.getId()) {
                items.remove(i);
                // After the removal, index i holds the row that followed. The section counts as
                // empty when that is the list end or not a plain row, and the title is then
                // dropped if it sits right above. Example: [all title, A, propose] loses A,
                // leaving propose at 1, so the title at 0 is removed.
                boolean sectionEmpty = i == items.size() || items.get(i).getType() != RadioListItem.RADIO_TYPE;
                if (sectionEmpty && items.get(i - 1).getType() == RadioListItem.ALL_SECTION_TYPE) {
                    items.remove(i - 1);
                }
                return;
            }
        }
    }

    /**
     * Relies on the favourites section being at the top, with favourite k at row k+1. Removing the
     * last favourite deletes row 1 before title row 0, so the first removal does not shift the
     * second index. A station not in the list changes nothing.
     */
    public synchronized void removeFavourite(RadioStation favourite) {
        final int index = AlarmUtils.indexOfStation(favourites, favourite);
        if (index > -1) {
            if (favourites.size() == 1) {
                items.remove(1);
                items.remove(0);
            } else {
                items.remove(index + 1);
            }
            favourites.remove(index);
        }
    }

    /**
     * The own-section offset is taken before removeFavourite can shrink the favourites section, so
     * these indices still match. The station is then also removed from favourites and from the
     * all-stations section.
     */
    public synchronized void removeOwnRadio(RadioStation ownRadio) {
        final int favouritesOffset = favourites.size() == 0 ? 0 : favourites.size() + 1;
        final int index = AlarmUtils.indexOfStation(ownRadios, ownRadio);
        if (index > -1) {
            if (ownRadios.size() == 1) {
                // The station row is removed before the title, so the title index stays valid.
                items.remove(favouritesOffset + 1);
                items.remove(favouritesOffset);
            } else {
                items.remove(favouritesOffset + index + 1);
            }
            ownRadios.remove(index);
            removeFavourite(ownRadio);
            removeFromAllRadios(ownRadio);
        }
    }

    @Override
    public int getItemCount() {
        return this.visibleItems.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public int getItemViewType(int position) {
        return this.visibleItems.get(position).getType();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final RadioListItem item = this.visibleItems.get(position);
        // Covers both plain and own station holders.
        if (viewHolder instanceof RadioItemViewHolder) {
            RadioItemViewHolder holder = (RadioItemViewHolder) viewHolder;
            RadioStation radio = (RadioStation) item.getPayload();
            holder.setItem(radio);
            holder.getNameView().setText(radio.getName());
            // The holder is stored as a tag so click handlers can reach the bound station from the
            // clicked view.
            holder.getNameView().setTag(viewHolder);
            // Only own rows have an icon view; the base holder returns null.
            if (holder.getIconView() != null) {
                holder.getIconView().setTag(viewHolder);
            }
            // Cleared for other stations, so a recycled holder does not keep it from an earlier
            // favourite binding.
            holder.nameView.setOnLongClickListener(radio.isFavourite() ? longClickListener : null);
        } else if (viewHolder instanceof TitleViewHolder) {
            TitleViewHolder holder = (TitleViewHolder) viewHolder;
            // Title rows carry their text as payload and their icon in the item; propose and add
            // rows bind the same way.
            String text = item.getPayload().toString();
            holder.getTitleView().setText(text);
            holder.getIconView().setImageDrawable(item.getIcon());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view;
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        switch (viewType) {
            case RadioListItem.ALL_SECTION_TYPE:
            case RadioListItem.FAVOURITE_SECTION_TYPE:
            case RadioListItem.OWN_SECTION_TYPE:
            case RadioListItem.RECOMMENDED_SECTION_TYPE:
                view = inflater.inflate(R.layout.list_title_item, viewGroup, false);
                viewHolder = new TitleViewHolder(view);
                break;
            // Favourite, recommended and plain rows share one layout, with the click listener on
            // the whole row.
            case RadioListItem.FAVOURITE_TYPE:
            case RadioListItem.RADIO_TYPE:
                view = inflater.inflate(R.layout.list_item, viewGroup, false);
                view.setOnClickListener(itemClickListener);
                viewHolder = new RadioViewHolder(view);
                break;
            // Own rows take clicks separately on the name and on the icon.
            case RadioListItem.OWN_RADIO_TYPE:
                view = inflater.inflate(R.layout.list_item_own, viewGroup, false);
                view.findViewById(R.id.tv_radio_name).setOnClickListener(itemClickListener);
                view.findViewById(R.id.iv_item_icon).setOnClickListener(iconClickListener);
                viewHolder = new RadioIconViewHolder(view);
                break;
            // Propose and add holders are made only when their listener exists.
            case RadioListItem.PROPOSE_TYPE:
                if (proposeClickListener != null) {
                    view = inflater.inflate(R.layout.list_title_item, viewGroup, false);
                    view.setOnClickListener(proposeClickListener);
                    viewHolder = new TitleViewHolder(view);
                }
                break;
            case RadioListItem.ADD_TYPE:
                if (addClickListener != null) {
                    view = inflater.inflate(R.layout.list_title_item, viewGroup, false);
                    view.setOnClickListener(addClickListener);
                    viewHolder = new TitleViewHolder(view);
                }
                break;
            
        }
        return viewHolder;
    }

    /**
     * Used for section titles and for the propose and add rows.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final ImageView iconView;

        TitleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_item_title);
            iconView = itemView.findViewById(R.id.iv_item_icon);
        }

        private TextView getTitleView() {
            return titleView;
        }

        ImageView getIconView() {
            return iconView;
        }
    }

    public static class RadioViewHolder extends RadioItemViewHolder {

        RadioViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for own rows, the only kind that exposes an icon view.
     */
    public static class RadioIconViewHolder extends RadioItemViewHolder {

        ImageView iconView;

        RadioIconViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_item_icon);
        }

        @Override
        public ImageView getIconView() {
            return iconView;
        }
    }

    /**
     * Base holder for station rows. radio is set on each bind, so getRadio gives the station
     * currently shown.
     */
    public static class RadioItemViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        protected RadioStation radio;

        RadioItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_radio_name);
        }

        public RadioStation getRadio() {
            return radio;
        }

        TextView getNameView() {
            return nameView;
        }

        public void setItem(RadioStation radio) {
            this.radio = radio;
        }

        public ImageView getIconView() {
            return null;
        }
    }

}
