/*
 * Gives typed access to the views with ids in the item_store_order layout and puts its inflation
 * and binding behind static factories. Each inflate overload ends in inflateInternal with that
 * layout resource, and each bind overload ends in ViewDataBinding.bind. The overloads that omit a
 * component fill in DataBindingUtil's default. The fields form two sets: one named plainly, such
 * as layoutContent, orderNo and startToDeal, and one with an Arrival suffix, such as
 * layoutContentArrival and dealArrival. Views are handed in once through the constructor and never
 * replaced, and this type writes no content into them.
 */
package com.garvivex.cos.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.garvivex.cos.store.R;

public abstract class ItemStoreOrderBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout arrival;

	@NonNull
	public final AppCompatTextView arrivalActionText;

	@NonNull
	public final AppCompatTextView arrivalAuditBadge;

	/**
	 * A Barrier draws nothing. Its position follows the views it references, so hiding or resizing
	 * those views moves whatever is constrained to it.
	 */
	@NonNull
	public final Barrier arrivalHeaderBottom;

	@NonNull
	public final ShadowLayout arrivalTimeContainer;

	/**
	 * Declared as a plain View, like cardContent, cardContentArrival and guildLine, so only View
	 * methods are reachable here without a cast.
	 */
	@NonNull
	public final View bgStack;

	@NonNull
	public final LinearLayout btnGroup;

	@NonNull
	public final ShadowLayout cancel;

	@NonNull
	public final TextView cancelTxt;

	@NonNull
	public final View cardContent;

	@NonNull
	public final View cardContentArrival;

	@NonNull
	public final ShadowLayout closeArrival;

	@NonNull
	public final ShadowLayout dealArrival;

	@NonNull
	public final View guildLine;

	@NonNull
	public final AppCompatImageView imgPhone;

	@NonNull
	public final TextView lastMan;

	@NonNull
	public final AppCompatTextView lastManArrival;

	@NonNull
	public final TextView lastTime;

	@NonNull
	public final AppCompatTextView lastTimeArrival;

	@NonNull
	public final ConstraintLayout layoutContent;

	@NonNull
	public final ConstraintLayout layoutContentArrival;

	@NonNull
	public final LinearLayoutCompat layoutOrderPhone;

	@NonNull
	public final LinearLayoutCompat layoutPhone;

	@NonNull
	public final LinearLayoutCompat layoutSureArrival;

	/**
	 * The plain set uses TextView while the Arrival counterparts, such as nameArrival, use
	 * AppCompatTextView. Both have setText, so either can take the same string.
	 */
	@NonNull
	public final TextView name;

	@NonNull
	public final AppCompatTextView nameArrival;

	@NonNull
	public final ConstraintLayout orderCall;

	@NonNull
	public final TextView orderNo;

	@NonNull
	public final TextView orderType;

	@NonNull
	public final AppCompatTextView phoneArrival;

	@NonNull
	public final AppCompatTextView phoneOrder;

	@NonNull
	public final ShadowLayout startToDeal;

	@NonNull
	public final ShadowLayout tagArrival;

	/**
	 * Shows nothing until the caller attaches a layout manager and an adapter, and this binding
	 * sets neither.
	 */
	@NonNull
	public final RecyclerView tagList;

	@NonNull
	public final ShadowLayout tagTimeout;

	@NonNull
	public final AppCompatTextView time;

	@NonNull
	public final TextView txtAction;

	/**
	 * Parameters follow the alphabetical order of the field names, not the order of the views in
	 * the layout. A subclass must pass each view in exactly this position. Neighbours of the same
	 * type, such as closeArrival and dealArrival, would be swapped without any cast error if their
	 * order were mixed up.
	 */
	protected ItemStoreOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
			@NonNull ConstraintLayout arrival, @NonNull AppCompatTextView arrivalActionText,
			@NonNull AppCompatTextView arrivalAuditBadge, @NonNull Barrier arrivalHeaderBottom,
			@NonNull ShadowLayout arrivalTimeContainer, @NonNull View bgStack, @NonNull LinearLayout btnGroup,
			@NonNull ShadowLayout cancel, @NonNull TextView cancelTxt, @NonNull View cardContent,
			@NonNull View cardContentArrival, @NonNull ShadowLayout closeArrival, @NonNull ShadowLayout dealArrival,
			@NonNull View guildLine, @NonNull AppCompatImageView imgPhone, @NonNull TextView lastMan,
			@NonNull AppCompatTextView lastManArrival, @NonNull TextView lastTime,
			@NonNull AppCompatTextView lastTimeArrival, @NonNull ConstraintLayout layoutContent,
			@NonNull ConstraintLayout layoutContentArrival, @NonNull LinearLayoutCompat layoutOrderPhone,
			@NonNull LinearLayoutCompat layoutPhone, @NonNull LinearLayoutCompat layoutSureArrival,
			@NonNull TextView name, @NonNull AppCompatTextView nameArrival, @NonNull ConstraintLayout orderCall,
			@NonNull TextView orderNo, @NonNull TextView orderType, @NonNull AppCompatTextView phoneArrival,
			@NonNull AppCompatTextView phoneOrder, @NonNull ShadowLayout startToDeal,
			@NonNull ShadowLayout tagArrival, @NonNull RecyclerView tagList, @NonNull ShadowLayout tagTimeout,
			@NonNull AppCompatTextView time, @NonNull TextView txtAction) {
		// Passes the component and root up first. The base class sizes its observer slots from
		// _localFieldCount, which the Impl class in this document sets to zero.
		super(_bindingComponent, _root, _localFieldCount);
		// Each field takes the parameter of the same name, one to one, so every field points at
		// exactly the view the caller placed in that position.
		this.arrival = arrival;
		this.arrivalActionText = arrivalActionText;
		this.arrivalAuditBadge = arrivalAuditBadge;
		this.arrivalHeaderBottom = arrivalHeaderBottom;
		this.arrivalTimeContainer = arrivalTimeContainer;
		this.bgStack = bgStack;
		this.btnGroup = btnGroup;
		this.cancel = cancel;
		this.cancelTxt = cancelTxt;
		this.cardContent = cardContent;
		this.cardContentArrival = cardContentArrival;
		this.closeArrival = closeArrival;
		this.dealArrival = dealArrival;
		this.guildLine = guildLine;
		this.imgPhone = imgPhone;
		this.lastMan = lastMan;
		this.lastManArrival = lastManArrival;
		this.lastTime = lastTime;
		this.lastTimeArrival = lastTimeArrival;
		this.layoutContent = layoutContent;
		this.layoutContentArrival = layoutContentArrival;
		this.layoutOrderPhone = layoutOrderPhone;
		this.layoutPhone = layoutPhone;
		this.layoutSureArrival = layoutSureArrival;
		this.name = name;
		this.nameArrival = nameArrival;
		this.orderCall = orderCall;
		this.orderNo = orderNo;
		this.orderType = orderType;
		this.phoneArrival = phoneArrival;
		this.phoneOrder = phoneOrder;
		this.startToDeal = startToDeal;
		this.tagArrival = tagArrival;
		this.tagList = tagList;
		this.tagTimeout = tagTimeout;
		this.time = time;
		this.txtAction = txtAction;
	}

	@NonNull
	public static ItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Uses DataBindingUtil's default component. Passing the parent with attachToRoot false
		// lets the root get layout params from that parent without being added to it.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates R.layout.item_store_order and returns the binding created for
		// that layout, cast to this type.
		return ViewDataBinding.<ItemStoreOrderBinding>inflateInternal(inflater, R.layout.item_store_order, root, attachToRoot, component);
	}

	@NonNull
	public static ItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With no parent, the root's XML layout_ attributes are not turned into layout params. The
		// caller must set them, or add the view to a parent that supplies defaults.
		return ViewDataBinding.<ItemStoreOrderBinding>inflateInternal(inflater, R.layout.item_store_order, null, false, component);
	}

	public static ItemStoreOrderBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemStoreOrderBinding bind(@NonNull View view, @Nullable Object component) {
		// The view is matched against the item_store_order layout id, and the binding found for it
		// is cast to this type.
		return (ItemStoreOrderBinding)bind(component, view, R.layout.item_store_order);
	}
}
