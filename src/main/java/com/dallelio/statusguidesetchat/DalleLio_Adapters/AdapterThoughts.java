/*
 * Feeds a list view from a list of Mesg_listitem, one row a message. The row count and item come
 * straight from the list, the id is the position, and each row is the inflated item_thoughts
 * layout, reused when the list hands one back.
 */
package com.dallelio.statusguidesetchat.DalleLio_Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dallelio.statusguidesetchat.DalleLio_Model.Mesg_listitem;
import com.dallelio.statusguidesetchat.R;

import java.util.ArrayList;

/**
 * One message text a row.
 */
public class AdapterThoughts extends BaseAdapter {
    private ArrayList<Mesg_listitem> messages;
    private Context mCtx;

    public AdapterThoughts(ArrayList<Mesg_listitem> messages, Context mCtx) {
        this.messages = messages;
        this.mCtx = mCtx;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row still shows its old text until it is overwritten, so the text is set on
        // every call. The layout's root must be a TextView, as the cast there assumes.
        if (convertView == null) {
            convertView = LayoutInflater.from(mCtx).inflate(R.layout.item_thoughts, parent, false);
        }
        ((TextView) convertView).setText(messages.get(position).getText());
        return convertView;
    }
}
