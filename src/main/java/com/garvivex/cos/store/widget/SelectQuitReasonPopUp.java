/*
 * A bottom popup that lets the user pick one quit reason from a fixed list of five and passes its
 * name to a callback on submit. onCreate binds the layout, fills reasonEntities, and wires the
 * list adapter plus the close, cancel and submit buttons. The row-tap handler and the submit
 * button share lastSelected, which decides what is reported. Close and cancel only dismiss, so the
 * callback runs only on submit.
 */
package com.garvivex.cos.store.widget;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.garvivex.cos.api.entity.QuitReasonEntity;
import com.garvivex.cos.store.R;
import com.garvivex.cos.store.adapter.QuitReasonListAdapter;
import com.garvivex.cos.store.databinding.DialogSelectQuitReasonBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectQuitReasonPopUp extends BottomPopupView {

    private OnSubmitListener listener;
    private QuitReasonListAdapter adapter;
    private DialogSelectQuitReasonBinding binding;
    private List<QuitReasonEntity> reasonEntities = new ArrayList<>();
    /**
     * Index of the reason that submit reports. It starts at 0, so the first entry is the default
     * even though it is not shown as selected until tapped.
     */
    private int lastSelected = 0;

    public SelectQuitReasonPopUp(Context context, OnSubmitListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the inflated implementation view, so binding fields are only valid from this
        // point on in onCreate.
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.icClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        reasonEntities.add(new QuitReasonEntity("操作失误", false));
        reasonEntities.add(new QuitReasonEntity("用户离开", false));
        reasonEntities.add(new QuitReasonEntity("缺件", false));
        reasonEntities.add(new QuitReasonEntity("拒绝维修", false));
        reasonEntities.add(new QuitReasonEntity("其他", false));
        adapter = new QuitReasonListAdapter(R.layout.item_quit_reason, reasonEntities);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.root) {
                    // Tapping the current row changes nothing, except the first row, which starts
                    // unflagged. Otherwise only the old and new rows flip their flag, so at most
                    // one row is selected.
                    if (position != lastSelected || position == 0){
                        reasonEntities.get(lastSelected).setSelected(false);
                        reasonEntities.get(position).setSelected(true);
                        adapter.notifyDataSetChanged();
                    }
                    // Set even when no flag flipped, so it always equals the last tapped position.
                    lastSelected = position;
                }
            }
        });
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the listener runs. With no row tapped,
                // lastSelected is still 0 and the first entry's name is sent.
                dismiss();
                listener.onSubmit(reasonEntities.get(lastSelected).getItemName());
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_quit_reason;
    }

    /**
     * Receives the chosen reason's item name once, when submit is pressed.
     */
    public interface OnSubmitListener{
        void onSubmit(String itemName);
    }

}
