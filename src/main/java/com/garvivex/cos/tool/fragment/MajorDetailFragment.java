/*
 * Displays a read-only detail form for a single record that arrives as a MajorDetailEntity.
 * initData creates one adapter per picture list and the loss list, and binds each to its
 * RecyclerView. The host then calls initDataByInfo. It first runs initByStatus to decide which of
 * three sections are visible, then copies each entity field into the bound views. It also refills
 * the backing lists and notifies the adapters. Because initDataByInfo uses the adapters created in
 * initData, it must run after initData.
 */
package com.garvivex.cos.tool.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvivex.cos.api.entity.MajorDetailEntity;
import com.garvivex.cos.api.entity.request.MajorCreateReq;
import com.garvivex.cos.common.mvvm.BaseMvvmFragment;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.MajorLostPayAdapter;
import com.garvivex.cos.tool.adapter.PicAdapter;
import com.garvivex.cos.tool.databinding.FragmentMajorDetailBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class MajorDetailFragment extends BaseMvvmFragment<FragmentMajorDetailBinding, MajorDetailViewModel> {


    /**
     * Parallel to eventTypeValues: the label at index i is shown when the accident attribute
     * equals eventTypeValues[i].
     */
    private String[] eventType = new String[] {"门店烧车","消费者烧车","断裂","其他"};
    /**
     * Codes matched against the parsed accident attribute, so 3 maps to eventType[0] and 2 maps to
     * eventType[3].
     */
    private int[] eventTypeValues = new int[] {3, 4, 1, 2};

    /**
     * Indexed directly by the parsed happen status, so only 0, 1 and 2 have a label.
     */
    private String[] happenType = new String[] { "充电中", "行驶", "静止"};
    /**
     * Backing lists are shared with the adapters built in initData, so they are mutated in place
     * and then followed by notifyDataSetChanged rather than replaced.
     */
    private List<String> wareList = new ArrayList<>();
    private List<String> peopleDamageList = new ArrayList<>();
    private List<String> typeList = new ArrayList<>();
    private List<String> agreementPicList = new ArrayList<>();
    private List<String> returnPicList = new ArrayList<>();
    private List<MajorDetailEntity.LossListBean> lostList = new ArrayList<>();
    private PicAdapter wareAdapter;
    private PicAdapter peopleDamageAdapter;
    private PicAdapter typeAdapter;
    private PicAdapter agreementPicAdapter;
    private PicAdapter returnPicAdapter;
    private MajorLostPayAdapter lostPayAdapter;

    /**
     * Parsed copy of the entity's happen status, kept after initDataByInfo runs.
     */
    private int happenStatus;


    @Override
    public void initView(View view) {

    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_major_detail;
    }

    @Override
    public void initData() {
        // Each picture list uses a three-column grid, so for example five pictures lay out as rows
        // of 3 and 2.
        wareAdapter = new PicAdapter(wareList, getContext());
        mBinding.rcvWareDamage.setAdapter(wareAdapter);
        mBinding.rcvWareDamage.setLayoutManager(new GridLayoutManager(getContext(), 3));

        peopleDamageAdapter = new PicAdapter(peopleDamageList, getContext());
        mBinding.rcvPeopleDamagePic.setAdapter(peopleDamageAdapter);
        mBinding.rcvPeopleDamagePic.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.rcvPeopleDamagePic.setHasFixedSize(true);
        // Nested scrolling and touch focus are turned off so the grid does not take its own scroll
        // gestures or focus on touch.
        mBinding.rcvPeopleDamagePic.setNestedScrollingEnabled(false);
        mBinding.rcvPeopleDamagePic.setFocusableInTouchMode(false);

        // Five labels passed with typeList, so the vehicle-picture grid gets a caption per slot,
        // in the order front, left, right, rear, burning.
        List<String> filedList = new ArrayList<>();
        filedList.add("车辆正前面图");
        filedList.add("车辆左侧图");
        filedList.add("车辆右侧图");
        filedList.add("车辆尾部图");
        filedList.add("车辆燃烧图");
        typeAdapter = new PicAdapter(typeList, filedList, getContext());
        mBinding.rcvLiveData.setLayoutManager(new GridLayoutManager(getContext(),3));
        mBinding.rcvLiveData.setHasFixedSize(true);
        mBinding.rcvLiveData.setNestedScrollingEnabled(false);
        mBinding.rcvLiveData.setFocusableInTouchMode(false);
        mBinding.rcvLiveData.setAdapter(typeAdapter);

        agreementPicAdapter = new PicAdapter(agreementPicList, getContext());
        mBinding.rcvAgreementPic.setAdapter(agreementPicAdapter);
        mBinding.rcvAgreementPic.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.rcvAgreementPic.setHasFixedSize(true);
        mBinding.rcvAgreementPic.setNestedScrollingEnabled(false);
        mBinding.rcvAgreementPic.setFocusableInTouchMode(false);

        returnPicAdapter = new PicAdapter(returnPicList, getContext());
        mBinding.rcvReturnPic.setAdapter(returnPicAdapter);
        mBinding.rcvReturnPic.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.rcvReturnPic.setHasFixedSize(true);
        mBinding.rcvReturnPic.setNestedScrollingEnabled(false);
        mBinding.rcvReturnPic.setFocusableInTouchMode(false);

        // The loss list is a single vertical column rather than a grid.
        lostPayAdapter = new MajorLostPayAdapter(lostList, getContext());
        mBinding.rcvLostPay.setAdapter(lostPayAdapter);
        mBinding.rcvLostPay.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public Class<MajorDetailViewModel> onBindViewModel() {
        return MajorDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Needs the fragment to be attached, because getActivity() is dereferenced to reach the
        // Application.
        return ToolViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    public static MajorDetailFragment newInstance() {
        return new MajorDetailFragment();
    }

    /**
     * A null entity leaves every view untouched; otherwise section visibility is settled first,
     * then each field is written in turn.
     */
    public void initDataByInfo(MajorDetailEntity entity) {
        if (entity == null) return;

        initByStatus(entity);

        mBinding.edtFrameNumberContent.setText(entity.getVinNo());
        mBinding.tvDateOfManufactureContent.setText(entity.getProduceDate());
        mBinding.tvDateOfManufactureContent.setEnabled(false);
        mBinding.tvBuyTimeContent.setText(entity.getPurchaseDate());
        mBinding.tvBuyTimeContent.setEnabled(false);
        mBinding.edtUserName.setText(entity.getUserName());
        mBinding.edtUserContact.setText(entity.getUserPhone());
        // Merchant code and name are joined with a hyphen; a null part is concatenated as the text
        // "null".
        mBinding.edtBusinessName.setText(entity.getMerchantCode()+"-"+entity.getMerchantName());
        mBinding.edtBusinessPhone.setText(entity.getFeedbackPhone());
        // The empty-string prefix turns the numeric day count into a String for setText.
        mBinding.tvUseDateContent.setText(""+entity.getUseDays());
        mBinding.tvMotorcycleTypeContent.setText(entity.getVinType());
        mBinding.tvBaseContent.setText(entity.getProduceLocation());
        if (entity.getHappenDate() != null)
            mBinding.tvHappenDateContent.setText(entity.getHappenDate());
        if (entity.getHappenPalace() != null)
            mBinding.edtHappenPlace.setText(entity.getHappenPalace());
        // The attribute must be a decimal integer, or parseInt throws NumberFormatException.
        if (entity.getAccidentAttribute() != null) {
            if ("2".equals(entity.getAccidentAttribute())) {
                mViewModel.isOtherParam.set(true);
            }

            // Example: attribute "4" matches eventTypeValues[1], so eventType[1] is shown; a code
            // with no match leaves the text empty.
            int position = Integer.parseInt(entity.getAccidentAttribute());
            String value = "";
            for (int i=0; i<eventTypeValues.length; i++) {
                if (eventTypeValues[i] == position) {
                    value = eventType[i];
                    break;
                }
            }
            mBinding.tvMajorStatusContent.setText(value);
        }
        if (entity.getSpecificAttribute() != null)
            mBinding.edtMajorStatusDetail.setText(entity.getSpecificAttribute());
        // The status must parse to 0, 1 or 2 because it indexes happenType directly.
        if (entity.getHappenStatus() != null) {
            happenStatus = Integer.parseInt(entity.getHappenStatus());
            mBinding.tvHappenStatusContent.setText(happenType[happenStatus]);
            // Case "0" shows all three charging-related rows. Any other value shows only the
            // original-battery row. In case "0" and case "2", a null battery flag renders as "否";
            // the default branch renders a null flag as "-".
            switch (entity.getHappenStatus()) {
                case "0":
                    mBinding.clOriginalBattery.setVisibility(View.VISIBLE);
                    mBinding.clOriginalCharger.setVisibility(View.VISIBLE);
                    mBinding.clUserPowerStrip.setVisibility(View.VISIBLE);
                    // Throughout this method a flag equal to "0" renders "是" and any other value,
                    // including null, renders "否".
                    mBinding.tvIsBatteryNewContent.setText("0".equals(entity.getIsOriginalBattery() )? "是":"否");
                    mBinding.tvOriginalChargerContent.setText("0".equals(entity.getIsOriginalCharger() )? "是":"否");
                    mBinding.tvUserPowerStripContent.setText("0".equals(entity.getHasUseCable() )? "是":"否");
                    break;
                default:
                    mBinding.clOriginalBattery.setVisibility(View.VISIBLE);
                    mBinding.clOriginalCharger.setVisibility(View.GONE);
                    mBinding.clUserPowerStrip.setVisibility(View.GONE);
                    if (entity.getIsOriginalBattery() != null)
                        mBinding.tvIsBatteryNewContent.setText("0".equals(entity.getIsOriginalBattery() )? "是":"否");
                    else
                        mBinding.tvIsBatteryNewContent.setText("-");
                    break;
                case "2":
                    mBinding.clOriginalBattery.setVisibility(View.VISIBLE);
                    mBinding.clOriginalCharger.setVisibility(View.GONE);
                    mBinding.clUserPowerStrip.setVisibility(View.GONE);
                    mBinding.tvIsBatteryNewContent.setText("0".equals(entity.getIsOriginalBattery() )? "是":"否");
                    break;
            }
        }
        if (entity.getHasPersonInjured() != null) {
            mBinding.tvPeopleDamageContent.setText("0".equals(entity.getHasPersonInjured() ) ? "是" : "否");
            // Reads back the text set on the line above, so the people-damage pictures are hidden
            // exactly when the flag is not "0".
            if (TextUtils.equals(mBinding.tvPeopleDamageContent.getText().toString(), "否")) {
                mBinding.tvPeopleDamagePic.setVisibility(View.GONE);
                mBinding.rcvPeopleDamagePic.setVisibility(View.GONE);
            } else {
                mBinding.tvPeopleDamagePic.setVisibility(View.VISIBLE);
                mBinding.rcvPeopleDamagePic.setVisibility(View.VISIBLE);
            }
        }
        if (entity.getHasFireInvolved() != null)
            mBinding.tvIs119Content.setText("0".equals(entity.getHasFireInvolved() ) ? "是" : "否");
        if (entity.getEventDescription() != null)
            mBinding.edtReason.setText(entity.getEventDescription());
        // Empty attachment URLs are skipped; typeList is appended to without clearing first.
        if (entity.getVehicleAttachmentList() != null) {
            for(MajorCreateReq.VehicleAttachmentListBean bean : entity.getVehicleAttachmentList()){
                if (!TextUtils.isEmpty(bean.getAttachment()))
                    typeList.add(bean.getAttachment());
            }

            typeAdapter.notifyDataSetChanged();
        }
        // A null or empty article list keeps wareList as it was, but the adapter is still notified
        // below.
        if (entity.getArticleAttachmentList() != null && entity.getArticleAttachmentList().size() > 0) {
            wareList.clear();
            for (MajorCreateReq.ArticleAttachmentListBean bean : entity.getArticleAttachmentList()) {
                if (!TextUtils.isEmpty(bean.getAttachment()))
                    wareList.add(bean.getAttachment());
            }
        }
        wareAdapter.notifyDataSetChanged();
        if (entity.getPersonAttachmentList() != null && entity.getPersonAttachmentList().size() > 0) {
            peopleDamageList.clear();
            for (MajorCreateReq.PersonAttachmentListBean bean: entity.getPersonAttachmentList()) {
                if (!TextUtils.isEmpty(bean.getAttachment()))
                    peopleDamageList.add(bean.getAttachment());
            }
        }
        peopleDamageAdapter.notifyDataSetChanged();

        if (entity.getClaimStatementList() != null)
            mBinding.edtRemark.setText(entity.getClaimStatementList());

        // Loss rows are replaced only when the entity carries a list; a null list keeps the
        // earlier rows.
        if (entity.getLossList() != null) {
            lostList.clear();
            lostList.addAll(entity.getLossList());
            lostPayAdapter.notifyDataSetChanged();
        }
        // A null loss amount shows the currency sign alone.
        mBinding.tvTotalMoneyContent.setText("￥" + (entity.getLossAmount() != null ? entity.getLossAmount() : ""));

        // Protocol and logistics pictures use the same attachment bean type as the article
        // pictures, and are filtered the same way.
        if (entity.getProtocolPicture() != null) {
            agreementPicList.clear();
            for (MajorCreateReq.ArticleAttachmentListBean bean: entity.getProtocolPicture()) {
                if (!TextUtils.isEmpty(bean.getAttachment()))
                    agreementPicList.add(bean.getAttachment());
            }

            agreementPicAdapter.notifyDataSetChanged();
        }

        // The empty-string prefix makes setText receive a String. A null date shows as empty.
        mBinding.tvAgreementDateContent.setText(entity.getProtocolSignDate() != null ? ""+entity.getProtocolSignDate() : "");

        if (entity.getLogisticsOrderPicture() != null) {
            returnPicList.clear();
            for (MajorCreateReq.ArticleAttachmentListBean bean: entity.getLogisticsOrderPicture()) {
                if (!TextUtils.isEmpty(bean.getAttachment()))
                    returnPicList.add(bean.getAttachment());
            }

            returnPicAdapter.notifyDataSetChanged();
        }

        // Same null handling as the agreement date above.
        mBinding.tvReturnDateContent.setText(entity.getReturnFactoryDate() != null ? ""+entity.getReturnFactoryDate() : "");
    }

    /**
     * 根据状态解析显示
     */
    private void initByStatus(MajorDetailEntity entity) {
        // The three optional sections depend on the process status string and on ViewModel checks.
        // Statuses not listed in the switch keep all three hidden.
        String status = entity.getProcessStatus();

        //先将三个部分全部隐藏，根据不同的状态显示
        mBinding.clLostPay.setVisibility(View.GONE);
        // Hiding first makes sure a repeated call does not keep sections shown for an earlier
        // status.
        mBinding.clAgreementInfo.setVisibility(View.GONE);
        mBinding.clReturnInfo.setVisibility(View.GONE);

        // An empty or null status returns before any ViewModel check, with all three sections
        // hidden.
        if (TextUtils.isEmpty(status))
            return;

        Log.d("cosmo","cosmo.initByStatus...status: "+status);
        Log.d("cosmo","cosmo.initByStatus...detail: "+entity);

        // Both checks run before the switch, even for statuses that do not use their results.
        boolean showAgreement = mViewModel.checkProtocolMessage(entity);
        boolean showReturn = mViewModel.checkReturnMessage(entity);
        List<MajorDetailEntity.LossListBean> lossList = entity.getLossList();

        switch (status) {
            case "6":
            case "7":
                // Statuses "6", "7", "17" and "18" share the same rules. Loss pay shows only for a
                // non-empty list, and agreement and return show only when their checks pass.
                mBinding.clLostPay.setVisibility(lossList == null || lossList.size() == 0 ? View.GONE : View.VISIBLE);
                mBinding.clAgreementInfo.setVisibility(showAgreement? View.VISIBLE: View.GONE);
                mBinding.clReturnInfo.setVisibility(showReturn? View.VISIBLE: View.GONE);
                break;
            case "14":
                mBinding.clLostPay.setVisibility(lossList == null || lossList.size() == 0 ? View.GONE : View.VISIBLE);
                break;
            case "16":
                // Statuses "16" and "19" show loss pay even when the list is null or empty.
                mBinding.clLostPay.setVisibility(View.VISIBLE);
                break;
            case "17":
            case "18":
                mBinding.clLostPay.setVisibility(lossList == null || lossList.size() == 0 ? View.GONE : View.VISIBLE);
                mBinding.clAgreementInfo.setVisibility(showAgreement? View.VISIBLE : View.GONE);
                mBinding.clReturnInfo.setVisibility(showReturn? View.VISIBLE : View.GONE);
                break;
            case "19":
                mBinding.clLostPay.setVisibility(View.VISIBLE);
                mBinding.clAgreementInfo.setVisibility( showAgreement? View.VISIBLE : View.GONE);
                // For "19" the return section is shown without consulting showReturn.
                mBinding.clReturnInfo.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

}
