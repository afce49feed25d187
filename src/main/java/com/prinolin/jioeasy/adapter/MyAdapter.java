/*
 * Binds a list of MyModel to RecyclerView rows. onCreateViewHolder inflates card_item for each new
 * row, and ViewHolder looks up the title and detail TextViews once, when it is created.
 * onBindViewHolder then copies the model at a position into those views, so recycled rows need no
 * further lookups. The constructor keeps the caller's list itself, so getItemCount and binding
 * always read that same list.
 */
package com.prinolin.jioeasy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolin.jioeasy.R;
import com.prinolin.jioeasy.model.MyModel;

import java.util.ArrayList;

/**
 * Shows each MyModel of the list as one card, with its title and its detail.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
    private Context context;
    private ArrayList<MyModel> myModelList;

    public MyAdapter(Context context, ArrayList<MyModel> myModelList) {
        this.context = context;
        this.myModelList = myModelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row gets the right layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.card_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyModel myModel = myModelList.get(position);
        holder.title.setText(myModel.getTitle());
        holder.detail.setText(myModel.getDetail());
    }

    @Override
    public int getItemCount() {
        return myModelList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView detail;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // A card_item layout without these ids would leave the field null, and the first bind
            // would throw.
            title = itemView.findViewById(R.id.title);
            detail = itemView.findViewById(R.id.detail);
        }
    }
}
