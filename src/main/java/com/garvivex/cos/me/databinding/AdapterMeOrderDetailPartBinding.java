/*
 * Declares the abstract data binding for the order-detail part row layout. It keeps final
 * references to that layout's views and one bindable MeOrderPartEntity. It also offers static
 * factories that either inflate adapter_me_order_detail_part or attach to a view already inflated
 * from it. A subclass is expected to supply the views in a fixed order through the constructor and
 * to implement setBean, which stores the entity that its bind pass reads. The overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.MeOrderPartEntity;
import com.garvivex.cos.me.R;

public abstract class AdapterMeOrderDetailPartBinding extends ViewDataBinding {
  /**
   * Despite its name, this field, like every other appCompatImageView field here, is typed as a
   * text view, and the bind pass sets text on several of them.
   */
  public final AppCompatTextView appCompatImageView;

  public final AppCompatTextView appCompatImageView10;

  public final AppCompatTextView appCompatImageView2;

  public final AppCompatTextView appCompatImageView3;

  public final AppCompatTextView appCompatImageView5;

  public final AppCompatTextView appCompatImageView7;

  public final AppCompatTextView appCompatImageView8;

  public final AppCompatTextView appCompatImageView9;

  public final AppCompatTextView appCompatTextView13;

  public final AppCompatTextView appCompatTextView14;

  public final AppCompatTextView appCompatTextView15;

  public final AppCompatTextView appCompatTextView5;

  public final AppCompatTextView appCompatTextView7;

  public final AppCompatTextView appCompatTextView8;

  /**
   * The only image view among the fields; nothing in this class writes to it.
   */
  public final AppCompatImageView ivTab;

  /**
   * Container whose visibility the subclass switches between VISIBLE and GONE depending on whether
   * the entity's batteryPic is empty.
   */
  public final LinearLayout llBatteryPhoto;

  public final AppCompatTextView num;

  public final RecyclerView rcvAddBatteryPic;

  public final ConstraintLayout titleOldBattery;

  public final AppCompatTextView titleOldBatteryCode;

  public final AppCompatTextView tvCode;

  public final AppCompatTextView tvCodeOld;

  public final AppCompatTextView tvCount;

  public final AppCompatTextView tvCountContent;

  public final AppCompatTextView tvMoney;

  public final AppCompatTextView tvMoneyContent;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvNewBattery;

  public final AppCompatTextView tvNewKaidan;

  public final AppCompatTextView tvNum;

  public final AppCompatTextView tvOldBattery;

  public final AppCompatTextView tvQrcode;

  /**
   * Last entity passed to setBean; it is null until the first call, and the subclass's bind pass
   * reads it.
   */
  @Bindable
  protected MeOrderPartEntity mBean;

  /**
   * Each view argument must arrive in exactly this order, because the subclass passes them
   * positionally; _localFieldCount goes to ViewDataBinding as the number of observable fields
   * tracked.
   */
  protected AdapterMeOrderDetailPartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatImageView,
      AppCompatTextView appCompatImageView10, AppCompatTextView appCompatImageView2,
      AppCompatTextView appCompatImageView3, AppCompatTextView appCompatImageView5,
      AppCompatTextView appCompatImageView7, AppCompatTextView appCompatImageView8,
      AppCompatTextView appCompatImageView9, AppCompatTextView appCompatTextView13,
      AppCompatTextView appCompatTextView14, AppCompatTextView appCompatTextView15,
      AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView7,
      AppCompatTextView appCompatTextView8, AppCompatImageView ivTab,
      LinearLayout llBatteryPhoto, AppCompatTextView num, RecyclerView rcvAddBatteryPic,
      ConstraintLayout titleOldBattery, AppCompatTextView titleOldBatteryCode, AppCompatTextView tvCode,
      AppCompatTextView tvCodeOld, AppCompatTextView tvCount, AppCompatTextView tvCountContent,
      AppCompatTextView tvMoney, AppCompatTextView tvMoneyContent, AppCompatTextView tvName,
      AppCompatTextView tvNewBattery, AppCompatTextView tvNewKaidan, AppCompatTextView tvNum,
      AppCompatTextView tvOldBattery, AppCompatTextView tvQrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView10 = appCompatImageView10;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatImageView8 = appCompatImageView8;
    this.appCompatImageView9 = appCompatImageView9;
    this.appCompatTextView13 = appCompatTextView13;
    this.appCompatTextView14 = appCompatTextView14;
    this.appCompatTextView15 = appCompatTextView15;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView8 = appCompatTextView8;
    this.ivTab = ivTab;
    this.llBatteryPhoto = llBatteryPhoto;
    this.num = num;
    this.rcvAddBatteryPic = rcvAddBatteryPic;
    this.titleOldBattery = titleOldBattery;
    this.titleOldBatteryCode = titleOldBatteryCode;
    this.tvCode = tvCode;
    this.tvCodeOld = tvCodeOld;
    this.tvCount = tvCount;
    this.tvCountContent = tvCountContent;
    this.tvMoney = tvMoney;
    this.tvMoneyContent = tvMoneyContent;
    this.tvName = tvName;
    this.tvNewBattery = tvNewBattery;
    this.tvNewKaidan = tvNewKaidan;
    this.tvNum = tvNum;
    this.tvOldBattery = tvOldBattery;
    this.tvQrcode = tvQrcode;
  }

  /**
   * The implementation must store the entity in mBean and schedule a rebind, so that the views
   * reflect it on the next bind pass.
   */
  public abstract void setBean(MeOrderPartEntity bean);

  /**
   * Returns null before any setBean call and afterwards returns whatever was last passed,
   * including null.
   */
  public MeOrderPartEntity getBean() {
    return mBean;
  }

  /**
   * Inflates the row layout under root, attaching it only when attachToRoot is true, using the
   * default binding component.
   */
  public static AdapterMeOrderDetailPartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMeOrderDetailPartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding that the data binding
    // library associates with it.
    return ViewDataBinding.<AdapterMeOrderDetailPartBinding>inflateInternal(inflater, R.layout.adapter_me_order_detail_part, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout root gets no LayoutParams from a parent and is not
   * attached anywhere.
   */
  public static AdapterMeOrderDetailPartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMeOrderDetailPartBinding inflate(LayoutInflater inflater, Object component) {
    // A null root and attachToRoot false mean the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<AdapterMeOrderDetailPartBinding>inflateInternal(inflater, R.layout.adapter_me_order_detail_part, null, false, component);
  }

  /**
   * Binds to a view already inflated from adapter_me_order_detail_part, using the default
   * component.
   */
  public static AdapterMeOrderDetailPartBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMeOrderDetailPartBinding bind(View view, Object component) {
    // The cast relies on the view having come from this layout; the library's bind looks up the
    // binding class by the layout id given here.
    return (AdapterMeOrderDetailPartBinding)bind(component, view, R.layout.adapter_me_order_detail_part);
  }
}
