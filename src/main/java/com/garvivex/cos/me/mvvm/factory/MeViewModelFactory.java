/*
 * Builds the view models of this module, passing each one the Application and a newly created
 * model object. One factory instance is shared through double-checked locking in getInstance.
 * create tests the requested class against a fixed chain of isAssignableFrom checks, and the first
 * match wins. Any class outside the chain causes an IllegalArgumentException. MeOrderModel backs
 * three view models, and each of them gets its own new instance.
 */
package com.garvivex.cos.me.mvvm.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garvivex.cos.me.mvvm.model.AccountSafeModel;
import com.garvivex.cos.me.mvvm.model.AccountSecurityModel;
import com.garvivex.cos.me.mvvm.model.BranchInfoModel;
import com.garvivex.cos.me.mvvm.model.ChangePasswordModel;
import com.garvivex.cos.me.mvvm.model.CostSummaryModel;
import com.garvivex.cos.me.mvvm.model.DailyReportModel;
import com.garvivex.cos.me.mvvm.model.EditUserInfoModel;
import com.garvivex.cos.me.mvvm.model.InviteNewUserModel;
import com.garvivex.cos.me.mvvm.model.LoginDeviceModel;
import com.garvivex.cos.me.mvvm.model.MeFeedbackModel;
import com.garvivex.cos.me.mvvm.model.MeModel;
import com.garvivex.cos.me.mvvm.model.MeOrderModel;
import com.garvivex.cos.me.mvvm.model.MyBankCardH5Model;
import com.garvivex.cos.me.mvvm.model.MyBankCardModel;
import com.garvivex.cos.me.mvvm.model.NoticeManageModel;
import com.garvivex.cos.me.mvvm.model.SelectPositionModel;
import com.garvivex.cos.me.mvvm.model.SettingModel;
import com.garvivex.cos.me.mvvm.model.SummaryDetailModel;
import com.garvivex.cos.me.mvvm.model.UploadPositionModel;
import com.garvivex.cos.me.mvvm.viewmodel.AccountSafeViewModel;
import com.garvivex.cos.me.mvvm.viewmodel.AccountSecurityViewModel;
import com.garvivex.cos.me.mvvm.viewmodel.BranchInfoViewModel;
import com.garvivex.cos.me.mvvm.viewmodel.ChangePasswordViewModel;
import com.garvivex.cos.me.mvvm.viewmodel.CostSummaryViewModel;
import com.garvivex.cos.me.mvvm.viewmodel.DailyReportViewModel;
import com.garvivex.cos.me.mvvm.viewmodel.EditUserInfoViewModel;
import com.garvivex.cos.me.mvvm.viewmodel.InviteNewUserViewModel;
import com.garvivex.cos.me.mvvm.viewmodel.LoginDeviceViewModel;
import com.garvivex.cos.me.mvvm.viewmodel.MeFeedbackViewModel;
import com.garvivex.cos.me.mvvm.viewmodel.MeOrderDetailViewModel;
import com.garvivex.cos.me.mvvm.viewmodel.MeOrderHistoryViewModel;
import com.garvivex.cos.me.mvvm.viewmodel.MeOrderTodayViewModel;
import com.garvivex.cos.me.mvvm.viewmodel.MeViewModel;
import com.garvivex.cos.me.mvvm.viewmodel.MyBankCardH5ViewModel;
import com.garvivex.cos.me.mvvm.viewmodel.MyBankCardViewModel;
import com.garvivex.cos.me.mvvm.viewmodel.NoticeManageViewModel;
import com.garvivex.cos.me.mvvm.viewmodel.SelectPositionViewModel;
import com.garvivex.cos.me.mvvm.viewmodel.SettingViewModel;
import com.garvivex.cos.me.mvvm.viewmodel.SummaryDetailViewModel;
import com.garvivex.cos.me.mvvm.viewmodel.UploadPositionViewModel;

/**
 * Overrides NewInstanceFactory.create because these view models take constructor arguments that a
 * no-argument instantiation cannot supply.
 */
public class MeViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile is needed for the double-checked locking, so another thread never sees a reference
     * to a partly constructed factory.
     */
    private static volatile MeViewModelFactory INSTANCE;
    /**
     * Passed to every view model and model that create builds.
     */
    private final Application mApplication;

    /**
     * Only the application from the first call is stored; on later calls the argument is ignored
     * and the existing instance is returned.
     */
    public static MeViewModelFactory getInstance(Application application) {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both passed the outer check from each building a factory.
        if (INSTANCE == null) {
            synchronized (MeViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MeViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Calling this constructor directly gives a separate factory that bypasses the shared
     * instance.
     */
    public MeViewModelFactory(Application application) {
        mApplication = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(MeViewModel.class)) {
            return (T) new MeViewModel(mApplication, new MeModel(mApplication));
        } else if (modelClass.isAssignableFrom(MeOrderTodayViewModel.class)) {
            return (T) new MeOrderTodayViewModel(mApplication, new MeOrderModel(mApplication));
        } else if (modelClass.isAssignableFrom(MeOrderHistoryViewModel.class)) {
            return (T) new MeOrderHistoryViewModel(mApplication, new MeOrderModel(mApplication));
        } else if (modelClass.isAssignableFrom(ChangePasswordViewModel.class)) {
            return (T) new ChangePasswordViewModel(mApplication, new ChangePasswordModel(mApplication));
        } else if (modelClass.isAssignableFrom(MeFeedbackViewModel.class)) {
            return (T) new MeFeedbackViewModel(mApplication, new MeFeedbackModel(mApplication));
        } else if (modelClass.isAssignableFrom(MeOrderDetailViewModel.class)) {
            return (T) new MeOrderDetailViewModel(mApplication, new MeOrderModel(mApplication));
        } else if (modelClass.isAssignableFrom(InviteNewUserViewModel.class)) {
            return (T) new InviteNewUserViewModel(mApplication, new InviteNewUserModel(mApplication));
        } else if (modelClass.isAssignableFrom(EditUserInfoViewModel.class)) {
            return (T) new EditUserInfoViewModel(mApplication, new EditUserInfoModel(mApplication));
        } else if (modelClass.isAssignableFrom(MyBankCardViewModel.class)) {
            return (T) new MyBankCardViewModel(mApplication, new MyBankCardModel(mApplication));
        }else if (modelClass.isAssignableFrom(MyBankCardH5ViewModel.class)) {
            return (T) new MyBankCardH5ViewModel(mApplication, new MyBankCardH5Model(mApplication));
        }else if (modelClass.isAssignableFrom(CostSummaryViewModel.class)) {
            return (T) new CostSummaryViewModel(mApplication, new CostSummaryModel(mApplication));
        }else if (modelClass.isAssignableFrom(SummaryDetailViewModel.class)) {
            return (T) new SummaryDetailViewModel(mApplication, new SummaryDetailModel(mApplication));
        }else if (modelClass.isAssignableFrom(BranchInfoViewModel.class)) {
            return (T) new BranchInfoViewModel(mApplication, new BranchInfoModel(mApplication));
        }else if (modelClass.isAssignableFrom(UploadPositionViewModel.class)) {
            return (T) new UploadPositionViewModel(mApplication, new UploadPositionModel(mApplication));
        }else if (modelClass.isAssignableFrom(SelectPositionViewModel.class)) {
            return (T) new SelectPositionViewModel(mApplication, new SelectPositionModel(mApplication));
        }else if (modelClass.isAssignableFrom(NoticeManageViewModel.class)) {
            return (T) new NoticeManageViewModel(mApplication, new NoticeManageModel(mApplication));
        }else if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(mApplication, new SettingModel(mApplication));
        }else if (modelClass.isAssignableFrom(AccountSafeViewModel.class)) {
            return (T) new AccountSafeViewModel(mApplication, new AccountSafeModel(mApplication));
        }else if (modelClass.isAssignableFrom(AccountSecurityViewModel.class)) {
            return (T) new AccountSecurityViewModel(mApplication, new AccountSecurityModel(mApplication));
        }else if (modelClass.isAssignableFrom(DailyReportViewModel.class)) {
            return (T) new DailyReportViewModel(mApplication, new DailyReportModel(mApplication));
        }else if (modelClass.isAssignableFrom(LoginDeviceViewModel.class)) {
            return (T) new LoginDeviceViewModel(mApplication, new LoginDeviceModel(mApplication));
        }
        else {
            // This is reached for any class not matched above, including view models of other
            // modules, and the message names the rejected class.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
