/*
 * Supplies the tool module's view models to the AndroidX ViewModelProvider, and pairs each one
 * with a new model object built from the same Application. Callers get the shared factory through
 * getInstance, which keeps the Application passed on the first call, and hand it to a
 * ViewModelProvider, which then calls create with the class it needs. create runs a fixed chain of
 * isAssignableFrom checks from top to bottom and returns the first view model whose class the
 * requested type can hold. The order of the checks therefore decides the result for a request that
 * several branches accept, and a class that no check accepts ends in an IllegalArgumentException.
 */
package com.garvivex.cos.tool.mvvm.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garvivex.cos.tool.mvvm.model.AllowanceModel;
import com.garvivex.cos.tool.mvvm.model.BackInventoryConfirmModel;
import com.garvivex.cos.tool.mvvm.model.BackInventoryDetailModel;
import com.garvivex.cos.tool.mvvm.model.BackInventoryListModel;
import com.garvivex.cos.tool.mvvm.model.BackInventoryTotalModel;
import com.garvivex.cos.tool.mvvm.model.BatteryQualityDetailModel;
import com.garvivex.cos.tool.mvvm.model.BatteryQualityFailureModeModel;
import com.garvivex.cos.tool.mvvm.model.CarMatchSearchModel;
import com.garvivex.cos.tool.mvvm.model.CarTypeSearchModel;
import com.garvivex.cos.tool.mvvm.model.CommonQualityPresentingDetailModel;
import com.garvivex.cos.tool.mvvm.model.CommonQualityPresentingListModel;
import com.garvivex.cos.tool.mvvm.model.CreateBackInventoryModel;
import com.garvivex.cos.tool.mvvm.model.CreateBackInventoryNearbyModel;
import com.garvivex.cos.tool.mvvm.model.CreateBatteryQualityDetailModel;
import com.garvivex.cos.tool.mvvm.model.CreateMajorModel;
import com.garvivex.cos.tool.mvvm.model.CreateQualityFeedbackDetailModel;
import com.garvivex.cos.tool.mvvm.model.FillInLogisticsModel;
import com.garvivex.cos.tool.mvvm.model.FillInRemarksModel;
import com.garvivex.cos.tool.mvvm.model.HuayuBatteryReturnModel;
import com.garvivex.cos.tool.mvvm.model.LexiangDetailModel;
import com.garvivex.cos.tool.mvvm.model.LexiangListModel;
import com.garvivex.cos.tool.mvvm.model.LexiangModel;
import com.garvivex.cos.tool.mvvm.model.LexiangReportModel;
import com.garvivex.cos.tool.mvvm.model.MajorAccidentBasicInfoModel;
import com.garvivex.cos.tool.mvvm.model.MajorAccidentClaimModel;
import com.garvivex.cos.tool.mvvm.model.MajorAccidentDetailModel;
import com.garvivex.cos.tool.mvvm.model.MajorAccidentListModel;
import com.garvivex.cos.tool.mvvm.model.MajorAccidentProofModel;
import com.garvivex.cos.tool.mvvm.model.MajorAgreementModel;
import com.garvivex.cos.tool.mvvm.model.MajorDetailModel;
import com.garvivex.cos.tool.mvvm.model.MajorListModel;
import com.garvivex.cos.tool.mvvm.model.MajorLostPayModel;
import com.garvivex.cos.tool.mvvm.model.NewBackOrderPartModel;
import com.garvivex.cos.tool.mvvm.model.NewbackOrderSearchModel;
import com.garvivex.cos.tool.mvvm.model.PdfModel;
import com.garvivex.cos.tool.mvvm.model.QualityFeedbackClaimDetailModel;
import com.garvivex.cos.tool.mvvm.model.QualityFeedbackDetailModel;
import com.garvivex.cos.tool.mvvm.model.QualityFeedbackListModel;
import com.garvivex.cos.tool.mvvm.model.RepairOrderDetailModel;
import com.garvivex.cos.tool.mvvm.model.ScanInventoryResultModel;
import com.garvivex.cos.tool.mvvm.model.SelectAccessoryModel;
import com.garvivex.cos.tool.mvvm.model.ThreePackAppraiseModel;
import com.garvivex.cos.tool.mvvm.model.ToolModel;
import com.garvivex.cos.tool.mvvm.model.UnpackOrderBatteryModel;
import com.garvivex.cos.tool.mvvm.model.UnpackOrderCarModel;
import com.garvivex.cos.tool.mvvm.model.UnpackOrderDetailModel;
import com.garvivex.cos.tool.mvvm.model.UnpackOrderPartModel;
import com.garvivex.cos.tool.mvvm.model.UnpackOrderSearchModel;
import com.garvivex.cos.tool.mvvm.viewmodel.AllowanceViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryConfirmViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryDetailViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryListViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryTotalViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.BatteryQualityDetailViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.BatteryQualityFailureModeViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.CarMatchSearchViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.CarTypeSearchViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.CommonQualityPresentingDetailViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.CommonQualityPresentingListViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.CreateBackInventoryNearbyViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.CreateBackInventoryViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.CreateBackNewInventoryViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.CreateBatteryQualityDetailViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.CreateMajorViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.CreateQualityFeedbackDetailViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.FillInLogisticsViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.FillInRemarksViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.HuayuBatteryReturnViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.LexiangDetailViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.LexiangListViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.LexiangReportViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.LexiangViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentBasicInfoViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentClaimViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentDetailViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentListViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentProofViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorAgreementViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorDetailViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorListViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorLostPayViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderDetailViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderPartViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderSearchViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.PdfViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.QualityFeedbackClaimDetailViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.QualityFeedbackDetailViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.QualityFeedbackListViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.RepairOrderDetailViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.ScanInventoryResultViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.SelectAccessoryViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.ThreePackAppraiseViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.ToolViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderBatteryViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderCarAttachementViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderCarViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderDetailViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderPartViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderSearchViewModel;

/**
 * Extends NewInstanceFactory so that ViewModelProvider builds through the overridden create. The
 * provider caches what create returns for each store and key, so create runs again only when no
 * instance is stored yet.
 */
public class ToolViewModelFactory extends ViewModelProvider.NewInstanceFactory{
    /**
     * Shared instance, built lazily. Being volatile, a fully constructed factory is visible to
     * threads that read it outside the lock in getInstance.
     */
    private static volatile ToolViewModelFactory INSTANCE;
    /**
     * Application handed to every view model and model this factory builds. It is set once in the
     * constructor and never reassigned.
     */
    private final Application mApplication;

    /**
     * Returns the shared factory and builds it on first use. Only the application from the first
     * call is kept, so a later call with a different Application still gets the factory holding
     * the first one. A null passed on the first call is stored and then handed to every
     * constructor that create calls.
     */
    public static ToolViewModelFactory getInstance(Application application) {

        // First check runs without the lock, so calls made after the factory exists skip
        // synchronisation entirely.
        if (INSTANCE == null) {
            // Locks on the class object so that two threads which both saw null cannot each
            // construct a factory.
            synchronized (ToolViewModelFactory.class) {
                // Second check inside the lock: a thread that waited here while another one built
                // the instance now sees it and does not replace it.
                if (INSTANCE == null) {
                    INSTANCE = new ToolViewModelFactory(application);
                }
            }
        }
        // The stored instance is never cleared, so it and the Application it holds stay reachable
        // as long as the class stays loaded.
        return INSTANCE;
    }

    /**
     * Public, so code can also build a separate factory with its own Application instead of using
     * the shared one from getInstance.
     */
    public ToolViewModelFactory(Application mApplication) {
        this.mApplication = mApplication;
    }

    /**
     * Each unchecked cast below holds because the object just built is of a class that modelClass
     * has been shown to be assignable from.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is the listed class or a supertype of it. For
        // example, a request for ToolViewModel.class passes here, and so does a request for
        // ViewModel.class, because ViewModel.class.isAssignableFrom(ToolViewModel.class) is true.
        // Both get a new ToolViewModel. In general, a requested type that is a supertype of
        // several listed classes receives whichever of them comes first in this chain.
        if (modelClass.isAssignableFrom(ToolViewModel.class)) {
            // After returning, the factory keeps no reference to either object, so each view model
            // and model pair lives as long as whatever holds the returned view model.
            return (T) new ToolViewModel(mApplication, new ToolModel(mApplication));
        }
        if (modelClass.isAssignableFrom(CarTypeSearchViewModel.class)) {
            return (T) new CarTypeSearchViewModel(mApplication, new CarTypeSearchModel(mApplication));
        }
        if (modelClass.isAssignableFrom(ThreePackAppraiseViewModel.class)) {
            // 三包评价模块
            return (T) new ThreePackAppraiseViewModel(mApplication, new ThreePackAppraiseModel(mApplication));
        }
        // Each create call builds a fresh model in every branch, so two view models never receive
        // the same model instance from this factory, even when their model classes match.
        if (modelClass.isAssignableFrom(UnpackOrderCarViewModel.class)) {
            // 整车差异
            return (T) new UnpackOrderCarViewModel(mApplication, new UnpackOrderCarModel(mApplication));
        }
        // Uses UnpackOrderCarModel, the same model class as the branch above, but as a new
        // instance of its own.
        if (modelClass.isAssignableFrom(UnpackOrderCarAttachementViewModel.class)) {
            // 整车附件
            return (T) new UnpackOrderCarAttachementViewModel(mApplication, new UnpackOrderCarModel(mApplication));
        }
        if (modelClass.isAssignableFrom(UnpackOrderPartViewModel.class)) {
            // 配件
            return (T) new UnpackOrderPartViewModel(mApplication, new UnpackOrderPartModel(mApplication));
        }
        if (modelClass.isAssignableFrom(UnpackOrderSearchViewModel.class)) {
            // 列表
            return (T) new UnpackOrderSearchViewModel(mApplication, new UnpackOrderSearchModel(mApplication));
        }
        if (modelClass.isAssignableFrom(UnpackOrderDetailViewModel.class)) {
            // 详情
            return (T) new UnpackOrderDetailViewModel(mApplication, new UnpackOrderDetailModel(mApplication));
        }
        if (modelClass.isAssignableFrom(UnpackOrderBatteryViewModel.class)) {
            // 电池
            return (T) new UnpackOrderBatteryViewModel(mApplication, new UnpackOrderBatteryModel(mApplication));
        }
        if (modelClass.isAssignableFrom(NewBackOrderPartViewModel.class)) {
            // 配件
            return (T) new NewBackOrderPartViewModel(mApplication, new NewBackOrderPartModel(mApplication));
        }
        // List and detail view models for the same area are built in separate branches with
        // separate model classes. A screen that requests both gets two distinct objects, and this
        // factory passes no data between them.
        if (modelClass.isAssignableFrom(CommonQualityPresentingListViewModel.class)) {
            // 列表
            return (T) new CommonQualityPresentingListViewModel(mApplication, new CommonQualityPresentingListModel(mApplication));
        }
        if (modelClass.isAssignableFrom(CommonQualityPresentingDetailViewModel.class)) {
            // 详情
            return (T) new CommonQualityPresentingDetailViewModel(mApplication, new CommonQualityPresentingDetailModel(mApplication));
        }
        // Each MajorAccident branch, including basic info, claim and proof further down, builds
        // its view model on the model class of the matching name. None of these shares a model
        // class with another branch.
        if (modelClass.isAssignableFrom(MajorAccidentListViewModel.class)) {
            // 列表
            return (T) new MajorAccidentListViewModel(mApplication, new MajorAccidentListModel(mApplication));
        }
        if (modelClass.isAssignableFrom(MajorAccidentDetailViewModel.class)) {
            // 详情
            return (T) new MajorAccidentDetailViewModel(mApplication, new MajorAccidentDetailModel(mApplication));
        }
        if (modelClass.isAssignableFrom(MajorAccidentBasicInfoViewModel.class)) {
            // 基本信息
            return (T) new MajorAccidentBasicInfoViewModel(mApplication, new MajorAccidentBasicInfoModel(mApplication));
        }
        if (modelClass.isAssignableFrom(BackInventoryTotalViewModel.class)) {
            // 库存总览
            return (T) new BackInventoryTotalViewModel(mApplication, new BackInventoryTotalModel(mApplication));
        }
        if (modelClass.isAssignableFrom(MajorAccidentClaimViewModel.class)) {
            // 理赔详情
            return (T) new MajorAccidentClaimViewModel(mApplication, new MajorAccidentClaimModel(mApplication));
        }
        if (modelClass.isAssignableFrom(MajorAccidentProofViewModel.class)) {
            // 车损证明
            return (T) new MajorAccidentProofViewModel(mApplication, new MajorAccidentProofModel(mApplication));
        }
        // Like the other list branches, this one needs only the Application and its own model. No
        // argument from the request other than the class reaches the constructor.
        if (modelClass.isAssignableFrom(QualityFeedbackListViewModel.class)) {
            // 列表
            return (T) new QualityFeedbackListViewModel(mApplication, new QualityFeedbackListModel(mApplication));
        }
        if (modelClass.isAssignableFrom(CreateBatteryQualityDetailViewModel.class)) {
            // 新建电池品质反馈
            return (T) new CreateBatteryQualityDetailViewModel(mApplication, new CreateBatteryQualityDetailModel(mApplication));
        }
        if (modelClass.isAssignableFrom(BatteryQualityFailureModeViewModel.class)) {
            // 电池品质故障模式
            return (T) new BatteryQualityFailureModeViewModel(mApplication, new BatteryQualityFailureModeModel(mApplication));
        }
        if (modelClass.isAssignableFrom(CreateQualityFeedbackDetailViewModel.class)) {
            // 新建品质反馈
            return (T) new CreateQualityFeedbackDetailViewModel(mApplication, new CreateQualityFeedbackDetailModel(mApplication));
        }
        if (modelClass.isAssignableFrom(SelectAccessoryViewModel.class)) {
            // 选择部件
            return (T) new SelectAccessoryViewModel(mApplication, new SelectAccessoryModel(mApplication));
        }
        if (modelClass.isAssignableFrom(QualityFeedbackDetailViewModel.class)) {
            // 品质反馈详情
            return (T) new QualityFeedbackDetailViewModel(mApplication, new QualityFeedbackDetailModel(mApplication));
        }
        if (modelClass.isAssignableFrom(QualityFeedbackClaimDetailViewModel.class)) {
            // 品质反馈理赔详情
            return (T) new QualityFeedbackClaimDetailViewModel(mApplication, new QualityFeedbackClaimDetailModel(mApplication));
        }
        if (modelClass.isAssignableFrom(BackInventoryListViewModel.class)) {
            // 清回调列表
            return (T) new BackInventoryListViewModel(mApplication, new BackInventoryListModel(mApplication));
        }
        // CreateBackInventoryModel is also the model class for CreateBackNewInventoryViewModel
        // near the end of the chain. Each branch builds its own instance of it.
        if (modelClass.isAssignableFrom(CreateBackInventoryViewModel.class)) {
            // 新建清回调
            return (T) new CreateBackInventoryViewModel(mApplication, new CreateBackInventoryModel(mApplication));
        }
        if (modelClass.isAssignableFrom(CreateBackInventoryNearbyViewModel.class)) {
            // 附近人新建清回调
            return (T) new CreateBackInventoryNearbyViewModel(mApplication, new CreateBackInventoryNearbyModel(mApplication));
        }
        if (modelClass.isAssignableFrom(BackInventoryDetailViewModel.class)) {
            // 清回调详情
            return (T) new BackInventoryDetailViewModel(mApplication, new BackInventoryDetailModel(mApplication));
        }
        if (modelClass.isAssignableFrom(ScanInventoryResultViewModel.class)) {
            // 扫码获取部件
            return (T) new ScanInventoryResultViewModel(mApplication, new ScanInventoryResultModel(mApplication));
        }
        if (modelClass.isAssignableFrom(LexiangViewModel.class)) {
            // 力享
            return (T) new LexiangViewModel(mApplication, new LexiangModel(mApplication));
        }
        if (modelClass.isAssignableFrom(FillInLogisticsViewModel.class)) {
            // 填写物流
            return (T) new FillInLogisticsViewModel(mApplication, new FillInLogisticsModel(mApplication));
        }
        if (modelClass.isAssignableFrom(FillInRemarksViewModel.class)) {
            // 填写备注
            return (T) new FillInRemarksViewModel(mApplication, new FillInRemarksModel(mApplication));
        }
        // One of the back-inventory branches, alongside list, create, nearby create, detail and
        // total. They are spread through the chain rather than grouped, and each builds its own
        // model class.
        if (modelClass.isAssignableFrom(BackInventoryConfirmViewModel.class)) {
            // 清回调确认
            return (T) new BackInventoryConfirmViewModel(mApplication, new BackInventoryConfirmModel(mApplication));
        }
        if (modelClass.isAssignableFrom(BatteryQualityDetailViewModel.class)) {
            // 电池品质反馈
            return (T) new BatteryQualityDetailViewModel(mApplication, new BatteryQualityDetailModel(mApplication));
        }
        if (modelClass.isAssignableFrom(CarMatchSearchViewModel.class)) {
            // 车匹配型号搜索
            return (T) new CarMatchSearchViewModel(mApplication, new CarMatchSearchModel(mApplication));
        }
        if (modelClass.isAssignableFrom(RepairOrderDetailViewModel.class)) {
            // 修理明细
            return (T) new RepairOrderDetailViewModel(mApplication, new RepairOrderDetailModel(mApplication));
        }
        if (modelClass.isAssignableFrom(LexiangReportViewModel.class)) {
            // 力享报备
            return (T) new LexiangReportViewModel(mApplication, new LexiangReportModel(mApplication));
        }
        if (modelClass.isAssignableFrom(LexiangListViewModel.class)) {
            // 力享列表
            return (T) new LexiangListViewModel(mApplication, new LexiangListModel(mApplication));
        }
        if (modelClass.isAssignableFrom(LexiangDetailViewModel.class)) {
            // 力享详情
            return (T) new LexiangDetailViewModel(mApplication, new LexiangDetailModel(mApplication));
        }
        if (modelClass.isAssignableFrom(AllowanceViewModel.class)) {
            // 津贴
            return (T) new AllowanceViewModel(mApplication, new AllowanceModel(mApplication));
        }
        // The MajorList, CreateMajor, MajorDetail, MajorLostPay and MajorAgreement branches each
        // take only the Application and their own model. None receives another view model, so this
        // factory shares no state among those screens.
        if (modelClass.isAssignableFrom(MajorListViewModel.class)) {
            //少件
            return (T) new MajorListViewModel(mApplication,new MajorListModel(mApplication));
        }
        if (modelClass.isAssignableFrom(CreateMajorViewModel.class)) {
            //新建少件
            return (T) new CreateMajorViewModel(mApplication,new CreateMajorModel(mApplication));
        }
        if (modelClass.isAssignableFrom(MajorDetailViewModel.class)) {
            //少件详情
            return (T) new MajorDetailViewModel(mApplication,new MajorDetailModel(mApplication));
        }
        if (modelClass.isAssignableFrom(MajorLostPayViewModel.class)) {
            //少件赔付
            return (T) new MajorLostPayViewModel(mApplication,new MajorLostPayModel(mApplication));
        }
        if (modelClass.isAssignableFrom(MajorAgreementViewModel.class)) {
            //少件协议
            return (T) new MajorAgreementViewModel(mApplication,new MajorAgreementModel(mApplication));
        }
        if (modelClass.isAssignableFrom(PdfViewModel.class)) {
            //pdf
            return (T) new PdfViewModel(mApplication,new PdfModel(mApplication));
        }
        if (modelClass.isAssignableFrom(HuayuBatteryReturnViewModel.class)) {
            //华宇回收
            return (T) new HuayuBatteryReturnViewModel(mApplication,new HuayuBatteryReturnModel(mApplication));
        }
        if (modelClass.isAssignableFrom(NewBackOrderSearchViewModel.class)) {
            //清回调单搜索
            return (T) new NewBackOrderSearchViewModel(mApplication,new NewbackOrderSearchModel(mApplication));
        }
        // Reuses CreateBackInventoryModel, the model class built for CreateBackInventoryViewModel
        // above, as a fresh instance for each call.
        if (modelClass.isAssignableFrom(CreateBackNewInventoryViewModel.class)) {
            //清回调新建扫码
            return (T) new CreateBackNewInventoryViewModel(mApplication,new CreateBackInventoryModel(mApplication));
        }
        // Reuses UnpackOrderDetailModel, the model class built for UnpackOrderDetailViewModel,
        // rather than a model class named after this view model.
        if (modelClass.isAssignableFrom(NewBackOrderDetailViewModel.class)) {
            //清回调单详情
            return (T) new NewBackOrderDetailViewModel(mApplication,new UnpackOrderDetailModel(mApplication));
        }
        // Reached only when no branch above accepts modelClass. The message carries the fully
        // qualified class name, and the exception leaves create unhandled, so it reaches whoever
        // asked the ViewModelProvider for this class.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
