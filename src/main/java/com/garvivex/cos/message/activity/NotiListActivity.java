/*
 * Only one of the two adapters is created, chosen in initView by noticeType, and the observers and
 * read paths branch on the same value. Types 3 and 4 fill confirmMessages from
 * getConfirmMessageEvent, type 5 fills studyMessages from getStudyMessageEvent, and other types
 * show the view model's own list, kept in step with NotiListAdapter by a list-change callback.
 * Read requests go to NotiViewModel. readEvent hands back the read id, or an empty one for all, so
 * the activity flips the matching rows to read and refreshes the adapter.
 */
package com.garvivex.cos.message.activity;

import android.text.TextUtils;

import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.api.config.RouterConfig;
import com.garvivex.cos.api.entity.ConfirmMessage;
import com.garvivex.cos.api.entity.NotiEntity;
import com.garvivex.cos.common.mvvm.BaseMvvmRefreshActivity;
import com.garvivex.cos.common.util.ObservableListUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.message.BR;
import com.garvivex.cos.message.R;
import com.garvivex.cos.message.adapter.MessageAdapter;
import com.garvivex.cos.message.adapter.NotiListAdapter;
import com.garvivex.cos.message.databinding.ActivityNotiListBinding;
import com.garvivex.cos.message.mvvm.factory.MessageViewModelFactory;
import com.garvivex.cos.message.mvvm.viewmodel.NotiViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One message list, picked by the "noticeType" extra: 3 quality and 4 three-guarantee messages
 * (ConfirmMessage rows), 5 study centre, 1 group, 2 system and any other value notices
 * (NotiEntity rows). "title" is the heading. A row is marked read when opened; "read all" marks
 * the whole type.
 */
@Route(path = RouterConfig.PATH.NOTI_LIST)
public class NotiListActivity extends BaseMvvmRefreshActivity<ActivityNotiListBinding, NotiViewModel> {
    /**
     * This is registered in initView only for types other than 3, 4 and 5. For those types it
     * stays null.
     */
    private ObservableList.OnListChangedCallback listChangedCallback;

    private int noticeType;
    private MessageAdapter messageAdapter;
    private NotiListAdapter notiAdapter;
    /**
     * Both lists are given to their adapters by reference, so they are refilled in place and never
     * reassigned.
     */
    private final List<ConfirmMessage> confirmMessages = new ArrayList<>();
    private final List<NotiEntity> studyMessages = new ArrayList<>();

    @Override
    public int onBindLayout() {
        return R.layout.activity_noti_list;
    }

    @Override
    public Class<NotiViewModel> onBindViewModel() {
        return NotiViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MessageViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refviewNotiMessage;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        // A missing extra gives 0, which falls into the notice branch below.
        noticeType = getIntent().getIntExtra("noticeType", 0);
        mViewModel.title.set(getIntent().getStringExtra("title"));
        mViewModel.setNoticeType(noticeType);
        mBinding.notiRv.setLayoutManager(new LinearLayoutManager(this));
        if (noticeType == 3 || noticeType == 4) {
            messageAdapter = new MessageAdapter(confirmMessages, this, noticeType);
            messageAdapter.setItemClickListener(position -> {
                ConfirmMessage message = confirmMessages.get(position);
                mViewModel.readMessage(message.getId(), message.isHasRead());
            });
            mBinding.notiRv.setAdapter(messageAdapter);
        } else {
            // Type 5 shows the activity's own studyMessages. Other notice types show the view
            // model's list directly, so the adapter, the callback and the read logic below all see
            // the same row objects.
            List<NotiEntity> list = noticeType == 5 ? studyMessages : mViewModel.getList();
            notiAdapter = new NotiListAdapter(R.layout.adapter_noti_new_item, list, noticeType);
            if (noticeType != 5) {
                listChangedCallback = ObservableListUtil.getListChangedCallback(notiAdapter);
                mViewModel.getList().addOnListChangedCallback(listChangedCallback);
            }
            // The lambda captures the same list that the adapter shows, so the clicked position
            // indexes it directly.
            notiAdapter.setOnItemChildClickListener((adapter, view, position) -> openNotice(list.get(position)));
            mBinding.notiRv.setAdapter(notiAdapter);
        }
        mBinding.readTv.setOnClickListener(v -> readAll());
    }

    private void openNotice(NotiEntity entity) {
        // The second argument passed to readMessage or readAllGroupOrSystem is true when the row
        // is already read, that is, when its status is not 0.
        if (noticeType == 5) {
            mViewModel.readMessage(entity.getId(), entity.getStatus() != 0);
        } else {
            List<String> ids = new ArrayList<>();
            ids.add(entity.getId());
            mViewModel.readAllGroupOrSystem(ids, entity.getStatus() != 0);
            // Non-study rows are updated at once, so the row shows as read before readEvent
            // answers. Type 5 relies on readEvent instead.
            if (entity.getStatus() == 0) {
                entity.setStatus(1);
                notiAdapter.notifyDataSetChanged();
            }
        }
        // Navigation happens for read and unread rows alike.
        ARouter.getInstance().build(RouterConfig.PATH.NOTi_DETAIL)
                .withString("urlList", entity.getNoticeDetails()).navigation();
    }

    private void readAll() {
        if (noticeType == 3 || noticeType == 4 || noticeType == 5) {
            // Types 3, 4 and 5 send empty arguments instead of ids. An empty id on readEvent is
            // handled as covering every row.
            mViewModel.readAll("", "");
        } else {
            List<String> ids = new ArrayList<>();
            for (NotiEntity entity : mViewModel.getList()) {
                if (entity.getStatus() == 0) {
                    ids.add(entity.getId());
                }
            }
            // Only unread rows are sent, and the flag is true when none were found. Example:
            // statuses 0, 1, 0 send the first and third ids with false.
            mViewModel.readAllGroupOrSystem(ids, ids.isEmpty());
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Each stored value falls back to an empty string. All of these are set before
        // autoLoadData, so the first load carries them.
        mViewModel.setStoreCode(SPUtils.get(this, "storeCode", "").toString());
        mViewModel.setMobile(SPUtils.get(this, "user_phone", "").toString());
        mViewModel.setRepairManCode(SPUtils.get(this, "emp_code", "").toString());
        Map<String, String> headerParams = new HashMap<>();
        // type carries noticeType as text; for example, 3 becomes "3".
        headerParams.put("type", String.valueOf(noticeType));
        headerParams.put("repairManCode", SPUtils.get(this, "emp_code", "").toString());
        mViewModel.setHeaderParams(headerParams);
        autoLoadData();
    }

    @Override
    public void initViewObservable() {
        mViewModel.getConfirmMessageEvent().observe(this, list -> {
            // The list is replaced in place because messageAdapter holds this same list object.
            confirmMessages.clear();
            confirmMessages.addAll(list);
            messageAdapter.notifyDataSetChanged();
        });
        mViewModel.getStudyMessageEvent().observe(this, list -> {
            studyMessages.clear();
            studyMessages.addAll(list);
            notiAdapter.notifyDataSetChanged();
        });
        mViewModel.readEvent().observe(this, id -> {
            if (noticeType == 3 || noticeType == 4) {
                for (ConfirmMessage message : confirmMessages) {
                    // An empty or null id means every row; otherwise only the row with that id is
                    // marked. TextUtils.equals also treats two nulls as equal.
                    if (TextUtils.isEmpty(id) || TextUtils.equals(id, message.getId())) {
                        message.setHasRead(true);
                    }
                }
                messageAdapter.notifyDataSetChanged();
            } else {
                // This picks the list the adapter shows, as initView does, so the refresh below
                // reflects the change.
                for (NotiEntity entity : noticeType == 5 ? studyMessages : mViewModel.getList()) {
                    if (TextUtils.isEmpty(id) || TextUtils.equals(id, entity.getId())) {
                        entity.setStatus(1);
                    }
                }
                notiAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removing the callback keeps the view model's list, which can outlive the activity, from
        // calling into this activity's adapter after it is gone.
        mViewModel.getList().removeOnListChangedCallback(listChangedCallback);
        super.onDestroy();
    }
}
