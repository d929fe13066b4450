/*
 * Fills a RecyclerView with five fixed message-type rows and keeps the badges of the first four
 * rows in step with counts from MessageViewModel. initView builds the rows and their click routes,
 * and onResume asks for fresh counts with getBadges. Each badge LiveData observed in
 * initViewObservable writes its row's badge, refreshes that row and posts a MessageEvent on
 * EventBus.
 */
package com.garvivex.cos.message.fragment;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.api.config.RouterConfig;
import com.garvivex.cos.api.entity.MessageTypeListEntity;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.message.MessageEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmFragment;
import com.garvivex.cos.message.BR;
import com.garvivex.cos.message.R;
import com.garvivex.cos.message.activity.MessageTypeListAdapter;
import com.garvivex.cos.message.databinding.FragmentMessageBinding;
import com.garvivex.cos.message.mvvm.factory.MessageViewModelFactory;
import com.garvivex.cos.message.mvvm.viewmodel.MessageViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The message tab: one row per message type with its unread count. A row opens the list of its
 * type; "read all" marks every type read. Unread changes are posted as MessageEvent 2006 / 2007
 * (data 2008 order, 2009 three-guarantee, 2010 quality, 2013 study) and 2005 when all are read.
 */
public class MessageFragment extends BaseMvvmFragment<FragmentMessageBinding, MessageViewModel> {

    private MessageTypeListAdapter adapter;
    /**
     * Row order matters. observeBadge addresses rows 0 to 3 by position, matching the order in
     * which initView adds them.
     */
    private final List<MessageTypeListEntity> types = new ArrayList<>();

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_message;
    }

    @Override
    public Class<MessageViewModel> onBindViewModel() {
        return MessageViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MessageViewModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView(View view) {
        // MessageActivity passes isShowBack; as a main-screen tab there is no back button.
        boolean isShowBack = getArguments() != null && getArguments().getBoolean("isShowBack", false);
        mBinding.back.setVisibility(isShowBack ? View.VISIBLE : View.GONE);
        mBinding.back.setOnClickListener(v -> mActivity.finish());
        // The list is cleared first, so calling initView again for a new view does not append a
        // second set of five rows.
        types.clear();
        types.add(new MessageTypeListEntity("工单消息", "您有新的工单消息", null, "0",
                v -> ARouter.getInstance().build(RouterConfig.PATH.ORDER_MESSAGE_LIST).navigation()));
        types.add(new MessageTypeListEntity("三包消息", "您有新的三包消息", null, "0", v -> openNotiList("三包消息", 4)));
        types.add(new MessageTypeListEntity("质量消息", "您有新的质量消息", null, "0", v -> openNotiList("质量消息", 3)));
        types.add(new MessageTypeListEntity("学习中心", "您有新的学习通知", null, "0", v -> openNotiList("学习中心", 5)));
        // The last row opens the notice list with type 0, which NotiListActivity handles like any
        // type other than 3, 4 and 5. No badge LiveData is observed for this row.
        types.add(new MessageTypeListEntity("公告", "", null, "0", v -> openNotiList("公告", 0)));
        adapter = new MessageTypeListAdapter(R.layout.item_notice_type_list, types);
        mBinding.messageTypeList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.messageTypeList.setAdapter(adapter);
        // Marking all read goes straight to the view model. The rows change only when the badge
        // LiveData below emit.
        mBinding.readTv.setOnClickListener(v -> mViewModel.readAll());
    }

    private void openNotiList(String title, int noticeType) {
        ARouter.getInstance().build(RouterConfig.PATH.NOTI_LIST)
                .withString("title", title)
                .withInt("noticeType", noticeType)
                .navigation();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so counts are refreshed after returning from a list where
        // messages were read.
        mViewModel.getBadges();
    }

    @Override
    public void initViewObservable() {
        observeBadge(mViewModel.orderBadge, 0, EventCode.MessageCode.AFTERSALE_MESSAGE);
        observeBadge(mViewModel.sanbaoBadge, 1, EventCode.MessageCode.GUARANTEE_MESSAGE);
        observeBadge(mViewModel.qualityBadge, 2, EventCode.MessageCode.QUALITY_MESSAGE);
        observeBadge(mViewModel.studyBadge, 3, EventCode.MessageCode.STUDY_MESSAGE);
    }

    private void observeBadge(LiveData<String> badge, int position, int messageType) {
        // The badge is observed with the view lifecycle, so observers tied to an old view stop
        // when it is destroyed and are not doubled when the view is recreated.
        badge.observe(getViewLifecycleOwner(), count -> {
            // A null count is shown as "0".
            String value = count == null ? "0" : count;
            types.get(position).setBadge(value);
            adapter.notifyItemChanged(position);
            // Unread means a value other than "" and "0". For example, "3" posts NEW_MESSAGE for
            // this row's type, and "0" posts NO_MESSAGE.
            boolean unread = !value.equals("") && !value.equals("0");
            EventBus.getDefault().post(new MessageEvent(unread ? EventCode.MessageCode.NEW_MESSAGE : EventCode.MessageCode.NO_MESSAGE, messageType));
            // CLEAR_BADGE is posted only when this update shows no unread messages and no row, the
            // fifth included, still shows a count.
            if (!unread && allRead()) {
                EventBus.getDefault().post(new MessageEvent(EventCode.MessageCode.CLEAR_BADGE));
            }
        });
    }

    private boolean allRead() {
        for (MessageTypeListEntity type : types) {
            // Returns false at the first row whose badge is neither "" nor "0". getBadge must not
            // return null here, since equals is called on its result.
            if (!type.getBadge().equals("") && !type.getBadge().equals("0")) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }
}
