/*
 * Lets a user edit their profile name and avatar and view certificate images. initData puts the
 * role code, account and employee info into the view model. Each refresh signal from the view
 * model runs initHeaderInfo, which reloads name, store, role label and avatar from preferences and
 * rebinds the image list. The name is saved whenever the soft keyboard hides. A photo from the
 * camera or gallery is shown at once, stored as the avatar path and uploaded. Leaving the screen
 * posts a header-refresh event on EventBus.
 */
package com.garvivex.cos.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.garvivex.cos.api.util.URLFixUtil;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.me.MeOrderEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.CameraHelper;
import com.garvivex.cos.common.util.EPSoftKeyBoardListener;
import com.garvivex.cos.common.util.GlideRoundTransform;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.adapter.CcieInfoImgAdapter;
import com.garvivex.cos.me.databinding.ActivityEditUserInfoBinding;
import com.garvivex.cos.me.mvvm.factory.MeViewModelFactory;
import com.garvivex.cos.me.mvvm.viewmodel.EditUserInfoViewModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class EditUserInfoActivity extends BaseMvvmActivity<ActivityEditUserInfoBinding, EditUserInfoViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    public Class<EditUserInfoViewModel> onBindViewModel() {
        return EditUserInfoViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // Each signal rebuilds the whole header from preferences, including a new adapter for the
        // image list.
        mViewModel.postRefreshDataEvent().observe(this, v -> {
            initHeaderInfo();
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        initKeyboardHideListener();
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.buryPoint("27");
        // empType holds the raw preference code here. initHeaderInfo later replaces it with a
        // display label for known codes.
        mViewModel.empType.set(SPUtils.get(this, "emp_type", "").toString());
        mViewModel.setContext(this);
        mViewModel.getEmpInfo();

        // Compares the raw code, so the repair parameters row shows only for "01". An unset
        // preference yields "" and hides the row.
        if (mViewModel.empType.get().equals("01")) {
            mBinding.llRepairParam.setVisibility(View.VISIBLE);
        } else {
            mBinding.llRepairParam.setVisibility(View.GONE);
        }

        String account = SPUtils.get(this, "login_user", "").toString();
        mViewModel.account.set(account);
    }

    private void initKeyboardHideListener() {
        // 键盘收起监听回调
        EPSoftKeyBoardListener.setListener(this, new EPSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                Log.e("输入框", "收起");
                // The save runs on every keyboard hide, not from a submit button. An empty name is
                // rejected and restored from the stored emp_name. Otherwise only the name is sent,
                // with null for the other two arguments.
                if (mViewModel.empName.get().equals("")) {
                    ToastUtil.showToast("账号名称不能为空");
                    mViewModel.empName.set(SPUtils.get(getContext(), "emp_name", "").toString());
                } else {
                    mViewModel.saveEmpNameEmpPic(null, mViewModel.empName.get(), null);
                }
            }
        });
    }

    private void initHeaderInfo() {
        mViewModel.empName.set(SPUtils.get(getContext(), "emp_name", "").toString());
        mViewModel.storeName.set(SPUtils.get(getContext(), "storeName", "").toString());
        String empType = SPUtils.get(getContext(), "emp_type", "").toString();
        // Maps the five known role codes to labels. Any other code leaves empType as it was, which
        // after initData is the raw code.
        if (empType.equals("06")) {
            mViewModel.empType.set("维修主管");
        } else if (empType.equals("01")) {
            mViewModel.empType.set("维修员");
        } else if (empType.equals("02")) {
            mViewModel.empType.set("洗车员");
        } else if (empType.equals("03")) {
            mViewModel.empType.set("预检员");
        } else if (empType.equals("17")) {
            mViewModel.empType.set("维修员+洗车员");
        }
        String userHeader = SPUtils.get(getContext(), "user_header", "").toString();
        // With no stored avatar the image view keeps its content. A stored path goes through
        // URLFixUtil and is drawn with a corner radius of 8.
        if (!userHeader.equals("")) {
            Glide.with(getContext())
                    .load(URLFixUtil.getImageUrl(userHeader))
                    .transform(new GlideRoundTransform(getContext(), 8))
                    .into(mBinding.image);
        }

        // A fresh adapter is built from imgList on each refresh, so the list shows the images
        // present at that moment.
        mBinding.pictureRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.pictureRecyclerView.setAdapter(
                new CcieInfoImgAdapter(R.layout.item_ccieinfo_img, mViewModel.imgList.get()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted while the screen closes so subscribers can reload header info such as the name or
        // avatar changed here.
        EventBus.getDefault().post(new MeOrderEvent(EventCode.MeCode.REFRESH_HEADER_INFO));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for the two photo request codes are handled. CameraHelper turns
        // either into a local path, and null ends handling with nothing changed.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == EventCode.MeCode.TAKE_PHOTO_1 || requestCode == EventCode.MeCode.GET_PHOTO_1) {
                String mCurrentPhotoPath = CameraHelper.handleResult(this, requestCode, resultCode, data,
                        EventCode.MeCode.TAKE_PHOTO_1, EventCode.MeCode.GET_PHOTO_1);
                if (mCurrentPhotoPath == null) {
                    return;
                }
                // The multipart field is named "file", and the upload name is the current epoch
                // milliseconds plus ".jpg".
                RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), new File(mCurrentPhotoPath));
                MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                        System.currentTimeMillis() + ".jpg", body);
                // The folder uses the date in GMT+08. For example, a photo taken at 23:30 UTC is
                // 07:30 the next day there, so it lands in the next day's yyyyMMdd folder.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                String dir = "dms/aftersale/emp/" + sdf.format(System.currentTimeMillis()) + "/";

                // The local path is saved and shown before uploadFile runs, so the header shows
                // the new picture whatever the upload's outcome.
                SPUtils.put(getContext(), "user_header", mCurrentPhotoPath);
                Glide.with(getContext())
                        .load(URLFixUtil.getImageUrl(mCurrentPhotoPath))
                        .transform(new GlideRoundTransform(getContext(), 8))
                        .into(mBinding.image);

                mViewModel.uploadFile(dir, part);
            }
        }
    }
}
