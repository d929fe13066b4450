/*
 * A no-argument callback that only writes one debug log entry when invoked.
 */
package com.garvivex.blecontrol.connect

import android.util.Log

internal object AllTasksDoneLogger : () -> Unit {
    override fun invoke() {
        Log.d("车辆状态", "所有任务成功完成")
    }
}
