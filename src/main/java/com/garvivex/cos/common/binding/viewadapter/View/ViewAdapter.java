/*
 * Connects a view's clicks, through an RxBinding click stream, to a BindingCommand named in layout
 * XML. The isThrottle flag chooses between passing every click and passing at most one click per
 * CLICK_INTERVAL seconds. In both paths a non-empty clickParame is handed to the command, and an
 * empty or absent one makes the command run with null.
 */
package com.garvivex.cos.common.binding.viewadapter.View;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.jakewharton.rxbinding2.view.RxView;
import com.garvivex.cos.common.binding.command.BindingCommand;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

public class ViewAdapter {
    /**
     * Length of the throttle window, read as seconds by the throttled branch.
     */
    public static final int CLICK_INTERVAL = 1;

    /**
     * requireAll 意思是,是否需要绑定全部参数,false为否,view的所有属性都是可选的
     * 这个最主要是方便,当我们只想绑定一个,其它的不绑定,或者有些属性暂时用不上.就不需要一一设置
     *
     * @param view         需要绑定的view
     * @param clickCommand 绑定的command
     * @param isThrottle   如果为true,每次点击都会执行;否则重复点击只会执行第一次,interval秒后才可再次点击
     * @param clickParame  点击时传给command的参数,为空时不带参数执行
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleClick", "clickParame"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottle, final String clickParame) {
        // Attributes left out of the layout arrive as false and null, so a view that sets only
        // onClickCommand takes the throttled branch below.
        if (isThrottle) {
            RxView.clicks(view).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (clickCommand != null) {
                        // An empty string counts as no parameter, so execute() runs and the action
                        // receives null; the throttled branch applies the same rule.
                        if (clickParame != null) {
                            if (!clickParame.equals("")) {
                                clickCommand.execute(clickParame);
                            } else {
                                clickCommand.execute();
                            }
                        } else {
                            clickCommand.execute();
                        }
                    }
                }
            });
        } else {
            // Example: clicks at 0 s, 0.4 s and 1.2 s run the command at 0 s and 1.2 s, because
            // the 0.4 s click falls inside the first one-second window and is dropped.
            RxView.clicks(view).throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS) //1秒钟内只允许点击1次
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (clickCommand == null) {
                                return;
                            }
                            if (clickParame != null) {
                                if (!clickParame.equals("")) {
                                    clickCommand.execute(clickParame);
                                } else {
                                    clickCommand.execute();
                                }
                            } else {
                                clickCommand.execute();
                            }
                        }
                    });
        }
    }

}
