/*
 * Feeds a RecyclerView with support entries, one row per string in the given list, and lets the
 * user dial a hotline from a row. onCreateViewHolder inflates a row into a ContactViewHolder, and
 * onBindViewHolder passes it to bindItem. bindItem picks a number by matching the row text and
 * sets the icon's click listener. A tap goes through callNumberFor to callNumber, which either
 * requests the call permission or starts the call. The one context given serves the inflater, the
 * permission check and the call.
 */
package app.survey;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public class SupportListAdapter extends RecyclerView.Adapter {

    /**
     * Dial strings; callNumber appends each one after "tel:" to build the call URI.
     */
    private final String socialServiceNumber = "183", policeNumber = "155", gendarmerieNumber = "156", ambulanceNumber = "112", infoNumber = "02126569696", baroNumber = "4442618";

    /**
     * Cast to Activity in callNumber when the permission is missing, so a context that is not an
     * Activity throws ClassCastException there.
     */
    Context context;
    /**
     * Raw list; each element must be a String, since bindItem casts it both to CharSequence and to
     * String.
     */
    List items;
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    View inflatedView;
    private LayoutInflater inflater;

    public SupportListAdapter(Context context, List data) {
        this.context = context;
        items = data;
        // The inflater is built once here and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; viewType
        // is ignored, so every row uses the same layout.
        inflatedView = inflater.inflate(LayoutIds.item_after_survey_support, parent, false);

        return new ContactViewHolder(inflatedView);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only returns ContactViewHolder.
        bindItem((ContactViewHolder) holder, position);
    }

    // Shows the call icon and wires it to the number that matches the item's text.
    public void bindItem(ContactViewHolder holder, final int position) {
        // Keys match by case-sensitive substring. The checks are separate ifs, not else-ifs, so if
        // a title matches several keys, the last match sets the listener. A title containing both
        // "Polis" and "Jandarma" dials 156. A title matching no key shows no icon, also in a
        // recycled holder.
        holder.titleView.setText((CharSequence) items.get(position));
        holder.iconView.setVisibility(View.GONE);
        if (((String) items.get(position)).contains("Aile İçi Şiddet"))
        {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    callNumberFor(SupportListAdapter.this, infoNumber);
                }
            });
        }
        // Matches any title containing 183, which already includes every title containing ALO183.
        if (((String) items.get(position)).contains("ALO183") || ((String) items.get(position)).contains("183"))
        {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    callNumberFor(SupportListAdapter.this, socialServiceNumber);
                }
            });
        }
        if (((String) items.get(position)).contains("Polis"))
        {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    callNumberFor(SupportListAdapter.this, policeNumber);
                }
            });
        }
        if (((String) items.get(position)).contains("Jandarma"))
        {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    callNumberFor(SupportListAdapter.this, gendarmerieNumber);
                }
            });
        }
        if (((String) items.get(position)).contains("Ambulans"))
        {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    callNumberFor(SupportListAdapter.this, ambulanceNumber);
                }
            });
        }
        if (((String) items.get(position)).contains("Baro"))
        {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    callNumberFor(SupportListAdapter.this, baroNumber);
                }
            });
        }
    }


    /**
     * Forwards a tap from the anonymous listeners, which pass SupportListAdapter.this, to the
     * private callNumber.
     */
    static void callNumberFor(SupportListAdapter adapter, String number) {
        adapter.callNumber(number);
    }


    // Asks for the call permission first; places the call only once it is granted.
    private final void callNumber(String number) {
        // Without the permission, it is requested and this tap places no call; only a later tap
        // after the grant does.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity)context, new String[]{Manifest.permission.CALL_PHONE}, 0);
        } else {
            // ACTION_CALL dials at once without a confirmation screen, which is why the CALL_PHONE
            // permission is checked first.
            context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
        }

    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, which is kept by reference, so its current
        // size is reported.
        return items.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        ImageView iconView;

        public ContactViewHolder(View view) {
            super(view);
            // Looks both views up once per inflated row, so bindItem does no lookups when a holder
            // is rebound.
            titleView = view.findViewById(ViewIds.title_support_item);
            iconView = view.findViewById(ViewIds.ic_support_item);
        }
    }


}
