/*
 * Shows one section per role module, made of a title and a nested three-column grid of that
 * module's tools. Each grid is driven by its own ToolDetailAdapter. The outer list is held by
 * reference and read on each bind. The context given to this adapter is passed down to every
 * nested adapter, which uses it for drawables and preferences.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.ToolItemByRoleEntity;
import com.garvivex.cos.tool.R;

import java.util.List;

/**
 * 工具界面大分类Adapter
 */
public class ToolTypeAdapter extends RecyclerView.Adapter<ToolTypeAdapter.ViewHolder> {
    private List<ToolItemByRoleEntity> myItems;
    private Context mContext;

    public ToolTypeAdapter(List<ToolItemByRoleEntity> myItems, Context context) {
        this.myItems = myItems;
        this.mContext = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tool_type, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list throws here; an empty list shows no sections.
        return myItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(myItems.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private AppCompatTextView mToolTitle;
        private RecyclerView mRcvContent;
        public ToolItemByRoleEntity item;
        /**
         * Replaced on every bind, dropping the previous child adapter along with its list.
         */
        public ToolDetailAdapter adapter;

        public ViewHolder(View view) {
            super(view);
            mToolTitle = view.findViewById(R.id.tv_sub_title_1);
            mRcvContent = view.findViewById(R.id.rcv_tool);
        }


        /**
         * Every bind creates a fresh child adapter for the module's tools, or clears it when there
         * are none, so a recycled row never
         * shows the previous module's list through the old adapter.
         */
        public void setData(ToolItemByRoleEntity item) {
            this.item = item;
            mToolTitle.setText(item.getModuleName());

            if (item.getToolModules() != null) {
                // The module's tool list is passed by reference, so the child grid reflects that
                // list as it stands when bound.
                adapter = new ToolDetailAdapter(item.getToolModules(), mContext);
                mRcvContent.setAdapter(adapter);
                // A new GridLayoutManager is set on each bind, so the span count stays at 3
                // whatever the row showed before.
                mRcvContent.setLayoutManager(new GridLayoutManager(mContext, 3));
                adapter.notifyDataSetChanged();
            } else {
                adapter = null;
                // Only a null tool list reaches this branch. An empty but non-null list takes the
                // branch above and shows an empty grid.
                mRcvContent.setAdapter(null);
            }
        }

        @Override
        public void onClick(View view) {

        }
    }
}
