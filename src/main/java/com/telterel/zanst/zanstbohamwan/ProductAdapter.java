/*
 * Feeds a list view from a list of Product objects. Each row is inflated from a layout, and its
 * three text views show the product's band, zarawaka and penasaka values. Item ids come from each
 * product's own id.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class ProductAdapter extends BaseAdapter {
    private Context context;
    private List<Product> products;

    public ProductAdapter(Context context, List<Product> products) {
        this.context = context;
        this.products = products;
    }
    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the product's stored id rather than the position, so the id stays with the row
        // data.
        return products.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so any convertView passed in is replaced rather
        // than reused.
        convertView = View.inflate(context, R.layout.vvv_item_listview, null);
        TextView band = (TextView) convertView.findViewById(R.id.band);
        TextView zarawaka = (TextView) convertView.findViewById(R.id.zarawaka);
        TextView penasaka = (TextView) convertView.findViewById(R.id.penasaka);
        band.setText(products.get(position).getBand());
        zarawaka.setText(products.get(position).getZarawaka());
        penasaka.setText(products.get(position).getPenasaka());
        return convertView;
    }
}
