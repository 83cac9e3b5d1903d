/*
 * Lists contacts in an adapter-backed list view, showing each contact's initial, name and phone
 * number. getView reuses a recycled row when given one, reading its ViewHolder back from the view
 * tag set when the row was first inflated. It then rebinds all three fields from the contact at
 * that position.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenretra.kirmiziisik.model.Contact;

import java.util.List;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public class ContactAdapter extends BaseAdapter {
    Activity activity;
    List<Contact> contacts;

    public ContactAdapter(Activity activity, List<Contact> contacts) {
        this.activity = activity;
        this.contacts = contacts;
    }

    @Override
    public Contact getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids change whenever items are inserted or
        // removed before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // New rows are inflated with the application context and no parent view.
            convertView = View.inflate(activity.getApplicationContext(), LayoutIds.item_contact, null);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Contact contact = getItem(position);
        holder.initial.setText(contact.getInitial());
        holder.nameSurname.setText(contact.getNameSurname());
        holder.phoneNumber.setText(contact.getPhoneNumber());

        return convertView;
    }

    class ViewHolder {
        TextView initial, nameSurname, phoneNumber;

        public ViewHolder(View view) {
            initial = view.findViewById(ViewIds.tv_contact_initial);
            nameSurname = view.findViewById(ViewIds.tv_contact_name_surname);
            phoneNumber = view.findViewById(ViewIds.tv_contact_phone_number);
            // Storing the holder in the tag lets getView skip the three findViewById lookups on
            // recycled rows.
            view.setTag(this);
        }
    }
}
