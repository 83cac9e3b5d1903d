/*
 * Shows a filterable list of location pins as expandable cards, each with city, address, one or
 * two phone numbers and an optional fax. The adapter keeps two lists: items is what is displayed
 * and bound, and filteredItems is a copy of the constructor's list that the filter searches. The
 * filter rewrites items in place. The holder's click handlers read pins from items by adapter
 * position to toggle expansion, open a map or place a call through dialNumber. Whole-card taps go
 * to an optional OnItemClickListener.
 */
package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.DrawableResources;
import app.resources3.LayoutIds;
import app.resources3.StringResources;
import app.resources3.ViewIds;

import com.zenretra.kirmiziisik.model.Phonea;
import com.zenretra.kirmiziisik.model.PinModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class PinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private Context context;

    private OnItemClickListener listener;
    /**
     * The caller's own list, stored without copying, so filtering clears and refills that same
     * list object.
     */
    private List<PinModel> items;
    /**
     * Snapshot copied once in the constructor; every filter pass searches it, so pins added to the
     * caller's list later are never found by the filter.
     */
    private List<PinModel> filteredItems;
    private LayoutInflater inflater;

    public PinAdapter(Context context, List<PinModel> items ) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        this.filteredItems = new ArrayList<>(items);
    }
    /**
     * Fills one card from the pin at position in items. The pin's phone list must hold at least
     * one entry and its fax must not be null, since both are read without checks. phone2 text is
     * only set when a second number exists; with a single number the whole second row is hidden
     * instead, so stale text left in a recycled holder stays out of sight.
     */
    public void bindPinView(PinViewHolder holder, final int position) {

        // Binding of PinModel Information
        final PinModel temp = items.get(position);
        holder.cityName.setText(temp.getCity());
        holder.cityInfo.setText(temp.getAddress());
        String telefon_1_No = context.getResources().getString(StringResources.telefon) + " " + temp.getPhonelist().get(0).getPhoneNumber();
        String fax = context.getResources().getString(StringResources.fax) + " " + temp.getFax();
        holder.phone1.setText(telefon_1_No);
        if (temp.getPhonelist().size() > 1)
        {
            String telefon_2_No = context.getResources().getString(StringResources.telefon) + " " + temp.getPhonelist().get(1).getPhoneNumber();
            holder.phone2.setText(telefon_2_No);
        }
        holder.fax.setText(fax);
        // Expanded State of Components
        boolean isExpandable = items.get(position).isExpanded();
        holder.expandedInfo.setVisibility(isExpandable ? View.VISIBLE : View.GONE);
        holder.extendIcon.setImageResource(isExpandable ? DrawableResources.ic_chevron_top_red : DrawableResources.ic_chevron_bottom_red);

        // Drawing Component Dynamic According Component Parameters

        if ( items.get(position).getPhonelist().size() == 1 )
        {
            // Exactly one phone hides the second row and its divider; any other size, including
            // more than two, takes the else branch.
            holder.phone2Row.setVisibility(View.GONE);
            holder.divider2.setVisibility(View.GONE);
            if ( items.get(position).getFax().equals("") )
            {
                holder.fax.setVisibility(View.GONE);
                // divider1 follows the fax row, with one phone or two.
                holder.divider1.setVisibility(View.GONE);
            }
            else
            {
                holder.fax.setVisibility(View.VISIBLE);
                holder.divider1.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            // Two or more numbers show the second row; numbers past the second are never
            // displayed.
            holder.phone2Row.setVisibility(View.VISIBLE);
            holder.divider2.setVisibility(View.VISIBLE);

            if ( items.get(position).getFax().equals("") )
            {
                holder.fax.setVisibility(View.GONE);
                holder.divider1.setVisibility(View.GONE);
            }
            else
            {
                holder.fax.setVisibility(View.VISIBLE);
                holder.divider1.setVisibility(View.VISIBLE);
            }
        }
        // The marker is set both ways so a recycled card never keeps the marker of a different
        // pin.
        boolean isClosest = items.get(position).getIsClosest();
        if ( isClosest )
        {
            holder.closestMarker.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.closestMarker.setVisibility(View.GONE);
        }
    }

    /**
     * Receives taps on a whole card, with the holder's adapter position at the moment of the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public PinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PinAdapter.PinViewHolder viewHolder;
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params are resolved.
        View view = inflater.inflate(LayoutIds.item_sonim_list, parent, false);
        viewHolder = new PinAdapter.PinViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Counts the displayed, filtered list, not the snapshot.
        return items.size();
    }

    // When data changes, this method is called after adapter.notifyDataSetChanged()
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PinViewHolder recyclerViewHolder  = (PinViewHolder) holder;
        bindPinView(recyclerViewHolder , position);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }
    /**
     * performFiltering runs on a worker thread and only reads filteredItems; publishResults runs
     * on the main thread and is the only place items is replaced, followed by a full rebind.
     */
    Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<PinModel> models = new ArrayList<PinModel>();
            // Empty text restores every pin from the snapshot. Otherwise the match is a
            // case-insensitive substring test on the city, e.g. "ank" keeps a pin whose city is
            // "Ankara".
            if (constraint.toString().isEmpty()) {
                models.addAll(filteredItems);
            } else {
                for (PinModel PinModel: filteredItems) {
                    if (PinModel.getCity().toLowerCase().contains(
                            constraint.toString().toLowerCase())) {
                        models.add(PinModel);
                    }
                }
            }

            FilterResults result = new FilterResults();
            result.values = models;
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Clearing then adding keeps the same list object, so the caller's list also ends up
            // holding just the matches.
            items.clear();
            items.addAll((Collection<PinModel>)results.values);

            notifyDataSetChanged();
        }
    };


    /**
     * Looks up each child view once and attaches click handlers that read the pin by
     * getAdapterPosition when clicked, so they follow the row after moves or filtering.
     */
    public class PinViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        CardView cardView;
        ConstraintLayout cityContainer;
        TextView cityName,cityInfo;
        TextView phone1,phone2,fax;
        ImageView extendIcon;
        ImageView mapIcon;
        ImageView callIcon1;
        ImageView callIcon2;
        LinearLayout expandedInfo;
        LinearLayout cityNameRow;
        ConstraintLayout phone2Row;
        ImageView divider1,divider2;
        LinearLayout closestMarker;

        public PinViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(ViewIds.cv_item);
            cityContainer = itemView.findViewById(ViewIds.cl_city_name);
            cityName = itemView.findViewById(ViewIds.tv_city_name);
            cityInfo = itemView.findViewById(ViewIds.tv_sonim_info);
            phone1 = itemView.findViewById(ViewIds.tv_sonim_phone_1);
            phone2 = itemView.findViewById(ViewIds.tv_sonim_phone_2);
            fax = itemView.findViewById(ViewIds.tv_sonim_fax);
            extendIcon = itemView.findViewById(ViewIds.iv_extend);
            mapIcon = itemView.findViewById(ViewIds.iv_map_icon);
            callIcon1 = itemView.findViewById(ViewIds.iv_call_number1);
            callIcon2 = itemView.findViewById(ViewIds.iv_call_number2);
            expandedInfo = itemView.findViewById(ViewIds.ll_expanded_info);
            cityNameRow = itemView.findViewById(ViewIds.ll_city_name);
            phone2Row = itemView.findViewById(ViewIds.cl_phone_2);
            divider1 = itemView.findViewById(ViewIds.iv_divider_1);
            divider2 = itemView.findViewById(ViewIds.iv_divider_2);
            closestMarker = itemView.findViewById(ViewIds.ll_closest);

            cityNameRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the tapped pin, then collapses every pin whose city name differs;
                    // pins sharing the tapped city keep their state. notifyDataSetChanged rebinds
                    // all rows so panels and chevrons match the new flags.
                    PinModel temp = items.get(PinViewHolder.this.getAdapterPosition());
                    temp.setExpanded(!temp.isExpanded());
                    for ( PinModel pin : items )
                    {
                        if ( !pin.getCity().equals(temp.getCity()) )
                        {
                            pin.setExpanded(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            });

            mapIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PinModel temp = items.get(PinViewHolder.this.getAdapterPosition());
                    // Latitude and longitude are stored as strings and must parse as doubles, or
                    // NumberFormatException is thrown. Locale.ENGLISH keeps a dot as the decimal
                    // separator, and %f writes six decimals, so "41.5" becomes 41.500000.
                    String uriMap = String.format(Locale.ENGLISH, "http://maps.google.com/maps?q=loc:%f,%f", Double.parseDouble(temp.getLat()),  Double.parseDouble(temp.getLonga()));
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriMap));
                    context.startActivity(intent);
                }
            });

            callIcon1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PinModel temp = items.get(PinViewHolder.this.getAdapterPosition());
                    // Dials the first number; callIcon2 below dials the second, which exists only
                    // when the second row is visible.
                    dialNumber(temp.getPhonelist().get(0).getPhoneNumber());
                }
            });

            callIcon2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PinModel temp = items.get(PinViewHolder.this.getAdapterPosition());
                    dialNumber(temp.getPhonelist().get(1).getPhoneNumber());
                }
            });

            // Taps outside the icons and city row reach the card itself and are passed on through
            // onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, card taps are ignored.
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Places the call directly with ACTION_CALL only when CALL_PHONE is granted; without the
     * permission nothing happens and no message is shown. With permission but no SIM present, a
     * short toast appears instead of a call.
     */
    private void dialNumber(String phoneNumber)
    {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if ( context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED ) {
            if (telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT) {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + phoneNumber));
                context.startActivity(callIntent);
            } else {
                Toast.makeText(context, context.getResources().getString(StringResources.no_telephone_service_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
