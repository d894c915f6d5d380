/*
 * Adapts a list of T to a RecyclerView whose rows all inflate one layout and leaves row filling to
 * subclasses through convert. The adapter holds the list itself, so changes go through addData,
 * remove or setData, which edit the list and then send the matching notify call. Each bind sets
 * the row's click and long-click listeners, which pass the item and position to the listener set
 * by setOnItemClickListener.
 */
package com.talmevia.maijiaxiu.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {

    public Context context;
    public List<T> items;
    public OnItemClickListener<T> listener;
    public int layoutRes;

    public BaseRecyclerAdapter(Context context, @LayoutRes int layoutRes, @Nullable List<T> data) {
        this.context = context;
        // A null list becomes an empty one so getItemCount never hits null. A non-null list is
        // kept by reference, so later outside changes show only after a notify call.
        this.items = (data == null ? new ArrayList<>() : data);
        if (0 != layoutRes) {
            this.layoutRes = layoutRes;
        }
    }

    public BaseRecyclerAdapter(Context context, @LayoutRes int layoutRes) {
        this.context = context;
        this.layoutRes = layoutRes;
        items = new ArrayList<>();
    }


    public void addData(@IntRange(from = 0) int index, @NonNull T item) {
        items.add(index, item);
        notifyItemInserted(index);
        // Rebinds every row from index to the end, because each row's listeners hold the position
        // they were bound with. Inserting at 0 into 5 items rebinds 6 rows, positions 0 to 5.
        notifyItemRangeChanged(index, items.size() - index);
        compatibilityDataSizeChanged(1);
    }

    public void addData(@NonNull T item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void remove(int pos) {
        items.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos,items.size()-pos);
    }

    /**
     * Forces a full refresh when the list size equals size. Called with 1 after an insert, this
     * fires only when the list was empty before.
     */
    private void compatibilityDataSizeChanged(int size) {
        int dataSize = items == null ? 0 : items.size();
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }

    public void setData(List<T> data) {
        this.items = (data == null ? new ArrayList<>() : data);
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.listener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(BaseRecyclerHolder holder, View view, T data, int position);

        void onItemLongClick(BaseRecyclerHolder holder, View view, T data, int position);
    }


    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (null != listener) {
                        listener.onItemClick(holder, holder.itemView, items.get(position), position);
                    }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (null != listener) {
                    listener.onItemLongClick(holder, holder.itemView, items.get(position), position);
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
        convert(holder, position);
    }


    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerHolder(LayoutInflater.from(context).inflate(layoutRes, parent, false));
    }

    public abstract void convert(BaseRecyclerHolder holder, int position);
}
