/*
 * Binds a fixed array of GuideItem to rows inflated from item_guide. Each row caches its five
 * views in ViewHolder once, and each bind copies one item's fields into those views.
 */
package com.guide.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.TelvoNor.BabyliriousMobileSecrets.R;

/**
 * Shows each guide item as one row: title, picture, first text, guide picture, second text.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    /**
     * Keeps the array the caller passed. Writes into it show up only when a row is bound again,
     * because the adapter is never notified.
     */
    private final GuideItem[] items;
    private final LayoutInflater inflater;

    public ItemAdapter(GuideItem[] items, Context context) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent only
        // supplies the layout parameters.
        return new ViewHolder(inflater.inflate(R.layout.item_guide, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position must be below items.length, or the array access throws.
        GuideItem item = items[position];
        holder.title.setText(item.name);
        holder.image.setImageResource(item.image);
        holder.text.setText(item.text);
        holder.guideImage.setImageResource(item.guideImage);
        holder.text2.setText(item.text2);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    /**
     * Looks up each view once per row, so binding a recycled row calls findViewById no further
     * times.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final ImageView image;
        public final TextView text;
        public final ImageView guideImage;
        public final TextView text2;

        public ViewHolder(View view) {
            super(view);
            // Each id must exist in item_guide. A missing one leaves its field null, and
            // onBindViewHolder then throws on that field.
            title = view.findViewById(R.id.title);
            image = view.findViewById(R.id.image);
            text = view.findViewById(R.id.text);
            guideImage = view.findViewById(R.id.guideImage);
            text2 = view.findViewById(R.id.text2);
        }
    }
}
