/*
 * Holds direct references to the four views of the item_repair_info layout and offers static
 * factories that inflate that layout or wrap a view that is already inflated. Every inflate
 * overload ends in inflateInternal with the layout resource, and every bind overload ends in
 * ViewDataBinding.bind. The overloads that take no component pass in DataBindingUtil's default
 * component.
 */
package com.garvivex.cos.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.store.R;

public abstract class ItemRepairInfoBinding extends ViewDataBinding {

	@NonNull
	public final TextView content;

	@NonNull
	public final ImageFilterView delete;

	@NonNull
	public final ConstraintLayout layoutContent;

	@NonNull
	public final TextView title;

	/**
	 * A concrete subclass calls this once it has located the views. Each view is kept in a final
	 * field, so callers reach it without findViewById.
	 */
	protected ItemRepairInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
			@NonNull TextView content, @NonNull ImageFilterView delete,
			@NonNull ConstraintLayout layoutContent, @NonNull TextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.content = content;
		this.delete = delete;
		this.layoutContent = layoutContent;
		this.title = title;
	}

	@NonNull
	public static ItemRepairInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemRepairInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ItemRepairInfoBinding>inflateInternal(inflater, R.layout.item_repair_info, root, attachToRoot, component);
	}

	@NonNull
	public static ItemRepairInfoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemRepairInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent with attachToRoot false returns a detached root. The XML layout_
		// attributes of that root are not turned into layout params until the caller adds it to a
		// parent.
		return ViewDataBinding.<ItemRepairInfoBinding>inflateInternal(inflater, R.layout.item_repair_info, null, false, component);
	}

	public static ItemRepairInfoBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemRepairInfoBinding bind(@NonNull View view, @Nullable Object component) {
		// The view is matched against the item_repair_info layout id, and the binding found for it
		// is cast to this type.
		return (ItemRepairInfoBinding)bind(component, view, R.layout.item_repair_info);
	}
}
